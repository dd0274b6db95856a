/*
 * Converts between a story's JSON form and StoryV3Dto using Moshi, and maps keys such as "_id",
 * "image", "lang", "createdTs" and "unlocked" to differently named Kotlin properties. fromJson
 * reads each known key into a local variable through a delegate adapter for its type and skips
 * unknown keys. It also keeps a bit mask of which constructor parameters that have defaults were
 * present. If all of them arrived, it calls the constructor directly. Otherwise it looks up the
 * Kotlin synthetic defaults constructor, caches it in constructorRef, and passes the mask so that
 * absent parameters take their declared defaults. toJson writes all 29 keys under the same names,
 * so fromJson can read its output back.
 */
package com.briralin.data.service.dailyworship.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.OffsetDateTime

/**
 * Each delegate adapter below is fetched from the given Moshi instance once, when this adapter is
 * built. Properties of the same Kotlin type share one delegate, so stringAdapter also serves
 * title, description and image even though it is labelled "id".
 */
internal class StoryV3DtoJsonAdapter(moshi: Moshi) : JsonAdapter<StoryV3Dto>() {
    /**
     * The position of each name in this list is the index that selectName returns, and the when
     * branches in fromJson are keyed on those numbers. Inserting or reordering a name here shifts
     * every later branch. For example, "_id" is 6 and "createdTs" is 20.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "video",
        "isPublished",
        "tags",
        "isFeatured",
        "isReflection",
        "hasBackgroundMusic",
        "_id",
        "title",
        "description",
        "narrator",
        "storyCategory",
        "image",
        "imageThumbnailURL",
        "audioURL",
        "duration",
        "index",
        "lang",
        "isFavorite",
        "rating",
        "voiceOverOptions",
        "createdTs",
        "isFree",
        "lastProgress",
        "isWakeUp",
        "isWindDown",
        "unlocked",
        "publishDate",
        "dateMadeFree",
        "dateRemovedFromFree",
    )

    private val nullableVideoV3DtoAdapter: JsonAdapter<VideoV3Dto?> = moshi.adapter(
        VideoV3Dto::class.java,
        emptySet(),
        "video",
    )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "isPublished",
    )

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(
            MutableList::class.java,
            String::class.java,
        ),
        emptySet(),
        "tags",
    )

    /**
     * This adapter uses the primitive boolean type, unlike nullableBooleanAdapter, because
     * hasBackgroundMusic is non-null. The same split exists between stringAdapter and
     * nullableStringAdapter, and between longAdapter and nullableLongAdapter.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType,
        emptySet(),
        "hasBackgroundMusic",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "narrator",
    )

    private val storyCategoryV3DtoAdapter: JsonAdapter<StoryCategoryV3Dto> = moshi.adapter(
        StoryCategoryV3Dto::class.java,
        emptySet(),
        "storyCategory",
    )

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(),
        "duration",
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType,
        emptySet(),
        "index",
    )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "rating",
    )

    private val nullableListOfStoryVoiceOverOptionV3DtoAdapter:
        JsonAdapter<List<StoryVoiceOverOptionV3Dto>?> = moshi.adapter(
        Types.newParameterizedType(MutableList::class.java, StoryVoiceOverOptionV3Dto::class.java),
        emptySet(),
        "voiceOverOptions",
    )

    /**
     * This is requested with the same type and qualifiers as nullableOffsetDateTimeAdapter, and
     * only the declared nullability differs. It is the null check in fromJson that actually
     * enforces a non-null createdTs.
     */
    private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> = moshi.adapter(
        OffsetDateTime::class.java,
        emptySet(),
        "creationDate",
    )

    private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> = moshi.adapter(
        OffsetDateTime::class.java,
        emptySet(),
        "publishDate",
    )

    @Volatile
    private var constructorRef: Constructor<StoryV3Dto>? = null

