/*
 * Converts Reflection objects to and from JSON objects with Moshi, using one delegate adapter per
 * field type. fromJson walks the object's keys and matches each against options by position. It
 * collects the values into local variables and records in a bit mask which of the two defaulted
 * fields, isShared and subtype, appeared. When both appeared it calls the normal constructor.
 * Otherwise it calls a cached defaults constructor with the mask, so the absent fields take their
 * declared defaults. toJson writes the fields back under the same keys in the same order.
 */
package com.briralin.model.dailyworship

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

internal class ReflectionJsonAdapter(moshi: Moshi) : JsonAdapter<Reflection>() {
    /**
     * Key order matters: selectName returns the index of the matching key in this list, and the
     * when branches 0 to 18 in fromJson depend on exactly this order. Inserting or reordering a
     * key means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "hasBackgroundMusic",
            "title", "description", "narrator", "image", "imageUploadId", "imageThumbnail",
            "audio", "video", "videoToAudio", "duration", "rating", "isFavorite", "voiceOverOptions",
            "categoryIcon", "categoryName", "isShared", "subtype")

    /**
     * One instance serves every required string field: id, title, description, image and
     * imageThumbnail.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, emptySet(), "hasBackgroundMusic")

    /**
     * Serves the optional strings narrator, imageUploadId, audio, videoToAudio, categoryIcon and
     * categoryName, whose JSON nulls are kept as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "narrator")

    private val nullableVideoAdapter: JsonAdapter<Video?> =
            moshi.adapter(Video::class.java, emptySet(), "video")

    private val longAdapter: JsonAdapter<Long> =
            moshi.adapter(Long::class.java, emptySet(), "duration")

    /**
     * javaObjectType asks for the boxed Integer type, so a JSON null can be read as a null rating
     * rather than failing as a primitive int.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "rating")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isFavorite")

    private val nullableListOfStoryVoiceOverOptionAdapter: JsonAdapter<List<StoryVoiceOverOption>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    StoryVoiceOverOption::class.java), emptySet(), "voiceOverOptions")

    private val reflectionSubTypeAdapter: JsonAdapter<ReflectionSubType> =
            moshi.adapter(ReflectionSubType::class.java, emptySet(), "subtype")

    /**
     * Caches the defaults constructor after its first reflective lookup. Volatile makes a stored
     * value visible to other threads. If two threads race, each looks it up and stores an equal
     * constructor, so the result is the same.
     */
    @Volatile
    private var constructorRef: Constructor<Reflection>? = null

