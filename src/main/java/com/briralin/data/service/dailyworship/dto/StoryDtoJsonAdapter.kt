/*
 * Converts StoryDto to and from JSON objects with Moshi by handing each property to a delegate
 * adapter picked by type and nullability. fromJson reads keys in any order into local variables
 * and records in a bitmask which defaulted properties were seen. It then builds the object with
 * the primary constructor when all nine defaulted properties were present, or otherwise with
 * Kotlin's synthetic defaults constructor, found by reflection and cached. toJson writes every
 * property in a fixed order under the same JSON keys that fromJson accepts.
 */
package com.briralin.data.service.dailyworship.dto

import com.briralin.data.service.listen.dto.StoryCategoryDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.OffsetDateTime

/**
 * The Moshi instance passed in is used only while the delegate adapters are created, so types it
 * cannot handle fail here rather than on the first read or write.
 */
class StoryDtoJsonAdapter(moshi: Moshi) : JsonAdapter<StoryDto>() {

    /**
     * The position of each key in this list is the index that selectName returns, so the when
     * branches in fromJson and the constructor parameter order depend on it. Inserting or
     * reordering a key means renumbering those branches and the mask bits. Several JSON keys
     * differ from the Kotlin names, for example "_id" for id, "image" for imageUploadId, "lang"
     * for language and "createdTs" for creationDate.
     */
    private val options = JsonReader.Options.of("video", "isPublished", "tags", "isFeatured", "isReflection", "hasBackgroundMusic", "_id", "title", "description",
        "narrator", "storyCategory", "imageURL", "image", "imageThumbnailURL", "audioURL", "duration", "index", "lang", "isFavorite", "rating", "voiceOverOptions",
        "createdTs", "isFree", "lastProgress", "isWakeUp", "isWindDown", "unlocked", "publishDate", "dateMadeFree", "dateRemovedFromFree", "updatedTs")

    /**
     * Each delegate adapter is shared by every property with the same type and nullability. The
     * nullable adapters pass a JSON null through as Kotlin null.
     */
    private val nullableVideoDtoAdapter: JsonAdapter<VideoDto?> = moshi.adapter(VideoDto::class.java, emptySet(), "video")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isPublished")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "tags")

