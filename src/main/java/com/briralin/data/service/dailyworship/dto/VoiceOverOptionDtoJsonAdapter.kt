/*
 * Maps VoiceOverOptionDto to and from a JSON object keyed _id, type, audioURL and duration. It
 * holds two String adapters. The non-null one is shared by id and type, and a null result from it
 * is rejected. The nullable one serves audioURL, and a null result from it is kept. fromJson
 * collects the values into locals in any key order and checks the required ones only after
 * endObject. toJson writes all four keys in the option table's order.
 */
package com.briralin.data.service.dailyworship.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class VoiceOverOptionDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<VoiceOverOptionDto>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "_id",
            "type",
            "audioURL",
            "duration",
        )

    /**
     * Used for both _id and type, even though the name passed here is id.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "id",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "audioUrl",
        )

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(
            Long::class.java,
            emptySet(),
            "duration",
        )

    override fun fromJson(reader: JsonReader): VoiceOverOptionDto {
        var id: String? = null
        var type: String? = null
        var audioUrl: String? = null
        var duration: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id =
                        stringAdapter.fromJson(reader)
                            ?: throw com.squareup.moshi.internal.Util
                                .unexpectedNull("id", "_id", reader)
                }
                1 -> {
                    type =
                        stringAdapter.fromJson(reader)
                            ?: throw com.squareup.moshi.internal.Util
                                .unexpectedNull("type", "type", reader)
                }
                // audioURL may be JSON null or missing; in both cases audioUrl stays null and no
                // error is raised.
                2 -> audioUrl = nullableStringAdapter.fromJson(reader)
                3 -> {
                    duration =
                        longAdapter.fromJson(reader)
                            ?: throw com.squareup.moshi.internal.Util
                                .unexpectedNull("duration", "duration", reader)
                }
                -1 -> {
                    // selectName does not consume unmatched names, so both the name and its whole
                    // value are skipped here.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: {"_id":"a","type":"t","duration":5} yields audioUrl = null. The same object
        // without duration throws missingProperty for duration.
        return VoiceOverOptionDto(
            id =
                id
                    ?: throw com.squareup.moshi.internal.Util
                        .missingProperty("id", "_id", reader),
            type =
                type
                    ?: throw com.squareup.moshi.internal.Util
                        .missingProperty("type", "type", reader),
            audioUrl = audioUrl,
            duration =
                duration
                    ?: throw com.squareup.moshi.internal.Util
                        .missingProperty("duration", "duration", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: VoiceOverOptionDto?,
    ) {
        // A null value throws instead of writing JSON null; wrap the adapter with nullSafe() to
        // allow null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("_id")
        stringAdapter.toJson(writer, value.id)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("audioURL")
        nullableStringAdapter.toJson(writer, value.audioUrl)
        writer.name("duration")
        longAdapter.toJson(writer, value.duration)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(VoiceOverOptionDto)"
}