    override fun fromJson(reader: JsonReader): Reflection {
        reader.beginObject()
        // Each local stays null until its key is read, so after the loop null means the key never
        // appeared; for optional fields, an explicit JSON null looks the same.
        var id: String? = null
        var hasBackgroundMusic: Boolean? = null
        var title: String? = null
        var description: String? = null
        var narrator: String? = null
        var image: String? = null
        var imageUploadId: String? = null
        var imageThumbnail: String? = null
        var audio: String? = null
        var video: Video? = null
        var videoToAudio: String? = null
        var duration: Long? = null
        var rating: Int? = null
        var isFavorite: Boolean? = null
        var voiceOverOptions: List<StoryVoiceOverOption>? = null
        var categoryIcon: String? = null
        var categoryName: String? = null
        // isShared needs no null marker because bit 17 of mask0 tracks whether it was present.
        // When that bit stays set, the false passed here is replaced by the declared default.
        var isShared = false
        var subtype: ReflectionSubType? = null
        // Bits cleared for defaulted parameters that were present in the JSON
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their whole value, nested objects
                    // included, so extra fields do not make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
                // A key that is present with a JSON null fails here with unexpectedNull, while a
                // key that never appears fails later with missingProperty, so the two errors tell
                // null apart from absent. A repeated key simply overwrites the earlier value.
                0 -> id = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("id", "id", reader)
                1 -> hasBackgroundMusic = booleanAdapter.fromJson(reader)
                        ?: throw unexpectedNull("hasBackgroundMusic", "hasBackgroundMusic", reader)
                2 -> title = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("title", "title", reader)
                3 -> description = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("description", "description", reader)
                // Optional fields accept a JSON null without error and leave the local null.
                4 -> narrator = nullableStringAdapter.fromJson(reader)
                5 -> image = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("image", "image", reader)
                6 -> imageUploadId = nullableStringAdapter.fromJson(reader)
                7 -> imageThumbnail = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("imageThumbnail", "imageThumbnail", reader)
                8 -> audio = nullableStringAdapter.fromJson(reader)
                9 -> video = nullableVideoAdapter.fromJson(reader)
                10 -> videoToAudio = nullableStringAdapter.fromJson(reader)
                11 -> duration = longAdapter.fromJson(reader)
                        ?: throw unexpectedNull("duration", "duration", reader)
                12 -> rating = nullableIntAdapter.fromJson(reader)
                13 -> isFavorite = nullableBooleanAdapter.fromJson(reader)
                14 -> voiceOverOptions = nullableListOfStoryVoiceOverOptionAdapter.fromJson(reader)
                15 -> categoryIcon = nullableStringAdapter.fromJson(reader)
                16 -> categoryName = nullableStringAdapter.fromJson(reader)
                17 -> {
                    isShared = booleanAdapter.fromJson(reader)
                            ?: throw unexpectedNull("isShared", "isShared", reader)
                    // -131073 is every bit set except bit 17 (131072), so this clears the bit for
                    // isShared, the constructor parameter at index 17.
                    mask0 = mask0 and -131073
                }
                18 -> {
                    subtype = reflectionSubTypeAdapter.fromJson(reader)
                            ?: throw unexpectedNull("subtype", "subtype", reader)
                    // -262145 clears bit 18 (262144), the bit for subtype at parameter index 18.
                    // Starting from -1, reading both keys leaves -1 minus 131072 minus 262144,
                    // which is -393217.
                    mask0 = mask0 and -262145
                }
            }
        }
        reader.endObject()
        // Equality holds only when both defaulted keys were read. If only isShared came, the mask
        // is -131073 and the defaults path runs instead. The cast on subtype cannot fail here,
        // because bit 18 is cleared only after a non-null subtype has been assigned.
        if (mask0 == -393217) {
            // All defaulted parameters were present
            return Reflection(
                    id = id ?: throw missingProperty("id", "id", reader),
                    hasBackgroundMusic = hasBackgroundMusic ?: throw missingProperty("hasBackgroundMusic",
                    "hasBackgroundMusic", reader),
                    title = title ?: throw missingProperty("title", "title", reader),
                    description = description ?: throw missingProperty("description", "description",
                    reader),
                    narrator = narrator,
                    image = image ?: throw missingProperty("image", "image", reader),
                    imageUploadId = imageUploadId,
                    imageThumbnail = imageThumbnail ?: throw missingProperty("imageThumbnail",
                    "imageThumbnail", reader),
                    audio = audio,
                    video = video,
                    videoToAudio = videoToAudio,
                    duration = duration ?: throw missingProperty("duration", "duration", reader),
                    rating = rating,
                    isFavorite = isFavorite,
                    voiceOverOptions = voiceOverOptions,
                    categoryIcon = categoryIcon,
                    categoryName = categoryName,
                    isShared = isShared,
                    subtype = subtype as ReflectionSubType)
        }
        // Missing defaulted parameters: use the synthetic defaults constructor
        val localConstructor: Constructor<Reflection> = this.constructorRef
                ?: Reflection::class.java.getDeclaredConstructor(String::class.java,
                        Boolean::class.javaPrimitiveType, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, Video::class.java, String::class.java,
                        Long::class.javaPrimitiveType, Int::class.javaObjectType,
                        Boolean::class.javaObjectType, List::class.java, String::class.java,
                        String::class.java, Boolean::class.javaPrimitiveType, ReflectionSubType::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
        // The arguments follow the constructor's declared order, then come mask0, whose set bit 17
        // or 18 makes that parameter use its default, and null for the marker parameter. Required
        // fields are still checked here, so a missing id fails before the constructor runs.
        return localConstructor.newInstance(
                id ?: throw missingProperty("id", "id", reader),
                hasBackgroundMusic ?: throw missingProperty("hasBackgroundMusic",
                "hasBackgroundMusic", reader),
                title ?: throw missingProperty("title", "title", reader),
                description ?: throw missingProperty("description", "description", reader),
                narrator,
                image ?: throw missingProperty("image", "image", reader),
                imageUploadId,
                imageThumbnail ?: throw missingProperty("imageThumbnail", "imageThumbnail", reader),
                audio,
                video,
                videoToAudio,
                duration ?: throw missingProperty("duration", "duration", reader),
                rating,
                isFavorite,
                voiceOverOptions,
                categoryIcon,
                categoryName,
                isShared,
                subtype,
                mask0,
                null)
    }

    override fun toJson(writer: JsonWriter, value: Reflection?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written with the same names and in the same order as options, so the output can
        // be read back through fromJson; subtype goes through the enum adapter.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("hasBackgroundMusic")
        booleanAdapter.toJson(writer, value.hasBackgroundMusic)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("narrator")
        nullableStringAdapter.toJson(writer, value.narrator)
        writer.name("image")
        stringAdapter.toJson(writer, value.image)
        writer.name("imageUploadId")
        nullableStringAdapter.toJson(writer, value.imageUploadId)
        writer.name("imageThumbnail")
        stringAdapter.toJson(writer, value.imageThumbnail)
        writer.name("audio")
        nullableStringAdapter.toJson(writer, value.audio)
        writer.name("video")
        nullableVideoAdapter.toJson(writer, value.video)
        writer.name("videoToAudio")
        nullableStringAdapter.toJson(writer, value.videoToAudio)
        writer.name("duration")
        longAdapter.toJson(writer, value.duration)
        writer.name("rating")
        nullableIntAdapter.toJson(writer, value.rating)
        writer.name("isFavorite")
        nullableBooleanAdapter.toJson(writer, value.isFavorite)
        writer.name("voiceOverOptions")
        nullableListOfStoryVoiceOverOptionAdapter.toJson(writer, value.voiceOverOptions)
        writer.name("categoryIcon")
        nullableStringAdapter.toJson(writer, value.categoryIcon)
        writer.name("categoryName")
        nullableStringAdapter.toJson(writer, value.categoryName)
        writer.name("isShared")
        booleanAdapter.toJson(writer, value.isShared)
        writer.name("subtype")
        reflectionSubTypeAdapter.toJson(writer, value.subtype)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Reflection)"
    }
}
