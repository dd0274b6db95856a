/*
 * Moshi adapter for IntroductoryPriceInfoDto that must honour the Kotlin defaults. fromJson
 * records in a bit mask which keys it has read. When both keys arrive it calls the primary
 * constructor; otherwise it calls the synthetic defaults constructor by reflection and caches it
 * in constructorRef. toJson always writes both keys.
 */
package com.briralin.data.service.paywall.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class IntroductoryPriceInfoDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<IntroductoryPriceInfoDto>() {
    /**
     * Volatile, so a constructor looked up on one thread is visible to the others; concurrent
     * first calls only repeat the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<IntroductoryPriceInfoDto>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("introductoryPriceCurrencyCode",
        "introductoryPriceAmountMicros")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "priceCurrencyCode")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
        emptySet(), "priceAmountMicros")

    override fun toString(): String = "GeneratedJsonAdapter(" + "IntroductoryPriceInfoDto" + ")"
    override fun fromJson(reader: JsonReader): IntroductoryPriceInfoDto {
        // All bits start set. Bit 0 is cleared when the currency key is read and bit 1 when the
        // micros key is read; any bit still set tells the defaults constructor to use that
        // parameter's default.
        var mask0 = -1
        var priceCurrencyCode: String? = null
        var priceAmountMicros: Long? = 0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    priceCurrencyCode = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("priceCurrencyCode", "introductoryPriceCurrencyCode", reader)
                    // Clearing bit 0 turns -1 into 0xfffffffe.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    priceAmountMicros = longAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("priceAmountMicros", "introductoryPriceAmountMicros", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc is -1 with bits 0 and 1 cleared, so this branch runs only when both keys were
        // present. For example, if only the currency key is read, mask0 stays 0xfffffffe, the else
        // branch runs, and micros takes its default.
        return if (mask0 == 0xfffffffc.toInt()) {
            IntroductoryPriceInfoDto(
                    priceCurrencyCode = priceCurrencyCode as String,
                    priceAmountMicros = priceAmountMicros ?: 0
            )
        } else {
            // The parameter list is the two fields, then the int mask, then the
            // DefaultConstructorMarker slot; the lookup runs once and the result is reused.
            val localConstructor: Constructor<IntroductoryPriceInfoDto> = this.constructorRef ?:
            IntroductoryPriceInfoDto::class.java.getDeclaredConstructor(String::class.java,
                    Long::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The final null fills the marker slot. priceCurrencyCode may still be null here, and
            // the constructor replaces it with the default because its mask bit is set.
            localConstructor.newInstance(
                    priceCurrencyCode,
                    priceAmountMicros ?: 0,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: IntroductoryPriceInfoDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are written even when they hold their default values.
        writer.beginObject()
        writer.name("introductoryPriceCurrencyCode")
        stringAdapter.toJson(writer, value_.priceCurrencyCode)
        writer.name("introductoryPriceAmountMicros")
        longAdapter.toJson(writer, value_.priceAmountMicros)
        writer.endObject()
    }
}
