/*
 * Converts CurrentEpisodeDto to and from a JSON object with the keys "songId", "percentage" and
 * "position", and all three must be present and non-null. Unknown keys are skipped, and a repeated
 * key keeps its last value. Writing a null DTO throws instead of emitting JSON null.
 */
package com.briralin.data.service.listen.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CurrentEpisodeDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CurrentEpisodeDto>() {

    /**
     * selectName returns 0 for "songId", 1 for "percentage" and 2 for "position", matching the
     * when branches below, so this order must stay in step with them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("songId", "percentage", "position")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "songId"
    )

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.java, emptySet(), "percentage"
    )

    /**
     * position goes through Moshi's Int adapter, so a number with a fraction such as 3.5 fails
     * rather than being truncated; percentage keeps such fractions as a Double.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java, emptySet(), "position"
    )

    override fun toString(): String = "GeneratedJsonAdapter(CurrentEpisodeDto)"

    override fun fromJson(reader: JsonReader): CurrentEpisodeDto {
        var songId: String? = null
        var percentage: Double? = null
        var position: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> songId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("songId", "songId", reader)
                1 -> percentage = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("percentage", "percentage", reader)
                2 -> position = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("position", "position", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Missing keys are detected only here, after the object has closed; songId is checked
        // first, so a body that lacks all three keys reports songId.
        return CurrentEpisodeDto(
            songId = songId ?: throw Util.missingProperty("songId", "songId", reader),
            percentage = percentage ?: throw Util.missingProperty("percentage", "percentage", reader),
            position = position ?: throw Util.missingProperty("position", "position", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CurrentEpisodeDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("songId")
        stringAdapter.toJson(writer, value.songId)
        writer.name("percentage")
        doubleAdapter.toJson(writer, value.percentage)
        writer.name("position")
        intAdapter.toJson(writer, value.position)
        writer.endObject()
    }
}
