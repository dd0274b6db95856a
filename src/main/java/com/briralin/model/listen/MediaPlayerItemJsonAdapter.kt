/*
 * Converts MediaPlayerItem to and from JSON with Moshi, using value adapters resolved once when
 * the adapter is built. fromJson walks the object's keys by index into a fixed name table and
 * rejects non-null fields that are null or absent. It also records in a bit mask which defaulted
 * parameters appeared, and that mask chooses between calling the constructor directly and
 * reflectively calling Kotlin's synthetic defaults constructor, which is cached across calls.
 * toJson writes all fourteen properties in declaration order.
 */
package com.briralin.model.listen

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.OffsetDateTime

/**
 * Always produces the base MediaPlayerItem type, so JSON read through this adapter never yields an
 * Episode or Track.
 */
internal class MediaPlayerItemJsonAdapter(moshi: Moshi) : JsonAdapter<MediaPlayerItem>() {
    /**
     * selectName returns a key's position in this list, so the order here must match the branch
     * indices in fromJson; a key not in the list yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "artist", "image",
        "imageUploadId", "isFavorite", "duration", "audio", "isFree", "eligibilityType", "isUnlocked",
        "dateMadeFree", "launchContextForAnalytics", "launchContextIdForAnalytics")

    /**
     * The last argument is the field name Moshi uses in error messages. This adapter and
     * nullableStringAdapter come from the same String type, and non-null is enforced by the
     * explicit checks in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, kotlin.collections.emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, kotlin.collections.emptySet(), "image")

    /**
     * Built from the primitive boolean class; the same instance serves isFavorite, isFree and
     * isUnlocked.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, kotlin.collections.emptySet(), "isFavorite")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, kotlin.collections.emptySet(), "duration")

    private val nullableContentEligibilityTypeAdapter: JsonAdapter<ContentEligibilityType?> = moshi.adapter(ContentEligibilityType::class.java, kotlin.collections.emptySet(), "eligibilityType")

    private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> = moshi.adapter(OffsetDateTime::class.java, kotlin.collections.emptySet(), "dateMadeFree")

    /**
     * Filled on the first reflective construction and reused afterwards. Volatile makes a value
     * stored by one thread visible to others; two threads racing may both look it up, and either
     * stored constructor works.
     */
    @Volatile
    private var constructorRef: Constructor<MediaPlayerItem>? = null

