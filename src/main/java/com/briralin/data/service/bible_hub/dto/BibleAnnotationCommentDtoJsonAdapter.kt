/*
 * Converts between JSON objects and BibleAnnotationCommentDto with Moshi, using per-type delegate
 * adapters that are resolved once from the supplied Moshi. fromJson walks the object key by key.
 * It rejects explicit nulls for non-null fields and records in a bit mask which defaultable fields
 * were seen. It then calls either the primary constructor or a reflective defaults constructor
 * cached in constructorRef. toJson writes every field back under its JSON name in a fixed order,
 * and recentReplies goes through whatever adapter Moshi returns for a list of
 * BibleAnnotationCommentDto.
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

/**
 * The Moshi passed in must be able to supply adapters for String, OffsetDateTime,
 * ContentAuthorDto, Int, Boolean and the reply list, because each one is looked up while this
 * adapter is being built.
 */
class BibleAnnotationCommentDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BibleAnnotationCommentDto>() {
    /**
     * The index of each name here is what selectName returns, so the when branches in fromJson
     * depend on this order: 0 is id and 9 is recentReplies. These are the wire names, which differ
     * from the property names for createdDate, updatedDate and userHasLiked.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "parentCommentId",
            "content",
            "createdDate",
            "updatedDate",
            "author",
            "likeCount",
            "userHasLiked",
            "replyCount",
            "recentReplies",
        )

    /**
     * Shared by id and content, which are both read as non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "id",
        )

    /**
     * Used only for parentCommentId, the one field that may be null or absent; a JSON null there
     * leaves it null instead of throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "parentCommentId",
        )

    /**
     * One adapter serves both createdDate and updatedDate.
     */
    private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> =
        moshi.adapter(
            OffsetDateTime::class.java,
            emptySet(),
            "createDate",
        )

    private val contentAuthorDtoAdapter: JsonAdapter<ContentAuthorDto> =
        moshi.adapter(
            ContentAuthorDto::class.java,
            emptySet(),
            "author",
        )