    /**
     * Used for the non-null hasBackgroundMusic, which is read and written as a primitive; a null
     * read through it ends in the unexpectedNull error in fromJson.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "hasBackgroundMusic")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "narrator")

    private val storyCategoryDtoAdapter: JsonAdapter<StoryCategoryDto> = moshi.adapter(StoryCategoryDto::class.java, emptySet(), "storyCategory")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "duration")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "index")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "rating")

    private val nullableListOfStoryVoiceOverOptionDtoAdapter: JsonAdapter<List<StoryVoiceOverOptionDto>?> = moshi.adapter(Types.newParameterizedType(List::class.java, StoryVoiceOverOptionDto::class.java),
        emptySet(), "voiceOverOptions")

    private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> = moshi.adapter(OffsetDateTime::class.java, emptySet(), "creationDate")

    private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> = moshi.adapter(OffsetDateTime::class.java, emptySet(), "publishDate")

    @Volatile
    private var constructorRef: Constructor<StoryDto>? = null

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): StoryDto {
        reader.beginObject()
        var video: VideoDto? = null
        var isPublished: Boolean? = null
        var tags: List<String>? = null
        var isFeatured: Boolean? = null
        var isReflection: Boolean? = null
        var hasBackgroundMusic: Boolean? = null
        var id: String? = null
        var title: String? = null
        var description: String? = null
        var narrator: String? = null
        var storyCategory: StoryCategoryDto? = null
        var imageUrl: String? = null
        var imageUploadId: String? = null
        var imageThumbnailUrl: String? = null
        var audioUrl: String? = null
        var duration: Long? = null
        var index: Long? = null
        var language: String? = null
        var isFavorite: Boolean? = null
        var rating: Int? = null
        var voiceOverOptions: List<StoryVoiceOverOptionDto>? = null
        var creationDate: OffsetDateTime? = null
        var isFree: Boolean? = null
        var lastProgress: Long? = null
        var isWakeUp: Boolean? = null
        var isWindDown: Boolean? = null
        var isUnlocked: Boolean? = null
        var publishDate: OffsetDateTime? = null
        var dateMadeFree: OffsetDateTime? = null
        var dateRemovedFromFree: OffsetDateTime? = null
        var updatedDate: OffsetDateTime? = null
        // Starts with all 32 bits set. Reading a defaulted property clears the bit at its
        // constructor parameter index. A bit still set when the object is built tells the defaults
        // constructor to use that parameter's default value.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    video = nullableVideoDtoAdapter.fromJson(reader)
                }
                1 -> {
                    isPublished = nullableBooleanAdapter.fromJson(reader)
                }
                2 -> {
                    tags = nullableListOfStringAdapter.fromJson(reader)
                }
                3 -> {
                    isFeatured = nullableBooleanAdapter.fromJson(reader)
                }
                4 -> {
                    isReflection = nullableBooleanAdapter.fromJson(reader)
                }
                5 -> {
                    // Present-but-null values of required properties fail at once. Absence is only
                    // detected after the whole object has been read.
                    hasBackgroundMusic = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasBackgroundMusic", "hasBackgroundMusic", reader)
                }
                6 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "_id", reader)
                }
                7 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                }
                8 -> {
                    description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description",
                        reader)

                }
                9 -> {
                    narrator = nullableStringAdapter.fromJson(reader)
                }
                10 -> {
                    storyCategory = storyCategoryDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("storyCategory", "storyCategory", reader)
                    // 0xfffffbff clears bit 10, storyCategory's parameter index. Because this line
                    // only runs after a non-null value was read, a cleared bit 10 guarantees
                    // storyCategory is non-null, which the later cast relies on.
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl", "imageURL", reader)
                }
                12 -> {
                    imageUploadId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUploadId", "image", reader)
                }
                13 -> {
                    imageThumbnailUrl = nullableStringAdapter.fromJson(reader)
                }
                14 -> {
                    audioUrl = nullableStringAdapter.fromJson(reader)
                }
                15 -> {
                    duration = nullableLongAdapter.fromJson(reader)
                }
                16 -> {
                    index = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("index", "index", reader)
                }
                17 -> {
                    language = nullableStringAdapter.fromJson(reader)
                }
                18 -> {
                    isFavorite = nullableBooleanAdapter.fromJson(reader)
                }
                19 -> {
                    rating = nullableIntAdapter.fromJson(reader)
                }
                20 -> {
                    voiceOverOptions = nullableListOfStoryVoiceOverOptionDtoAdapter.fromJson(reader)
                }
                21 -> {
                    creationDate = offsetDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("creationDate", "createdTs", reader)
                }
                22 -> {
                    isFree = nullableBooleanAdapter.fromJson(reader)
                    // isFree is nullable but has a default, so a JSON null clears bit 22 and
                    // stores null instead of the default. Only a missing key keeps the default.
                    mask0 = mask0 and 0xffbfffff.toInt()
                }
                23 -> {
                    lastProgress = nullableLongAdapter.fromJson(reader)
                }
                24 -> {
                    isWakeUp = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfeffffff.toInt()
                }
                25 -> {
                    isWindDown = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfdffffff.toInt()
                }
                26 -> {
                    isUnlocked = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfbffffff.toInt()
                }
                27 -> {
                    publishDate = nullableOffsetDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xf7ffffff.toInt()
                }
                28 -> {
                    dateMadeFree = nullableOffsetDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xefffffff.toInt()
                }
                29 -> {
                    dateRemovedFromFree = nullableOffsetDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xdfffffff.toInt()
                }
                30 -> {
                    updatedDate = nullableOffsetDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xbfffffff.toInt()
                }
            }
        }
        // -2134901761 is 0x80BFFBFF, the starting mask with bits 10, 22 and 24 through 30 cleared.
        // Those are exactly the nine defaulted properties. For example, if only "isFree" is
        // missing, bit 22 stays set, mask0 becomes 0x80FFFBFF, and the defaults constructor runs
        // instead.
        reader.endObject()
        // All properties with default values were present: call the primary constructor directly.
        if (mask0 == -2134901761) {
            // Every defaulted property was read, so no defaults are needed. The unchecked cast of
            // storyCategory holds because bit 10 is only cleared after a non-null read.
            return StoryDto(
                video = video,
                isPublished = isPublished,
                tags = tags,
                isFeatured = isFeatured,
                isReflection = isReflection,
                hasBackgroundMusic = hasBackgroundMusic ?: throw Util.missingProperty("hasBackgroundMusic", "hasBackgroundMusic", reader),
                id = id ?: throw Util.missingProperty("id", "_id", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                description = description ?: throw Util.missingProperty("description",
                    "description", reader),
                narrator = narrator,
                storyCategory = storyCategory as StoryCategoryDto,
                imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageURL", reader),
                imageUploadId = imageUploadId ?: throw Util.missingProperty("imageUploadId", "image", reader),
                imageThumbnailUrl = imageThumbnailUrl,
                audioUrl = audioUrl,
                duration = duration,
                index = index ?: throw Util.missingProperty("index", "index", reader),
                language = language,
                isFavorite = isFavorite,
                rating = rating,
                voiceOverOptions = voiceOverOptions,
                creationDate = creationDate ?: throw Util.missingProperty("creationDate", "createdTs", reader),
                isFree = isFree,
                lastProgress = lastProgress,
                isWakeUp = isWakeUp,
                isWindDown = isWindDown,
                isUnlocked = isUnlocked,
                publishDate = publishDate,
                dateMadeFree = dateMadeFree,
                dateRemovedFromFree = dateRemovedFromFree,
                updatedDate = updatedDate
            )
        } else {
            // Some defaulted properties were missing: use the synthetic defaults constructor with the mask.
            val localConstructor = this.constructorRef ?: StoryDto::class.java.getDeclaredConstructor(
                VideoDto::class.java, Boolean::class.javaObjectType, List::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaPrimitiveType, String::class.java,
                String::class.java, String::class.java, String::class.java, StoryCategoryDto::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
                Long::class.javaObjectType, Long::class.javaPrimitiveType, String::class.java, Boolean::class.javaObjectType, Int::class.javaObjectType, List::class.java, OffsetDateTime::class.java,
                Boolean::class.javaObjectType, Long::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType, OffsetDateTime::class.java,
                OffsetDateTime::class.java, OffsetDateTime::class.java, OffsetDateTime::class.java,
                Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER
            )
                .also { this.constructorRef = it }
            // The synthetic constructor takes the 31 properties in declaration order, then the int
            // mask, then a marker argument passed as null. Defaulted arguments whose bit is still
            // set are passed as read, usually null, and replaced by the class defaults. The
            // getDeclaredConstructor parameter list above must match StoryDto's constructor
            // exactly, with primitives only for hasBackgroundMusic and index, or the lookup fails
            // at runtime.
            return localConstructor.newInstance(
                video,
                isPublished,
                tags,
                isFeatured,
                isReflection,
                hasBackgroundMusic ?: throw Util.missingProperty("hasBackgroundMusic", "hasBackgroundMusic", reader),
                id ?: throw Util.missingProperty("id", "_id", reader),
                title ?: throw Util.missingProperty("title", "title", reader),
                description ?: throw Util.missingProperty("description", "description", reader),
                narrator,
                storyCategory,
                imageUrl ?: throw Util.missingProperty("imageUrl", "imageURL", reader),
                imageUploadId ?: throw Util.missingProperty("imageUploadId", "image", reader),
                imageThumbnailUrl,
                audioUrl,
                duration,
                index ?: throw Util.missingProperty("index", "index", reader),
                language,
                isFavorite,
                rating,
                voiceOverOptions,
                creationDate ?: throw Util.missingProperty("creationDate", "createdTs", reader),
                isFree,
                lastProgress,
                isWakeUp,
                isWindDown,
                isUnlocked,
                publishDate,
                dateMadeFree,
                dateRemovedFromFree,
                updatedDate,
                mask0,
                null
            )
        }
    }

    /**
     * A null StoryDto is rejected here; wrapping this adapter with nullSafe() writes JSON null
     * instead. Null values of nullable properties are handed to their delegate adapters, and
     * whether the name/null pair appears in the output follows the writer's serializeNulls
     * setting.
     */
    override fun toJson(writer: JsonWriter, value_: StoryDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the options list. The names must match it so that
        // output from toJson can be read back by fromJson.
        writer.beginObject()
        writer.name("video")
        nullableVideoDtoAdapter.toJson(writer, value_.video)
        writer.name("isPublished")
        nullableBooleanAdapter.toJson(writer, value_.isPublished)
        writer.name("tags")
        nullableListOfStringAdapter.toJson(writer, value_.tags)
        writer.name("isFeatured")
        nullableBooleanAdapter.toJson(writer, value_.isFeatured)
        writer.name("isReflection")
        nullableBooleanAdapter.toJson(writer, value_.isReflection)
        writer.name("hasBackgroundMusic")
        booleanAdapter.toJson(writer, value_.hasBackgroundMusic)
        writer.name("_id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("narrator")
        nullableStringAdapter.toJson(writer, value_.narrator)
        writer.name("storyCategory")
        storyCategoryDtoAdapter.toJson(writer, value_.storyCategory)
        writer.name("imageURL")
        stringAdapter.toJson(writer, value_.imageUrl)
        writer.name("image")
        stringAdapter.toJson(writer, value_.imageUploadId)
        writer.name("imageThumbnailURL")
        nullableStringAdapter.toJson(writer, value_.imageThumbnailUrl)
        writer.name("audioURL")
        nullableStringAdapter.toJson(writer, value_.audioUrl)
        writer.name("duration")
        nullableLongAdapter.toJson(writer, value_.duration)
        writer.name("index")
        longAdapter.toJson(writer, value_.index)
        writer.name("lang")
        nullableStringAdapter.toJson(writer, value_.language)
        writer.name("isFavorite")
        nullableBooleanAdapter.toJson(writer, value_.isFavorite)
        writer.name("rating")
        nullableIntAdapter.toJson(writer, value_.rating)
        writer.name("voiceOverOptions")
        nullableListOfStoryVoiceOverOptionDtoAdapter.toJson(writer, value_.voiceOverOptions)
        writer.name("createdTs")
        offsetDateTimeAdapter.toJson(writer, value_.creationDate)
        writer.name("isFree")
        nullableBooleanAdapter.toJson(writer, value_.isFree)
        writer.name("lastProgress")
        nullableLongAdapter.toJson(writer, value_.lastProgress)
        writer.name("isWakeUp")
        nullableBooleanAdapter.toJson(writer, value_.isWakeUp)
        writer.name("isWindDown")
        nullableBooleanAdapter.toJson(writer, value_.isWindDown)
        // Written as "unlocked", not "isUnlocked", to match the key fromJson reads at index 26.
        writer.name("unlocked")
        nullableBooleanAdapter.toJson(writer, value_.isUnlocked)
        writer.name("publishDate")
        nullableOffsetDateTimeAdapter.toJson(writer, value_.publishDate)
        writer.name("dateMadeFree")
        nullableOffsetDateTimeAdapter.toJson(writer, value_.dateMadeFree)
        writer.name("dateRemovedFromFree")
        nullableOffsetDateTimeAdapter.toJson(writer, value_.dateRemovedFromFree)
        writer.name("updatedTs")
        nullableOffsetDateTimeAdapter.toJson(writer, value_.updatedDate)
        writer.endObject()
    }

    /**
     * The capacity of 30 is the length of the fixed label, so the builder needs no resizing.
     */
    override fun toString(): String {
        return buildString(30) { append("GeneratedJsonAdapter(StoryDto)") }
    }
}
