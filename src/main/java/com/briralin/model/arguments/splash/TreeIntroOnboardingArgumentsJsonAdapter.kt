/*
 * Reads and writes TreeIntroOnboardingArguments as a JSON object holding one boolean,
 * isOnboarding, and skips any other keys. A JSON null for the flag is an error. A missing key
 * leaves mask bit 0 set, so the class default is used through a reflective constructor that is
 * looked up once and cached. When the key is present, the ordinary constructor is called. toJson
 * always writes the flag.
 */
package com.briralin.model.arguments.splash

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TreeIntroOnboardingArgumentsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TreeIntroOnboardingArguments>() {
    private val options: JsonReader.Options = JsonReader.Options.of("isOnboarding")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isOnboarding")

    @Volatile
    private var constructorRef: Constructor<TreeIntroOnboardingArguments>? = null

    override fun fromJson(reader: JsonReader): TreeIntroOnboardingArguments {
        // Placeholder only: when the key is absent, this value reaches the reflective constructor,
        // but the set mask bit makes it use the default instead.
        var isOnboarding: Boolean? = false
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    isOnboarding = booleanAdapter.fromJson(reader)
                    if (isOnboarding == null) {
                        throw Util.unexpectedNull("isOnboarding", "isOnboarding", reader)
                    }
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
            // The !! cannot fail, because mask -2 is reached only after the null check above has
            // passed.
            return TreeIntroOnboardingArguments(isOnboarding!!)
        } else {
            val localConstructorRef = constructorRef
                ?: TreeIntroOnboardingArguments::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            return localConstructorRef.newInstance(isOnboarding,
                    mask0,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: TreeIntroOnboardingArguments?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isOnboarding")
        booleanAdapter.toJson(writer, value_.isOnboarding)
        writer.endObject()
    }

    override fun toString(): String = buildString(50) { append("GeneratedJsonAdapter(TreeIntroOnboardingArguments)") }
}