    /**
     * The capacity of 37 is exactly the length of GeneratedJsonAdapter(MediaPlayerItem): 21 + 15 +
     * 1 characters.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("MediaPlayerItem").append(')')
    }

    override fun fromJson(reader: JsonReader): MediaPlayerItem {
        // Every slot starts null so the code after the loop can tell an absent key from a present
        // one; a repeated key simply overwrites the earlier value.
        var id: String? = null
        var title: String? = null
        var artist: String? = null
        var image: String? = null
        var imageUploadId: String? = null
        var isFavorite: Boolean? = null
        var duration: Int? = null
        var audio: String? = null
        var isFree: Boolean? = null
        var eligibilityType: ContentEligibilityType? = null
        var isUnlocked: Boolean? = null
        var dateMadeFree: OffsetDateTime? = null
        var launchContextForAnalytics: String? = null
        var launchContextIdForAnalytics: String? = null
        // All bits set marks every parameter as defaulted. Only bits 12 and 13, the zero-based
        // positions of the two analytics parameters, are ever cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    // An explicit JSON null on a required field fails here with unexpectedNull,
                    // while a key that is missing altogether is detected only after the object
                    // ends, with missingProperty.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }
                2 -> {
                    artist = stringAdapter.fromJson(reader)
                    if (artist == null) {
                        throw Util.unexpectedNull("artist", "artist", reader)
                    }
                }
                // Nullable fields accept JSON null without a check, and an absent key also leaves
                // them null because their locals start null.
                3 -> image = nullableStringAdapter.fromJson(reader)
                4 -> imageUploadId = nullableStringAdapter.fromJson(reader)
                5 -> {
                    isFavorite = booleanAdapter.fromJson(reader)
                    if (isFavorite == null) {
                        throw Util.unexpectedNull("isFavorite", "isFavorite", reader)
                    }
                }
                6 -> {
                    duration = intAdapter.fromJson(reader)
                    if (duration == null) {
                        throw Util.unexpectedNull("duration", "duration", reader)
                    }
                }
                7 -> {
                    audio = stringAdapter.fromJson(reader)
                    if (audio == null) {
                        throw Util.unexpectedNull("audio", "audio", reader)
                    }
                }
                8 -> {
                    isFree = booleanAdapter.fromJson(reader)
                    if (isFree == null) {
                        throw Util.unexpectedNull("isFree", "isFree", reader)
                    }
                }
                9 -> eligibilityType = nullableContentEligibilityTypeAdapter.fromJson(reader)
                10 -> {
                    isUnlocked = booleanAdapter.fromJson(reader)
                    if (isUnlocked == null) {
                        throw Util.unexpectedNull("isUnlocked", "isUnlocked", reader)
                    }
                }
                11 -> dateMadeFree = nullableOffsetDateTimeAdapter.fromJson(reader)
                // The index is also the bit position: 0xffffefff has only bit 12 clear, so this
                // marks launchContextForAnalytics as supplied even when its value is null.
                12 -> {
                    launchContextForAnalytics = nullableStringAdapter.fromJson(reader)
                    // Clear the default bit for this parameter
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                // Same as the previous branch, for bit 13 via 0xffffdfff; reading both keys leaves
                // the mask at 0xffffcfff.
                13 -> {
                    launchContextIdForAnalytics = nullableStringAdapter.fromJson(reader)
                    // Clear the default bit for this parameter
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed: skipName consumes the unknown key and skipValue its
                    // whole value, including any nested object or array, so the loop resumes at
                    // the next key.
                    reader.skipValue()
                }
            }
        }
        // Required keys absent from the object are caught from here on, by the missingProperty
        // throws in whichever branch runs.
        reader.endObject()
        // Example: with both analytics keys present, -1 and 0xffffefff and 0xffffdfff combine to
        // 0xffffcfff, so the plain constructor runs. If either key is absent, its bit stays set
        // and the reflective path lets Kotlin apply the declared default.
        if (mask0 == 0xffffcfff.toInt()) {
            // Both defaulted parameters were read, call the constructor directly
            return MediaPlayerItem(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                artist = artist ?: throw Util.missingProperty("artist", "artist", reader),
                image = image,
                imageUploadId = imageUploadId,
                isFavorite = isFavorite ?: throw Util.missingProperty("isFavorite", "isFavorite", reader),
                duration = duration ?: throw Util.missingProperty("duration", "duration", reader),
                audio = audio ?: throw Util.missingProperty("audio", "audio", reader),
                isFree = isFree ?: throw Util.missingProperty("isFree", "isFree", reader),
                eligibilityType = eligibilityType,
                isUnlocked = isUnlocked ?: throw Util.missingProperty("isUnlocked", "isUnlocked", reader),
                dateMadeFree = dateMadeFree,
                launchContextForAnalytics = launchContextForAnalytics,
                launchContextIdForAnalytics = launchContextIdForAnalytics
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            val localConstructor = this.constructorRef ?:MediaPlayerItem::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java, Boolean::class.javaPrimitiveType, ContentEligibilityType::class.java, Boolean::class.javaPrimitiveType, OffsetDateTime::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {   this.constructorRef = it  }
            // The Int after the fourteen values is the default mask, and the trailing null fills
            // the DefaultConstructorMarker slot. For example, with only launchContextForAnalytics
            // read, mask0 is 0xffffefff, and the constructor substitutes the default for
            // launchContextIdForAnalytics.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                title ?: throw Util.missingProperty("title", "title", reader),
                artist ?: throw Util.missingProperty("artist", "artist", reader),
                image,
                imageUploadId,
                isFavorite ?: throw Util.missingProperty("isFavorite", "isFavorite", reader),
                duration
                    ?: throw Util.missingProperty("duration", "duration", reader),
                audio ?: throw Util.missingProperty("audio", "audio", reader),
                isFree ?: throw Util.missingProperty("isFree", "isFree", reader),
                eligibilityType,
                isUnlocked ?: throw Util.missingProperty("isUnlocked", "isUnlocked", reader),
                dateMadeFree,
                launchContextForAnalytics,
                launchContextIdForAnalytics,
                mask0,
                null
            )
        }
    }

    /**
     * Writes every property, passing nulls to the writer; whether a null key actually appears
     * depends on the writer's serializeNulls setting. A subclass instance is written with these
     * fourteen keys only.
     */
    override fun toJson(writer: JsonWriter, value_: MediaPlayerItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The keys are written in the same order as the options table, though fromJson accepts
        // them in any order.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("artist")
        stringAdapter.toJson(writer, value_.artist)
        writer.name("image")
        nullableStringAdapter.toJson(writer, value_.image)
        writer.name("imageUploadId")
        nullableStringAdapter.toJson(writer, value_.imageUploadId)
        writer.name("isFavorite")
        booleanAdapter.toJson(writer, value_.isFavorite)
        writer.name("duration")
        intAdapter.toJson(writer, value_.duration)
        writer.name("audio")
        stringAdapter.toJson(writer, value_.audio)
        writer.name("isFree")
        booleanAdapter.toJson(writer, value_.isFree)
        writer.name("eligibilityType")
        nullableContentEligibilityTypeAdapter.toJson(writer, value_.eligibilityType)
        writer.name("isUnlocked")
        booleanAdapter.toJson(writer, value_.isUnlocked)
        writer.name("dateMadeFree")
        nullableOffsetDateTimeAdapter.toJson(writer, value_.dateMadeFree)
        writer.name("launchContextForAnalytics")
        nullableStringAdapter.toJson(writer, value_.launchContextForAnalytics)
        writer.name("launchContextIdForAnalytics")
        nullableStringAdapter.toJson(writer, value_.launchContextIdForAnalytics)
        writer.endObject()
    }
}
