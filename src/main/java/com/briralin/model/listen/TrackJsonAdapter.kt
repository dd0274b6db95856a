/*
 * Converts a Track to and from a JSON object with Moshi. The constructor gets one delegate adapter
 * per value type from the given Moshi instance. fromJson reads names in any order into nullable
 * locals and builds the Track at the end, throwing when a required field is missing or null.
 * toJson writes the twelve names in one fixed order.
 */
package com.briralin.model.listen

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.OffsetDateTime

internal class TrackJsonAdapter(moshi: Moshi) : JsonAdapter<Track>() {
    /**
     * The index of each name must match its branch in fromJson. For example, "duration" is index
     * 6, so branch 6 sets duration, and reordering this list alone would fill the wrong fields.
     * Names not in the list give -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "artist", "image",
            "imageUploadId", "isFavorite", "duration", "audio", "isFree",
            "eligibilityType", "isUnlocked", "dateMadeFree")

    /**
     * Shared by id, title, artist and audio. The empty set means no qualifier annotation applies.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "id")

    /**
     * Asks for the same String type as stringAdapter, but typed nullable, so image and
     * imageUploadId may be null where stringAdapter results are null-checked.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "image")

    /**
     * Shared by isFavorite, isFree and isUnlocked.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isFavorite")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "duration")

    /**
     * The Moshi instance passed in must be able to supply adapters for these types, or
     * constructing this adapter throws.
     */
    private val nullableContentEligibilityTypeAdapter: JsonAdapter<ContentEligibilityType?> =
            moshi.adapter(ContentEligibilityType::class.java, emptySet(), "eligibilityType")

    private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> =
            moshi.adapter(OffsetDateTime::class.java, emptySet(), "dateMadeFree")

    override fun fromJson(reader: JsonReader): Track {
        // A local still null after the loop means a required name never appeared. For nullable
        // fields, an absent name and an explicit null both end as null.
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

        reader.beginObject()
        // A name that appears twice is read twice, and the later value wins: {"id":"a","id":"b"}
        // gives id "b".
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required field throws at once, naming the field.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                2 -> artist = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("artist", "artist", reader)
                // Nullable fields take an explicit null without a check.
                3 -> image = nullableStringAdapter.fromJson(reader)
                4 -> imageUploadId = nullableStringAdapter.fromJson(reader)
                5 -> isFavorite = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isFavorite", "isFavorite", reader)
                6 -> duration = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("duration", "duration", reader)
                7 -> audio = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("audio", "audio", reader)
                8 -> isFree = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFree", "isFree", reader)
                9 -> eligibilityType = nullableContentEligibilityTypeAdapter.fromJson(reader)
                10 -> isUnlocked = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isUnlocked", "isUnlocked", reader)
                11 -> dateMadeFree = nullableOffsetDateTimeAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unread, so both the name and its value
                    // are skipped to keep the reader on the next pair.
                    reader.skipValue()
                }
            }
        }
        // Requires the closing brace, so the object must end here.
        reader.endObject()

        // A required field that never appeared throws missingProperty. For example, JSON without
        // "duration" fails, while JSON without "image" gives a null image.
        return Track(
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
        )
    }

    /**
     * A null Track is rejected, so callers that need to write null must wrap this adapter in
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: Track?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Fields are written in this fixed order, whatever the order of the JSON they were read
        // from.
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
        writer.endObject()
    }

    /**
     * 27 is the length of "GeneratedJsonAdapter(Track)", so the builder never grows.
     */
    override fun toString(): String = StringBuilder(27).append("GeneratedJsonAdapter(Track)").toString()
}
