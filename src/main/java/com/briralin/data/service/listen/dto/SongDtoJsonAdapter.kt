/*
 * Converts a song JSON object to SongDto and back, mapping JSON keys such as "_id", "audioURL",
 * "image", "unlocked" and "createdTs" onto differently named properties. fromJson matches each key
 * by its index in options, decodes the value with a typed delegate fetched from Moshi once at
 * construction, and keeps it in a local until the object closes, then throws if a required field
 * is absent. toJson writes the same keys in the same order through the same delegates, so its
 * output reads back through fromJson. The class keeps no state between calls.
 */
package com.briralin.data.service.listen.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.OffsetDateTime

class SongDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SongDto>() {
    /**
     * Position in this list is the index selectName returns, and the when branches in fromJson are
     * tied to it: inserting a name before "duration" would move "duration" to index 5, where
     * branch 5 would store it in imageUrl.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "_id",
        "title",
        "artist",
        "audioURL",
        "duration",
        "imageURL",
        "image",
        "isWakeUp",
        "isWindDown",
        "isFavorite",
        "createdTs",
        "isFree",
        "unlocked",
        "dateMadeFree",
    )

    /**
     * One non-null String delegate serves "_id", "title", "artist" and "audioURL"; the trailing
     * name only labels this lookup in Moshi's error messages and does not limit which field uses
     * it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id",
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType,
        emptySet(),
        "duration",
    )

    /**
     * Shared by "imageURL" and "image"; a JSON null and an absent key both leave the property
     * null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "imageUrl",
    )

    /**
     * Shared by all five optional flags (isWakeUp, isWindDown, isFavorite, isFree, unlocked);
     * looking up the boxed Boolean type lets a JSON null come back as null instead of failing.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "isWakeUp",
    )

    /**
     * The given Moshi must have an OffsetDateTime adapter registered, since Moshi has none for
     * java.time types; without one, constructing this adapter throws.
     */
    private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> = moshi.adapter(
        OffsetDateTime::class.java,
        emptySet(),
        "creationDate",
    )

    /**
     * Same lookup as offsetDateTimeAdapter with a nullable declared type: fromJson throws on a
     * null "createdTs" but keeps a null "dateMadeFree".
     */
    private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> = moshi.adapter(
        OffsetDateTime::class.java,
        emptySet(),
        "dateMadeFree",
    )

    /**
     * Every local starts null, so after the loop null means the key never appeared or, for
     * optional fields, was JSON null. Required fields get two checks: a JSON null throws at once
     * through unexpectedNull, and a missing key throws after the object closes through
     * missingProperty, both naming the property and the JSON key. A repeated key overwrites the
     * earlier value.
     */
    override fun fromJson(reader: JsonReader): SongDto {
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
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for a key not listed; for example
            // "createdTs" gives 10 and "rating" gives -1.
            when (reader.selectName(options)) {
                0 ->
                    id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "id",
                        "_id",
                        reader,
                    )

                1 ->
                    title = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "title",
                            "title",
                            reader,
                        )

                2 ->
                    artist = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "artist",
                            "artist",
                            reader,
                        )

                3 ->
                    audioUrl = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "audioUrl",
                            "audioURL",
                            reader,
                        )

                4 ->
                    duration = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "duration",
                            "duration",
                            reader,
                        )

                5 ->
                    imageUrl = nullableStringAdapter.fromJson(reader)

                6 ->
                    imageUploadId = nullableStringAdapter.fromJson(reader)

                7 ->
                    isWakeUp = nullableBooleanAdapter.fromJson(reader)

                8 ->
                    isWindDown = nullableBooleanAdapter.fromJson(reader)

                9 ->
                    isFavorite = nullableBooleanAdapter.fromJson(reader)

                10 ->
                    creationDate = offsetDateTimeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "creationDate",
                            "createdTs",
                            reader,
                        )

                11 ->
                    isFree = nullableBooleanAdapter.fromJson(reader)

                12 ->
                    isUnlocked = nullableBooleanAdapter.fromJson(reader)

                13 ->
                    dateMadeFree = nullableOffsetDateTimeAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The closing brace is consumed before the required-field checks, so a missing key is
        // reported only after the whole object has been read.
        reader.endObject()
        // Arguments are positional and must follow SongDto's constructor order; imageUrl and
        // imageUploadId are adjacent nullable strings, so swapping them would compile and silently
        // exchange the two values.
        return SongDto(
            id ?: throw Util.missingProperty("id", "_id", reader),
            title ?: throw Util.missingProperty("title", "title", reader),
            artist ?: throw Util.missingProperty("artist", "artist", reader),
            audioUrl ?: throw Util.missingProperty("audioUrl", "audioURL", reader),
            duration ?: throw Util.missingProperty("duration", "duration", reader),
            imageUrl,
            imageUploadId,
            isWakeUp,
            isWindDown,
            isFavorite,
            creationDate ?: throw Util.missingProperty("creationDate", "createdTs", reader),
            isFree,
            isUnlocked,
            dateMadeFree,
        )
    }

    /**
     * Writes all fourteen keys in options order. A nullable property holding null is kept as JSON
     * null only when the writer serializes nulls; otherwise Moshi's JsonWriter drops both the name
     * and the value.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: SongDto?
    ) {
        // This adapter writes only objects, so a null value is refused here; nullSafe() handles
        // null by writing JSON null itself.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("_id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("artist")
        stringAdapter.toJson(writer, value_.artist)
        writer.name("audioURL")
        stringAdapter.toJson(writer, value_.audioUrl)
        writer.name("duration")
        intAdapter.toJson(writer, value_.duration)
        writer.name("imageURL")
        nullableStringAdapter.toJson(writer, value_.imageUrl)
        writer.name("image")
        nullableStringAdapter.toJson(writer, value_.imageUploadId)
        writer.name("isWakeUp")
        nullableBooleanAdapter.toJson(writer, value_.isWakeUp)
        writer.name("isWindDown")
        nullableBooleanAdapter.toJson(writer, value_.isWindDown)
        writer.name("isFavorite")
        nullableBooleanAdapter.toJson(writer, value_.isFavorite)
        writer.name("createdTs")
        offsetDateTimeAdapter.toJson(writer, value_.creationDate)
        writer.name("isFree")
        nullableBooleanAdapter.toJson(writer, value_.isFree)
        writer.name("unlocked")
        nullableBooleanAdapter.toJson(writer, value_.isUnlocked)
        writer.name("dateMadeFree")
        nullableOffsetDateTimeAdapter.toJson(writer, value_.dateMadeFree)
        writer.endObject()
    }

    /**
     * Capacity 29 is the exact result length: 21 characters for "GeneratedJsonAdapter(", 7 for
     * "SongDto" and 1 for ")".
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("SongDto").append(')')
    }
}
