/*
 * Converts a PromoCodeResponseDto to and from a JSON object holding one nested "promoCode" object.
 * The nested value is handled by the PromoCodeDto adapter that Moshi supplies. Reading skips any
 * key other than "promoCode" and throws if that key is absent or explicitly null. Writing emits
 * only that key, with the nested object serialized by the same delegate adapter.
 */
package com.briralin.data.service.paywall.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PromoCodeResponseDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PromoCodeResponseDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("promoCode")
    private val promoCodeDtoAdapter: JsonAdapter<PromoCodeDto> = moshi.adapter(PromoCodeDto::class.java, emptySet(), "promoCode")


    override fun fromJson(reader: JsonReader): PromoCodeResponseDto {
        reader.beginObject()
        var promo: PromoCodeDto? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null such as {"promoCode":null} throws here instead of leaving
                // promo unset, so it is reported differently from a missing key.
                0 -> promo = promoCodeDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("promoCode", "promoCode", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PromoCodeResponseDto(promo ?: throw Util.missingProperty("promoCode", "promoCode", reader))
    }

    override fun toJson(writer: JsonWriter, value_: PromoCodeResponseDto?) {
        // Null is refused here, so callers that need to write a nullable value must wrap this
        // adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("promoCode")
        promoCodeDtoAdapter.toJson(writer, value_.promoCode)
        writer.endObject()
    }

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(")
        append("PromoCodeResponseDto")
        append(')')
    }
}
