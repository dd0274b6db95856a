/*
 * Converts BibleAnnotationDto to and from JSON with Moshi. Several JSON keys map onto properties
 * with different names: chapterId, verseId, content, createdDate and userHasLiked. fromJson walks
 * the object once and dispatches each key, by its index in options, to a per-type adapter held in
 * a field. It rejects an explicit null for every property except annotationImageUrl. Presence of
 * commentCount, likeCount, isLikedByUser and recentComments is tracked as cleared bits in mask0.
 * When all four arrive the primary constructor is called directly; otherwise a reflectively found
 * constructor, cached in bibleAnnotationDtoConstructor, applies defaults for the rest. toJson
 * writes all twelve properties under the same JSON keys, so its output reads back through
 * fromJson.
 */
package com.briralin.data.service.bible_hub.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor
import java.time.OffsetDateTime

class BibleAnnotationDtoJsonAdapter(
    moshi: Moshi
): JsonAdapter<BibleAnnotationDto>() {
    // Cached defaults constructor, used when some optional properties are absent
    @Volatile
    private var bibleAnnotationDtoConstructor: Constructor<BibleAnnotationDto>? = null

    /**
     * Key order fixes the indices selectName returns: id is 0 and recentComments is 11, matching
     * the when branches in fromJson. A key not listed here yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "bookId", "chapterId", "verseId", "content", "annotationImageUrl", "createdDate",
        "author", "commentCount", "likeCount", "userHasLiked", "recentComments")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "id")

    /**
     * Same String lookup as stringAdapter, but its result is never checked: annotationImageUrl is
     * the one property whose JSON null is accepted rather than rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "annotationImageUrl")

    /**
     * Moshi has no built-in java.time support, so the Moshi passed in must already have an
     * OffsetDateTime adapter registered, or this lookup fails while the adapter is being built.
     */
    private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> = moshi.adapter(OffsetDateTime::class.java,
        emptySet(), "createDate")

    private val contentAuthorDtoAdapter: JsonAdapter<ContentAuthorDto> = moshi.adapter(ContentAuthorDto::class.java,
        emptySet(), "author")

    /**
     * Looked up with the primitive int class; it serves both commentCount and likeCount.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
        "commentCount")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "isLikedByUser")

    private val listOfBibleAnnotationCommentDtoAdapter: JsonAdapter<List<BibleAnnotationCommentDto>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,BibleAnnotationCommentDto::class.java),
            emptySet(), "recentComments")

    override fun fromJson(reader: JsonReader): BibleAnnotationDto {
        // All bits start set. Reading commentCount, likeCount, isLikedByUser or recentComments
        // clears bit 8, 9, 10 or 11, matching their constructor positions. A bit still set tells
        // the defaults constructor to use that property's default.
        var mask0 = -1
        var id: String? = null
        var bookId: String? = null
        var chapterNumber: String? = null
        var verseNumber: String? = null
        var annotationText: String? = null
        var annotationImageUrl: String? = null
        var createDate: OffsetDateTime? = null
        var author: ContentAuthorDto? = null
        // Non-null placeholders: on the reflective path these boxed values are unboxed into
        // primitive constructor parameters, which a null would make fail. They are ignored
        // wherever the matching mask bit is still set.
        var commentCount: Int? = 0
        var likeCount: Int? = 0
        var isLikedByUser: Boolean? = false
        var recentComments: List<BibleAnnotationCommentDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown key: its name and its whole value, nested or not, are consumed so
                    // the loop resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A present but null id throws here, naming both the property and its JSON
                    // key. A missing id is caught only after the object ends.
                    id = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull( "id", "id", reader)
                }
                1 -> {
                    bookId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("bookId", "bookId", reader)
                }
                2 -> {
                    chapterNumber = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("chapterNumber", "chapterId",
                            reader)
                }
                3 -> {
                    verseNumber = stringAdapter
                        .fromJson(reader) ?: throw Util.unexpectedNull("verseNumber",
                        "verseId", reader)
                }
                4 -> {
                    annotationText = stringAdapter
                        .fromJson(reader) ?: throw Util.unexpectedNull("annotationText",
                        "content", reader)
                }
                5 -> {
                    // No null check and no mask bit: an absent key and an explicit null both leave
                    // annotationImageUrl null.
                    annotationImageUrl = nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    createDate = offsetDateTimeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("createDate", "createdDate",
                            reader)
                }
                7 -> {
                    author = contentAuthorDtoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("author", "author", reader)
                }
                8 -> {
                    commentCount = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("commentCount", "commentCount",
                            reader)
                    // Clears bit 8 (0x100) to mark commentCount as supplied. A repeated key
                    // overwrites the value and clears the same bit again.
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    likeCount = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("likeCount", "likeCount", reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    isLikedByUser = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isLikedByUser", "userHasLiked",
                            reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    recentComments = listOfBibleAnnotationCommentDtoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("recentComments", "recentComments",
                            reader)
                    mask0 = mask0 and 0x800.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffff0ff is -1 with bits 8 to 11 cleared, so this matches only when all four tracked
        // properties were read. Example: JSON with every key but likeCount clears bits 8, 10 and
        // 11, giving 0xfffff2ff. That fails this test and takes the reflective path, so likeCount
        // gets its default.
        if (mask0 == 0xfffff0ff.toInt()) {
            return BibleAnnotationDto(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                bookId = bookId ?: throw Util.missingProperty("bookId", "bookId", reader),
                chapterNumber = chapterNumber ?: throw Util.missingProperty("chapterNumber", "chapterId", reader),
                verseNumber = verseNumber ?: throw Util.missingProperty("verseNumber", "verseId", reader),
                annotationText = annotationText ?: throw Util.missingProperty("annotationText", "content", reader),
                annotationImageUrl = annotationImageUrl,
                createDate = createDate ?: throw Util.missingProperty("createDate", "createdDate", reader),
                author = author ?: throw Util.missingProperty("author", "author", reader),
                commentCount = commentCount as Int,
                likeCount = likeCount as Int,
                isLikedByUser = isLikedByUser as Boolean,
                recentComments = recentComments as List<BibleAnnotationCommentDto>
            )
        } else {
            // The volatile field is read once into a local, so the null check and the call below
            // use the same constructor even if another thread writes the field meanwhile.
            @Suppress("UNCHECKED_CAST")
            var localConstructor = bibleAnnotationDtoConstructor
            if (localConstructor == null) {
                // The parameter list is the twelve property types in declaration order, then an
                // int mask, then the DEFAULT_CONSTRUCTOR_MARKER type. This is the shape of
                // Kotlin's synthetic defaults constructor. Any change to the DTO's properties must
                // be mirrored here, or the lookup throws NoSuchMethodException.
                localConstructor = BibleAnnotationDto::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, OffsetDateTime::class.java, ContentAuthorDto::class.java,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.bibleAnnotationDtoConstructor = localConstructor
            }
            // mask0 tells the constructor which defaults to apply, and the final null fills the
            // marker slot. Missing required properties still throw missingProperty before the
            // call.
            return localConstructor!!.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                bookId ?: throw Util.missingProperty("bookId", "bookId", reader),
                chapterNumber ?: throw Util.missingProperty("chapterNumber", "chapterId", reader),
                verseNumber ?: throw Util.missingProperty("verseNumber", "verseId", reader),
                annotationText ?: throw Util.missingProperty("annotationText", "content", reader),
                annotationImageUrl,
                createDate ?: throw Util.missingProperty("createDate", "createdDate", reader),
                author ?: throw Util.missingProperty("author", "author", reader),
                commentCount,
                likeCount,
                isLikedByUser,
                recentComments,
                mask0,
                null
            ) as BibleAnnotationDto
        }
    }

    override fun toJson(writer: JsonWriter, value: BibleAnnotationDto?) {
        // Null input throws rather than being written as JSON null; callers that need null output
        // wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are the JSON names from options, not the property names: chapterNumber goes out as
        // chapterId and isLikedByUser as userHasLiked.
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("bookId")
        stringAdapter.toJson(writer, value.bookId)
        writer.name("chapterId")
        stringAdapter.toJson(writer, value.chapterNumber)
        writer.name("verseId")
        stringAdapter.toJson(writer, value.verseNumber)
        writer.name("content")
        stringAdapter.toJson(writer, value.annotationText)
        writer.name("annotationImageUrl")
        // A null URL is written as a null value; whether the key then appears depends on the
        // writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.annotationImageUrl)
        writer.name("createdDate")
        offsetDateTimeAdapter.toJson(writer, value.createDate)
        writer.name("author")
        contentAuthorDtoAdapter.toJson(writer, value.author)
        writer.name("commentCount")
        intAdapter.toJson(writer, value.commentCount)
        writer.name("likeCount")
        intAdapter.toJson(writer, value.likeCount)
        writer.name("userHasLiked")
        booleanAdapter.toJson(writer, value.isLikedByUser)
        writer.name("recentComments")
        listOfBibleAnnotationCommentDtoAdapter.toJson(writer, value.recentComments)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(40) { append("GeneratedJsonAdapter(BibleAnnotationDto)") }
    }

}