    /**
     * Every property starts as null in a local variable. For nullable properties without defaults,
     * an absent key and an explicit JSON null therefore give the same result. Required properties
     * are checked twice: once for null when their key is read, and again for absence after the
     * object ends.
     */
    override fun fromJson(reader: JsonReader): StoryV3Dto {
        var video: VideoV3Dto? = null
        var isPublished: Boolean? = null
        var tags: List<String>? = null
        var isFeatured: Boolean? = null
        var isReflection: Boolean? = null
        var hasBackgroundMusic: Boolean? = null
        var id: String? = null
        var title: String? = null
        var description: String? = null
        var narrator: String? = null
        var storyCategory: StoryCategoryV3Dto? = null
        var imageUploadId: String? = null
        var imageThumbnailUrl: String? = null
        var audioUrl: String? = null
        var duration: Long? = null
        var index: Long? = null
        var language: String? = null
        var isFavorite: Boolean? = null
        var rating: Int? = null
        var voiceOverOptions: List<StoryVoiceOverOptionV3Dto>? = null
        var creationDate: OffsetDateTime? = null
        var isFree: Boolean? = null
        var lastProgress: Long? = null
        var isWakeUp: Boolean? = null
        var isWindDown: Boolean? = null
        var isUnlocked: Boolean? = null
        var publishDate: OffsetDateTime? = null
        var dateMadeFree: OffsetDateTime? = null
        var dateRemovedFromFree: OffsetDateTime? = null
        // Holds one bit per constructor parameter, numbered by the parameter's position. All bits
        // start set, meaning "not provided", and a branch clears the bit of a defaulted parameter
        // when its key appears. Bit 10 is storyCategory, bit 21 is isFree, and bits 23 to 28 cover
        // isWakeUp through dateRemovedFromFree.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // If a key appears more than once, its branch overwrites the local each time, so
                // the last occurrence wins.
                0 -> video = nullableVideoV3DtoAdapter.fromJson(reader)

                1 -> isPublished = nullableBooleanAdapter.fromJson(reader)

                2 -> tags = nullableListOfStringAdapter.fromJson(reader)

                3 -> isFeatured = nullableBooleanAdapter.fromJson(reader)

                4 -> isReflection = nullableBooleanAdapter.fromJson(reader)

                5 -> {
                    hasBackgroundMusic = booleanAdapter.fromJson(reader)
                    // A null from the delegate means the JSON held an explicit null for a non-null
                    // property. unexpectedNull builds an exception that names both the Kotlin
                    // property and the JSON key, which is why "id" and "_id" differ in the next
                    // branch.
                    if (hasBackgroundMusic == null) {
                        throw Util.unexpectedNull(
                            "hasBackgroundMusic",
                            "hasBackgroundMusic",
                            reader,
                        )
                    }
                }

                6 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) throw Util.unexpectedNull("id", "_id", reader)
                }

                7 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) throw Util.unexpectedNull("title", "title", reader)
                }

                8 -> {
                    description = stringAdapter.fromJson(reader)
                    if (description == null) {
                        throw Util.unexpectedNull("description", "description", reader)
                    }
                }

                9 -> narrator = nullableStringAdapter.fromJson(reader)

                // storyCategory must be non-null when present, but it also has a constructor
                // default. It is the only required key that clears a mask bit, so if the key is
                // absent its default is used instead of raising missingProperty.
                10 -> {
                    storyCategory = storyCategoryV3DtoAdapter.fromJson(reader)
                    if (storyCategory == null) {
                        throw Util.unexpectedNull(
                            "storyCategory",
                            "storyCategory",
                            reader,
                        )
                    }
                    // ANDing the starting -1 with 0xfffffbff yields 0xfffffbff, which leaves only
                    // bit 10, the eleventh parameter, marked as provided.
                    mask0 = mask0 and 0xfffffbff.toInt()
                }

                11 -> {
                    imageUploadId = stringAdapter.fromJson(reader)
                    if (imageUploadId == null) {
                        throw Util.unexpectedNull("imageUploadId", "image", reader)
                    }
                }

                12 -> imageThumbnailUrl = nullableStringAdapter.fromJson(reader)

                13 -> audioUrl = nullableStringAdapter.fromJson(reader)

                14 -> duration = nullableLongAdapter.fromJson(reader)

                15 -> {
                    index = longAdapter.fromJson(reader)
                    if (index == null) throw Util.unexpectedNull("index", "index", reader)
                }

                16 -> language = nullableStringAdapter.fromJson(reader)

                17 -> isFavorite = nullableBooleanAdapter.fromJson(reader)

                18 -> rating = nullableIntAdapter.fromJson(reader)

                19 -> voiceOverOptions = nullableListOfStoryVoiceOverOptionV3DtoAdapter.fromJson(
                    reader,
                )

                20 -> {
                    creationDate = offsetDateTimeAdapter.fromJson(reader)
                    if (creationDate == null) {
                        throw Util.unexpectedNull("creationDate", "createdTs", reader)
                    }
                }

                21 -> {
                    isFree = nullableBooleanAdapter.fromJson(reader)
                    // The bit is cleared even when the value read is JSON null. An explicit
                    // "isFree": null therefore passes null to the constructor instead of letting
                    // the default apply. The same holds for the branches below.
                    mask0 = mask0 and 0xffdfffff.toInt()
                }

                22 -> lastProgress = nullableLongAdapter.fromJson(reader)

                23 -> {
                    isWakeUp = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xff7fffff.toInt()
                }

                24 -> {
                    isWindDown = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfeffffff.toInt()
                }

                25 -> {
                    isUnlocked = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfdffffff.toInt()
                }

                26 -> {
                    publishDate = nullableOffsetDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfbffffff.toInt()
                }

                27 -> {
                    dateMadeFree = nullableOffsetDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xf7ffffff.toInt()
                }

                28 -> {
                    dateRemovedFromFree = nullableOffsetDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xefffffff.toInt()
                }
            }
        }
        // Absent required keys can only be detected once the whole object has been consumed,
        // because a key may appear anywhere in it.
        reader.endObject()

        // 0xe05ffbff is the all-set mask with bits 10, 21 and 23 to 28 cleared, so equality means
        // every defaulted parameter was present. In that case the cast of storyCategory holds,
        // because clearing bit 10 follows its null check. Example: a payload missing only "isFree"
        // leaves bit 21 set, so mask0 is 0xe07ffbff and the reflective branch runs.
        if (mask0 == 0xe05ffbff.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return StoryV3Dto(
                video = video,
                isPublished = isPublished,
                tags = tags,
                isFeatured = isFeatured,
                isReflection = isReflection,
                hasBackgroundMusic = hasBackgroundMusic ?: throw Util.missingProperty(
                    "hasBackgroundMusic",
                    "hasBackgroundMusic",
                    reader,
                ),
                id = id ?: throw Util.missingProperty("id", "_id", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                description = description ?: throw Util.missingProperty(
                    "description",
                    "description",
                    reader,
                ),
                narrator = narrator,
                storyCategory = storyCategory as StoryCategoryV3Dto,
                imageUploadId = imageUploadId ?: throw Util.missingProperty(
                    "imageUploadId",
                    "image",
                    reader,
                ),
                imageThumbnailUrl = imageThumbnailUrl,
                audioUrl = audioUrl,
                duration = duration,
                index = index ?: throw Util.missingProperty("index", "index", reader),
                language = language,
                isFavorite = isFavorite,
                rating = rating,
                voiceOverOptions = voiceOverOptions,
                creationDate = creationDate ?: throw Util.missingProperty(
                    "creationDate",
                    "createdTs",
                    reader,
                ),
                isFree = isFree,
                lastProgress = lastProgress,
                isWakeUp = isWakeUp,
                isWindDown = isWindDown,
                isUnlocked = isUnlocked,
                publishDate = publishDate,
                dateMadeFree = dateMadeFree,
                dateRemovedFromFree = dateRemovedFromFree,
            )
        } else {
            // Reflection call using the synthetic defaults constructor, which uses defaults for absent parameters
            @Suppress("UNCHECKED_CAST")
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // The types must match StoryV3Dto's primary constructor in order and in boxing,
                // followed by an Int for the mask and the DefaultConstructorMarker. That is the
                // shape of the synthetic defaults constructor. If the constructor changes and this
                // list is not updated to match, getDeclaredConstructor throws
                // NoSuchMethodException.
                localConstructor =
                    StoryV3Dto::class.java.getDeclaredConstructor(
                        VideoV3Dto::class.java,
                        Boolean::class.javaObjectType,
                        List::class.java,
                        Boolean::class.javaObjectType,
                        Boolean::class.javaObjectType,
                        Boolean::class.javaPrimitiveType,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        StoryCategoryV3Dto::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Long::class.javaObjectType,
                        Long::class.javaPrimitiveType,
                        String::class.java,
                        Boolean::class.javaObjectType,
                        Int::class.javaObjectType,
                        List::class.java,
                        OffsetDateTime::class.java,
                        Boolean::class.javaObjectType,
                        Long::class.javaObjectType,
                        Boolean::class.javaObjectType,
                        Boolean::class.javaObjectType,
                        Boolean::class.javaObjectType,
                        OffsetDateTime::class.java,
                        OffsetDateTime::class.java,
                        OffsetDateTime::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    )
                this.constructorRef = localConstructor
            }
            // Required values are still checked with ?: throw before the call, so a missing
            // required key fails with missingProperty. The mask tells the synthetic constructor
            // which arguments to replace with their defaults, and the final null fills the marker
            // slot.
            return localConstructor.newInstance(
                video,
                isPublished,
                tags,
                isFeatured,
                isReflection,
                hasBackgroundMusic ?: throw Util.missingProperty(
                    "hasBackgroundMusic",
                    "hasBackgroundMusic",
                    reader,
                ),
                id ?: throw Util.missingProperty("id", "_id", reader),
                title ?: throw Util.missingProperty("title", "title", reader),
                description ?: throw Util.missingProperty("description", "description", reader),
                narrator,
                storyCategory,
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
                mask0,
                /* DefaultConstructorMarker */ null,
            )
        }
    }

    /**
     * A null StoryV3Dto is rejected outright; writing null requires wrapping the adapter with
     * nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: StoryV3Dto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written under the key fromJson reads, in the same order as options.
        // Whether a null value and its name appear in the output depends on the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("video")
        nullableVideoV3DtoAdapter.toJson(writer, value_.video)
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
        storyCategoryV3DtoAdapter.toJson(writer, value_.storyCategory)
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
        nullableListOfStoryVoiceOverOptionV3DtoAdapter.toJson(writer, value_.voiceOverOptions)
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
        writer.name("unlocked")
        nullableBooleanAdapter.toJson(writer, value_.isUnlocked)
        writer.name("publishDate")
        nullableOffsetDateTimeAdapter.toJson(writer, value_.publishDate)
        writer.name("dateMadeFree")
        nullableOffsetDateTimeAdapter.toJson(writer, value_.dateMadeFree)
        writer.name("dateRemovedFromFree")
        nullableOffsetDateTimeAdapter.toJson(writer, value_.dateRemovedFromFree)
        writer.endObject()
    }

    /**
     * Labels the adapter and its target type in debugging output; 32 is only the builder's initial
     * capacity.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("StoryV3Dto").append(')')
    }
}
