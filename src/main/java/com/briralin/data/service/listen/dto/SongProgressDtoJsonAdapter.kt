/*
 * Reads and writes SongProgressDto JSON objects, where every key has the same name as its
 * property. fromJson walks the object key by key, picks a branch by the key's index in options,
 * decodes through delegates obtained from Moshi once at construction, and builds the DTO only
 * after the closing brace. It throws if any of the five required fields is missing or null. toJson
 * writes all eight keys back in the same order through the same delegates, and the nested
 * lastListenLog object is handled entirely by the LastListenLogDto adapter Moshi supplies.
 */
package com.briralin.data.service.listen.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SongProgressDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SongProgressDto>() {
    /**
     * Index order here drives the when branches in fromJson; "isFree" is index 6, so moving it
     * would send its value to another field's branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "songId",
        "lastListenLog",
        "percentage",
        "title",
        "imageThumbnail",
        "imageThumbnailKey",
        "isFree",
        "imageThumbnailURL",
    )

    /**
     * Shared by the two required strings, songId and title; the name argument only labels the
     * lookup.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "songId",
    )

    /**
     * Reads and writes the whole nested object. Moshi must be able to supply an adapter for
     * LastListenLogDto, or constructing this adapter fails.
     */
    private val lastListenLogDtoAdapter: JsonAdapter<LastListenLogDto> = moshi.adapter(
        LastListenLogDto::class.java,
        emptySet(),
        "lastListenLog",
    )

    /**
     * Percentage is stored exactly as read; nothing here checks its range.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.javaPrimitiveType,
        emptySet(),
        "percentage",
    )

    /**
     * Shared by imageThumbnail, imageThumbnailKey and imageThumbnailURL; null and absent both
     * leave the property null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "imageThumbnail",
    )

    /**
     * Here isFree is required, so the primitive Boolean adapter is used, and a JSON null fails
     * instead of becoming null as it does in SongDto.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType,
        emptySet(),
        "isFree",
    )

    /**
     * Locals start null, so null after the loop means the key never appeared. A JSON null in a
     * required field throws at once through unexpectedNull instead. A repeated key keeps its last
     * value.
     */
    override fun fromJson(reader: JsonReader): SongProgressDto {
        var songId: String? = null
        var lastListenLog: LastListenLogDto? = null
        var percentage: Double? = null
        var title: String? = null
        var imageThumbnail: String? = null
        var imageThumbnailKey: String? = null
        var isFree: Boolean? = null
        var imageThumbnailURL: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For {"songId":"a","extra":1}, "songId" gives 0 and "extra" gives -1, so the unknown
            // key's name and value are skipped.
            when (reader.selectName(options)) {
                0 ->
                    songId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "songId",
                        "songId",
                        reader,
                    )

                1 ->
                    lastListenLog = lastListenLogDtoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "lastListenLog",
                            "lastListenLog",
                            reader,
                        )

                2 ->
                    percentage = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "percentage",
                            "percentage",
                            reader,
                        )

                3 ->
                    title = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "title",
                            "title",
                            reader,
                        )

                4 ->
                    imageThumbnail = nullableStringAdapter.fromJson(reader)

                5 ->
                    imageThumbnailKey = nullableStringAdapter.fromJson(reader)

                6 ->
                    isFree = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "isFree",
                            "isFree",
                            reader,
                        )

                7 ->
                    imageThumbnailURL = nullableStringAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Required-field checks run only after the brace is consumed, so every key is read before
        // a missing one is reported.
        reader.endObject()
        // Positional arguments must match SongProgressDto's declared order; the three thumbnail
        // values are all String?, so swapping them would compile and silently mix them up.
        return SongProgressDto(
            songId ?: throw Util.missingProperty("songId", "songId", reader),
            lastListenLog ?: throw Util.missingProperty("lastListenLog", "lastListenLog", reader),
            percentage ?: throw Util.missingProperty("percentage", "percentage", reader),
            title ?: throw Util.missingProperty("title", "title", reader),
            imageThumbnail,
            imageThumbnailKey,
            isFree ?: throw Util.missingProperty("isFree", "isFree", reader),
            imageThumbnailURL,
        )
    }

    /**
     * Writes all eight keys in declaration order; a null thumbnail value is kept as JSON null only
     * if the writer serializes nulls.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: SongProgressDto?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("songId")
        stringAdapter.toJson(writer, value_.songId)
        writer.name("lastListenLog")
        // The nested log is written by its own adapter as an object inside this one.
        lastListenLogDtoAdapter.toJson(writer, value_.lastListenLog)
        writer.name("percentage")
        doubleAdapter.toJson(writer, value_.percentage)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("imageThumbnail")
        nullableStringAdapter.toJson(writer, value_.imageThumbnail)
        writer.name("imageThumbnailKey")
        nullableStringAdapter.toJson(writer, value_.imageThumbnailKey)
        writer.name("isFree")
        booleanAdapter.toJson(writer, value_.isFree)
        writer.name("imageThumbnailURL")
        nullableStringAdapter.toJson(writer, value_.imageThumbnailURL)
        writer.endObject()
    }

    /**
     * Capacity 37 equals the result length: 21 characters for "GeneratedJsonAdapter(", 15 for
     * "SongProgressDto" and 1 for ")".
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("SongProgressDto").append(')')
    }
}
