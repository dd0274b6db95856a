/*
 * Converts EnterEmailArguments to and from a JSON object with two nullable token keys. fromJson
 * records which keys appeared in mask0, then builds the object either directly or through a cached
 * reflected constructor that applies defaults. toJson writes both tokens in a fixed order.
 */
package com.briralin.model.arguments.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EnterEmailArgumentsJsonAdapter(moshi: Moshi) : JsonAdapter<EnterEmailArguments>() {
    private val options: JsonReader.Options = JsonReader.Options.of("facebookToken", "googleToken")

    /**
     * One adapter serves both token fields because they share the same nullable String type.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "facebookToken")

    @Volatile
    private var constructorRef: Constructor<EnterEmailArguments>? = null

    override fun fromJson(reader: JsonReader): EnterEmailArguments {
        var facebookToken: String? = null
        var googleToken: String? = null
        // Bit 0 stands for facebookToken and bit 1 for googleToken; each bit is cleared when its
        // key is read, and a JSON null is accepted.
        var mask0: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    facebookToken = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    googleToken = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()
        // All properties were present, so the primary constructor can be used directly
        if (mask0 == -4) {
            return EnterEmailArguments(facebookToken, googleToken)
        }
        val localConstructor: Constructor<EnterEmailArguments>? = this.constructorRef
        return if (localConstructor == null) {
            // The mask tells Kotlin which parameters take their defaults. Every default here is
            // null, so a missing key ends up the same as an explicit JSON null.
            val constructor = EnterEmailArguments::class.java.getDeclaredConstructor(String::class.java, String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = constructor
            constructor.newInstance(facebookToken, googleToken, mask0, null)
        } else {
            localConstructor.newInstance(facebookToken, googleToken, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: EnterEmailArguments?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("facebookToken")
        this.nullableStringAdapter.toJson(writer, value_.facebookToken)
        writer.name("googleToken")
        this.nullableStringAdapter.toJson(writer, value_.googleToken)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(EnterEmailArguments)"
    }
}