    /**
     * Serves both likeCount and replyCount.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.java,
            emptySet(),
            "likeCount",
        )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.java,
            emptySet(),
            "isLikedByUser",
        )

    private val listOfBibleAnnotationCommentDtoAdapter: JsonAdapter<List<BibleAnnotationCommentDto>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                BibleAnnotationCommentDto::class.java,
            ),
            emptySet(),
            "recentReplies",
        )

    /**
     * Filled lazily with the reflective defaults constructor the first time a payload lacks a
     * defaultable field. It is volatile so that other threads see the stored reference. If two
     * threads race, both simply repeat the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<BibleAnnotationCommentDto>? = null

    @Suppress("Unchecked_Cast", "UnusedPrivateMember")
    override fun fromJson(reader: JsonReader): BibleAnnotationCommentDto {
        // Locals start as null or as placeholders. For the four defaultable fields, the
        // constructor ignores the placeholder whenever that field's mask bit is still set.
        var id: String? = null
        var parentCommentId: String? = null
        var content: String? = null
        var createDate: OffsetDateTime? = null
        var updateDate: OffsetDateTime? = null
        var author: ContentAuthorDto? = null
        var likeCount: Int = 0
        var isLikedByUser: Boolean = false
        var replyCount: Int = 0
        var recentReplies: List<BibleAnnotationCommentDto>? = null
        // Each bit matches one constructor parameter by position. Starting at -1 sets every bit,
        // so every defaultable field counts as missing until it is read. Bits 6 to 9 belong to
        // likeCount, isLikedByUser, replyCount and recentReplies.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {

            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for a required field throws at once, whereas an absent key is
                    // only caught after the loop, when missingProperty fires.
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull(
                            "id",
                            "id",
                            reader,
                        )
                    }
                }
                1 -> {
                    parentCommentId = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    content = stringAdapter.fromJson(reader)
                    if (content == null) {
                        throw Util.unexpectedNull(
                            "content",
                            "content",
                            reader,
                        )
                    }
                }
                3 -> {
                    createDate = offsetDateTimeAdapter.fromJson(reader)
                    if (createDate == null) {
                        throw Util.unexpectedNull(
                            "createDate",
                            "createdDate",
                            reader,
                        )
                    }
                }
                4 -> {
                    updateDate = offsetDateTimeAdapter.fromJson(reader)
                    if (updateDate == null) {
                        throw Util.unexpectedNull(
                            "updateDate",
                            "updatedDate",
                            reader,
                        )
                    }
                }
                5 -> {
                    author = contentAuthorDtoAdapter.fromJson(reader)
                    if (author == null) {
                        throw Util.unexpectedNull(
                            "author",
                            "author",
                            reader,
                        )
                    }
                }
                6 -> {
                    likeCount = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("likeCount", "likeCount", reader)
                    // Clears bit 6 (0x40) to mark likeCount as supplied. A repeated key just
                    // overwrites the value and clears the same bit again.
                    mask0 = mask0 and 0xFFFFFFBF.toInt()
                }
                7 -> {
                    isLikedByUser = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isLikedByUser", "userHasLiked", reader)
                    // Clears bit 7 (0x80) for isLikedByUser.
                    mask0 = mask0 and 0xFFFFFF7F.toInt()
                }
                8 -> {
                    replyCount = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("replyCount", "replyCount", reader)
                    // Clears bit 8 (0x100) for replyCount.
                    mask0 = mask0 and 0xFFFFFEFF.toInt()
                }
                9 -> {
                    recentReplies = listOfBibleAnnotationCommentDtoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("recentReplies", "recentReplies", reader)
                    // Clears bit 9 (0x200), which is reached only once a non-null list has been
                    // stored.
                    mask0 = mask0 and 0xFFFFFDFF.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value under the unknown key, including any
                    // nested object or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFC3F is -1 with bits 6 to 9 cleared, so this branch runs only when all four
        // defaultable keys were present and no default is needed.
        if (mask0 == 0xFFFFFC3F.toInt()) {

            // recentReplies!! holds here because bit 9 is cleared only after a non-null list was
            // assigned.
            @Suppress("UNCHECKED_CAST")
            return BibleAnnotationCommentDto(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                parentCommentId = parentCommentId,
                content = content
                    ?: throw Util.missingProperty("content", "content", reader),
                createDate = createDate
                    ?: throw Util.missingProperty("createDate", "createdDate", reader),
                updateDate = updateDate
                    ?: throw Util.missingProperty("updateDate", "updatedDate", reader),
                author = author
                    ?: throw Util.missingProperty("author", "author", reader),
                likeCount = likeCount,
                isLikedByUser = isLikedByUser,
                replyCount = replyCount,
                recentReplies = recentReplies!!,
            )
        } else {
            // Looks up the synthetic constructor that Kotlin emits for default arguments: the ten
            // parameters, then the int mask, then a marker slot.
            val localConstructorRef = this.constructorRef
                ?: BibleAnnotationCommentDto::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    OffsetDateTime::class.java,
                    OffsetDateTime::class.java,
                    ContentAuthorDto::class.java,
                    Int::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // For example, a payload with every key except likeCount leaves mask0 at 0xFFFFFC7F.
            // Only bit 6 is set, so the constructor substitutes likeCount's declared default and
            // ignores the 0 passed here. Required fields still throw missingProperty on this path,
            // and the trailing null fills the marker slot.
            return localConstructorRef.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                parentCommentId,
                content ?: throw Util.missingProperty("content", "content", reader),
                createDate ?: throw Util.missingProperty("createDate", "createdDate", reader),
                updateDate?:throw Util.missingProperty("updateDate", "updatedDate", reader),
                author ?: throw Util.missingProperty("author", "author", reader),
                likeCount,
                isLikedByUser,
                replyCount,
                recentReplies,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: BibleAnnotationCommentDto?,
    ) {
        // A null value is refused rather than written as JSON null; callers who need that must
        // wrap the adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        // All ten keys are written every time, in the same order as options and under the wire
        // names rather than the property names.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("parentCommentId")
        nullableStringAdapter.toJson(writer, value_.parentCommentId)
        writer.name("content")
        stringAdapter.toJson(writer, value_.content)
        writer.name("createdDate")
        offsetDateTimeAdapter.toJson(writer, value_.createDate)
        writer.name("updatedDate")
        offsetDateTimeAdapter.toJson(writer, value_.updateDate)
        writer.name("author")
        contentAuthorDtoAdapter.toJson(writer, value_.author)
        writer.name("likeCount")
        intAdapter.toJson(writer, value_.likeCount)
        writer.name("userHasLiked")
        booleanAdapter.toJson(writer, value_.isLikedByUser)
        writer.name("replyCount")
        intAdapter.toJson(writer, value_.replyCount)
        writer.name("recentReplies")
        listOfBibleAnnotationCommentDtoAdapter.toJson(writer, value_.recentReplies)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BibleAnnotationCommentDto)"
}
