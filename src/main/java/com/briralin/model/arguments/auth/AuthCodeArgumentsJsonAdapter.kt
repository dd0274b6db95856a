/*
 * Converts AuthCodeArguments to and from a JSON object keyed phone, country and isFromSignIn.
 * fromJson reads the keys in any order and clears one bit of mask0 for each key it sees. If all
 * three keys were read, it calls the primary constructor. Otherwise it calls a reflected
 * constructor that fills in defaults for the missing keys, and it caches that constructor in
 * constructorRef after first use. toJson writes the three properties in a fixed order through the
 * same per-type adapters.
 */
package com.briralin.model.arguments.auth

import com.briralin.model.auth.Country
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AuthCodeArgumentsJsonAdapter(moshi: Moshi) : JsonAdapter<AuthCodeArguments>() {
    private val options: JsonReader.Options = JsonReader.Options.of("phone", "country", "isFromSignIn")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "phone")

    private val nullableCountryAdapter: JsonAdapter<Country> = moshi.adapter(Country::class.java, emptySet(), "country")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isFromSignIn")

    /**
     * The constructor is looked up by reflection only once it is first needed, then reused;
     * volatile makes the stored reference visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<AuthCodeArguments>? = null

    override fun fromJson(reader: JsonReader): AuthCodeArguments {
        var phone: String? = null
        var country: Country? = null
        var isFromSignIn: Boolean = false
        // Every bit starts set; bits 0, 1 and 2 stand for phone, country and isFromSignIn, and
        // each is cleared when its key appears.
        var mask0: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for phone throws instead of falling back to the empty-string
                    // default.
                    phone = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone", "phone", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    country = this.nullableCountryAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    isFromSignIn = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFromSignIn", "isFromSignIn", reader)
                    mask0 = mask0 and 4.inv()
                }
            }
        }
        reader.endObject()
        // All properties were present, so the primary constructor can be used directly
        if (mask0 == -8) {
            // Reaching this line means bit 0 was cleared, and that branch assigns only non-null
            // values, so the cast holds.
            return AuthCodeArguments(phone as String, country, isFromSignIn)
        }
        val localConstructor: Constructor<AuthCodeArguments>? = this.constructorRef
        return if (localConstructor == null) {
            // This is Kotlin's default-arguments constructor: set bits in the int mark parameters
            // whose defaults apply. For example, phone alone gives mask0 -2, so country becomes
            // null and isFromSignIn false.
            val constructor = AuthCodeArguments::class.java.getDeclaredConstructor(String::class.java, Country::class.java, java.lang.Boolean.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = constructor
            constructor.newInstance(phone, country, isFromSignIn, mask0, null)
        } else {
            localConstructor.newInstance(phone, country, isFromSignIn, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: AuthCodeArguments?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("phone")
        this.stringAdapter.toJson(writer, value_.phone)
        writer.name("country")
        this.nullableCountryAdapter.toJson(writer, value_.country)
        writer.name("isFromSignIn")
        this.booleanAdapter.toJson(writer, value_.isFromSignIn)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(AuthCodeArguments)"
    }
}
