/*
 * Converts SharedPrayingArguments to and from a JSON object keyed by its four property names, with
 * one nullable-string adapter shared by prayerId and parentShareType. fromJson records in a bit
 * mask which defaulted properties were absent. When all were present it calls the ordinary
 * constructor; otherwise it reflects on Kotlin's defaults constructor so the class's own defaults
 * fill the gaps. toJson writes all four keys, including null strings.
 */
package com.briralin.model.arguments.prayer

import com.briralin.model.prayers.SharedPrayerType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SharedPrayingArgumentsJsonAdapter(moshi: Moshi) : JsonAdapter<SharedPrayingArguments>() {
    private val options: JsonReader.Options = JsonReader.Options.of("isRewarded", "sharedPrayerType",
            "prayerId", "parentShareType")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, emptySet(), "isRewarded")

    private val sharedPrayerTypeAdapter: JsonAdapter<SharedPrayerType> =
            moshi.adapter(SharedPrayerType::class.java, emptySet(), "sharedPrayerType")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "prayerId")

    @Volatile
    private var constructorRef: Constructor<SharedPrayingArguments>? = null

    override fun fromJson(reader: JsonReader): SharedPrayingArguments {
        // Starting at false keeps this argument non-null for both constructor calls even when the
        // key is absent; the mask decides whether it is used.
        var isRewarded: Boolean? = false
        var sharedPrayerType: SharedPrayerType? = null
        var prayerId: String? = null
        var parentShareType: String? = null
        // All bits start set; clearing bit i marks parameter i as read, and a bit still set asks
        // the defaults constructor for the declared default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    isRewarded = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("isRewarded", "isRewarded", reader)
                    mask = mask and 1.inv()
                }
                // No mask bit is cleared here because this property has no default.
                1 -> sharedPrayerType = sharedPrayerTypeAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("sharedPrayerType", "sharedPrayerType", reader)
                2 -> {
                    prayerId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    parentShareType = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All optional properties were present, so the primary constructor can be used.
        if (mask == 0xfffffff2.toInt()) {
            return SharedPrayingArguments(isRewarded!!, sharedPrayerType ?: throw
                    Util.missingProperty("sharedPrayerType", "sharedPrayerType", reader),
                    prayerId, parentShareType)
        } else {
            // Example: JSON without prayerId leaves mask 0xfffffff6, so bit 2 makes the
            // constructor use prayerId's default of null. The trailing Int and marker parameters
            // match Kotlin's synthetic defaults constructor.
            val localConstructor = constructorRef ?: SharedPrayingArguments::class.java.getDeclaredConstructor(Boolean::class.java, SharedPrayerType::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            return localConstructor.newInstance(
                     isRewarded,
                     sharedPrayerType ?: throw Util.missingProperty("sharedPrayerType",
                        "sharedPrayerType", reader),
                prayerId,
                parentShareType,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: SharedPrayingArguments?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isRewarded")
        booleanAdapter.toJson(writer, value.isRewarded)
        writer.name("sharedPrayerType")
        sharedPrayerTypeAdapter.toJson(writer, value.sharedPrayerType)
        writer.name("prayerId")
        nullableStringAdapter.toJson(writer, value.prayerId)
        writer.name("parentShareType")
        nullableStringAdapter.toJson(writer, value.parentShareType)
        writer.endObject()
    }

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(")
        append("SharedPrayingArguments")
        append(')')
    }
}
