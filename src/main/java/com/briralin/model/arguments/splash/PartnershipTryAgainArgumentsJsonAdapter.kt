/*
 * Reads and writes PartnershipTryAgainArguments as a JSON object with a single "code" key, and
 * hands the value to Moshi's adapter for Code. fromJson records in a bit mask whether "code"
 * appeared. If it did, the class constructor is called directly. If it did not, a reflectively
 * found constructor that takes the mask is used, so the class's own default for code applies. That
 * constructor is looked up once and cached for later reads.
 */
package com.briralin.model.arguments.splash

import com.briralin.model.paywall.Code
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PartnershipTryAgainArgumentsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PartnershipTryAgainArguments>() {
    private val options: JsonReader.Options = JsonReader.Options.of("code")

    private val nullableCodeAdapter: JsonAdapter<Code?> = moshi.adapter(Code::class.java, emptySet(), "code")

    @Volatile
    private var constructorRef: Constructor<PartnershipTryAgainArguments>? = null

    override fun fromJson(reader: JsonReader): PartnershipTryAgainArguments {
        var code: Code? = null
        // All bits set means every defaultable parameter is still missing. Clearing bit 0 marks
        // code as supplied even when its JSON value is null, so an explicit null overrides the
        // default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    code = nullableCodeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask0 == 0x1.inv()) {
            return PartnershipTryAgainArguments(code)
        } else {
            val localConstructorRef = constructorRef
                ?: PartnershipTryAgainArguments::class.java.getDeclaredConstructor(Code::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            return localConstructorRef.newInstance(code,
                    mask0,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: PartnershipTryAgainArguments?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableCodeAdapter.toJson(writer, value_.code)
        writer.endObject()
    }

    override fun toString(): String = buildString(50) { append("GeneratedJsonAdapter(PartnershipTryAgainArguments)") }
}
