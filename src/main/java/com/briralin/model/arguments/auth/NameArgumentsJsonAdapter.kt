/*
 * Converts NameArguments to and from a JSON object keyed email, facebookToken and googleToken.
 * fromJson clears one bit of mask0 per key read and skips unknown keys. It uses the primary
 * constructor when all three keys were present, or else a reflected defaults constructor that is
 * cached in constructorRef. toJson writes the three strings in a fixed order through one shared
 * adapter.
 */
package com.briralin.model.arguments.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NameArgumentsJsonAdapter(moshi: Moshi) : JsonAdapter<NameArguments>() {
    private val options: JsonReader.Options = JsonReader.Options.of("email", "facebookToken", "googleToken")

    /**
     * A single nullable String adapter is used for all three properties, since they share that
     * type.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "email")

    @Volatile
    private var constructorRef: Constructor<NameArguments>? = null

    override fun fromJson(reader: JsonReader): NameArguments {
        var email: String? = null
        var facebookToken: String? = null
        var googleToken: String? = null
        // Bits 0, 1 and 2 map to email, facebookToken and googleToken; a set bit means the key was
        // not seen.
        var mask0: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    email = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    facebookToken = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    googleToken = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
            }
        }
        reader.endObject()
        // All properties were present, so the primary constructor can be used directly
        if (mask0 == -8) {
            return NameArguments(email, facebookToken, googleToken)
        }
        val localConstructor: Constructor<NameArguments>? = this.constructorRef
        return if (localConstructor == null) {
            // The trailing int and marker parameters select the constructor that applies the
            // defaults marked by mask0. The marker argument is passed as null.
            val constructor = NameArguments::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = constructor
            constructor.newInstance(email, facebookToken, googleToken, mask0, null)
        } else {
            localConstructor.newInstance(email, facebookToken, googleToken, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: NameArguments?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        this.nullableStringAdapter.toJson(writer, value_.email)
        writer.name("facebookToken")
        this.nullableStringAdapter.toJson(writer, value_.facebookToken)
        writer.name("googleToken")
        this.nullableStringAdapter.toJson(writer, value_.googleToken)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(NameArguments)"
    }
}
