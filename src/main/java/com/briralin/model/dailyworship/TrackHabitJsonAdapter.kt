/*
 * Converts TrackHabit to and from a JSON object with Moshi, using one key per property under the
 * same name, so toJson output reads back through fromJson. The constructor looks up one delegate
 * adapter per value type from the given Moshi. fromJson matches each key against the options table
 * and collects the values into locals, then checks the required ones before building the track.
 * Six properties are required: id, title, artist, audioUrl, duration and creationDate. The rest
 * may be null or absent.
 */
package com.briralin.model.dailyworship

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.OffsetDateTime

@Suppress("ConstructorParameterNaming")
class TrackHabitJsonAdapter(moshi: Moshi) : JsonAdapter<TrackHabit>() {

    /**
     * Key order here fixes the indexes that selectName returns, so it must stay in step with
     * branches 0 to 13 in fromJson. Reordering either side would put values into the wrong
     * properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "title",
        "artist",
        "audioUrl",
        "duration",
        "imageUrl",
        "imageUploadId",
        "isWakeUp",
        "isWindDown",
        "isFavorite",
        "creationDate",
        "isFree",
        "isUnlocked",
        "dateMadeFree"
    )

    /**
     * Moshi's built-in String and Boolean adapters return null for a JSON null, which is why
     * required keys add their own null check. Both string adapters ask for the same type; the
     * split only marks which properties accept null.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "duration")

    private val nullableStringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "imageUrl")

    private val nullableBooleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isWakeUp")

    /**
     * Moshi.adapter throws when no adapter is registered for a type, so the Moshi passed in must
     * know OffsetDateTime or the constructor fails.
     */
    private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> =
        moshi.adapter(OffsetDateTime::class.java, emptySet(), "creationDate")

    private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime> =
        moshi.adapter(OffsetDateTime::class.java, emptySet(), "dateMadeFree")

    override fun fromJson(reader: JsonReader): TrackHabit {
        var result: TrackHabit? = null
        reader.beginObject()

        // Every property starts as null, so after the loop a null means the key was absent or, for
        // nullable properties, explicitly null. A repeated key overwrites the earlier value.
        var id: String? = null
        var title: String? = null
        var artist: String? = null
        var audioUrl: String? = null
        var duration: Int? = null
        var imageUrl: String? = null
        var imageUploadId: String? = null
        var isWakeUp: Boolean? = null
        var isWindDown: Boolean? = null
        var isFavorite: Boolean? = null
        var creationDate: OffsetDateTime? = null
        var isFree: Boolean? = null
        var isUnlocked: Boolean? = null
        var dateMadeFree: OffsetDateTime? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A required key holding JSON null fails here at once; for example, "title": null
                // throws unexpectedNull naming title instead of waiting for the missing-property
                // checks.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> title =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                2 -> artist =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("artist", "artist", reader)
                3 -> audioUrl =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("audioUrl", "audioUrl", reader)
                4 -> duration =
                    intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("duration", "duration", reader)
                // Nullable properties accept null and leave the local null, which gives the same
                // result as an absent key.
                5 -> imageUrl = nullableStringAdapter.fromJson(reader)
                6 -> imageUploadId = nullableStringAdapter.fromJson(reader)
                7 -> isWakeUp = nullableBooleanAdapter.fromJson(reader)
                8 -> isWindDown = nullableBooleanAdapter.fromJson(reader)
                9 -> isFavorite = nullableBooleanAdapter.fromJson(reader)
                10 -> creationDate =
                    offsetDateTimeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("creationDate", "creationDate", reader)
                11 -> isFree = nullableBooleanAdapter.fromJson(reader)
                12 -> isUnlocked = nullableBooleanAdapter.fromJson(reader)
                13 -> dateMadeFree = nullableOffsetDateTimeAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name keeps the reader aligned on the next
                    // key, so an unknown pair such as "genre": "x" is ignored.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // These checks run after endObject, so a missing key is reported only once the whole
        // object is read, and only the first missing one in this order. For example, an object
        // lacking both title and duration fails on title.
        if (id == null) throw Util.missingProperty("id", "id", reader)
        if (title == null) throw Util.missingProperty("title", "title", reader)
        if (artist == null) throw Util.missingProperty("artist", "artist", reader)
        if (audioUrl == null) throw Util.missingProperty("audioUrl", "audioUrl", reader)
        if (duration == null) throw Util.missingProperty("duration", "duration", reader)
        if (creationDate == null) throw Util.missingProperty("creationDate", "creationDate", reader)

        result = TrackHabit(
            id,
            title,
            artist,
            audioUrl,
            duration,
            imageUrl,
            imageUploadId,
            isWakeUp,
            isWindDown,
            isFavorite,
            creationDate,
            isFree,
            isUnlocked,
            dateMadeFree
        )

        return result
    }

    override fun toJson(writer: JsonWriter, value_: TrackHabit?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("id")
        stringAdapter.toJson(writer, value_.id)

        writer.name("title")
        stringAdapter.toJson(writer, value_.title)

        writer.name("artist")
        stringAdapter.toJson(writer, value_.artist)

        writer.name("audioUrl")
        stringAdapter.toJson(writer, value_.audioUrl)

        writer.name("duration")
        intAdapter.toJson(writer, value_.duration)

        // A null property goes through its adapter's null path, so whether the key appears with
        // null depends on the writer's serializeNulls setting. fromJson reads either form back as
        // null.
        writer.name("imageUrl")
        nullableStringAdapter.toJson(writer, value_.imageUrl)

        writer.name("imageUploadId")
        nullableStringAdapter.toJson(writer, value_.imageUploadId)

        writer.name("isWakeUp")
        nullableBooleanAdapter.toJson(writer, value_.isWakeUp)

        writer.name("isWindDown")
        nullableBooleanAdapter.toJson(writer, value_.isWindDown)

        writer.name("isFavorite")
        nullableBooleanAdapter.toJson(writer, value_.isFavorite)

        writer.name("creationDate")
        offsetDateTimeAdapter.toJson(writer, value_.creationDate)

        writer.name("isFree")
        nullableBooleanAdapter.toJson(writer, value_.isFree)

        writer.name("isUnlocked")
        nullableBooleanAdapter.toJson(writer, value_.isUnlocked)

        writer.name("dateMadeFree")
        nullableOffsetDateTimeAdapter.toJson(writer, value_.dateMadeFree)

        writer.endObject()
    }

    override fun toString(): String {
        return buildString(32) { append("GeneratedJsonAdapter(TrackHabit)") }
    }

}
