/*
 * Reads and writes LocalizedTextsDto, the three-language wrapper. Each language's object is handed
 * to a LocalizedTextsContentDto adapter from Moshi, which in turn parses title and message. No
 * language key is required on read, and all three keys are written every time.
 */
package com.briralin.data.service.notification.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LocalizedTextsDtoJsonAdapter(moshi: Moshi) : JsonAdapter<LocalizedTextsDto>() {
    /**
     * The order here fixes the indices that selectName returns: pt is 0, en is 1 and es is 2, with
     * -1 for an unmatched name. Reordering these keys means changing the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "pt",
        "en",
        "es",
    )

    /**
     * One content adapter, built once per instance, serves all three language fields.
     */
    private val nullableLocalizedTextsContentDtoAdapter: JsonAdapter<LocalizedTextsContentDto> =
        moshi.adapter(LocalizedTextsContentDto::class.java,
            emptySet(), "pt")

    override fun fromJson(reader: JsonReader): LocalizedTextsDto {
        var pt: LocalizedTextsContentDto? = null
        var en: LocalizedTextsContentDto? = null
        var es: LocalizedTextsContentDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For {"en":{"title":"Hi"}} only en is set, and pt and es remain null.
                0 -> pt = nullableLocalizedTextsContentDtoAdapter.fromJson(reader)
                1 -> en = nullableLocalizedTextsContentDtoAdapter.fromJson(reader)
                2 -> es = nullableLocalizedTextsContentDtoAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LocalizedTextsDto(
            pt = pt,
            en = en,
            es = es,
        )
    }

    override fun toJson(writer: JsonWriter, value_: LocalizedTextsDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pt")
        nullableLocalizedTextsContentDtoAdapter.toJson(writer, value_.pt)
        writer.name("en")
        nullableLocalizedTextsContentDtoAdapter.toJson(writer, value_.en)
        writer.name("es")
        nullableLocalizedTextsContentDtoAdapter.toJson(writer, value_.es)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(39) { append("GeneratedJsonAdapter(LocalizedTextsDto)") }
}
