/*
 * Reads and writes SharedPrayerTitleBottomSheetArguments as a JSON object with the keys
 * sharedPrayerType, duration and audioFrequencies. Each value goes through an adapter taken from
 * the supplied Moshi when the adapter is built. fromJson gathers values into nullable locals while
 * walking the object and builds the data class only after endObject, so key order in the input
 * does not matter. Every property is required: a JSON null fails inside the loop, and a missing
 * key fails at construction.
 */
package com.briralin.model.arguments.prayer

import com.briralin.model.prayers.SharedPrayerType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SharedPrayerTitleBottomSheetArgumentsJsonAdapter(moshi: Moshi) :
    JsonAdapter<SharedPrayerTitleBottomSheetArguments>() {
    /**
     * The index of each name here is the number selectName returns, so the when branches 0, 1 and
     * 2 must follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sharedPrayerType", "duration",
            "audioFrequencies")

    private val sharedPrayerTypeAdapter: JsonAdapter<SharedPrayerType> =
            moshi.adapter(SharedPrayerType::class.java, emptySet(), "sharedPrayerType")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "duration")

    /**
     * Float's boxed class makes the element type java.lang.Float, matching List<Float>.
     */
    private val listOfFloatAdapter: JsonAdapter<List<Float>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Float::class.javaObjectType),
            emptySet(), "audioFrequencies")

    override fun fromJson(reader: JsonReader): SharedPrayerTitleBottomSheetArguments {
        var sharedPrayerType: SharedPrayerType? = null
        var duration: Int? = null
        var audioFrequencies: List<Float>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The elvis throw turns a literal JSON null into an error naming the property and
                // the reader path.
                0 -> sharedPrayerType = sharedPrayerTypeAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("sharedPrayerType", "sharedPrayerType", reader)

                1 -> duration = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("duration", "duration", reader)

                2 -> audioFrequencies = listOfFloatAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("audioFrequencies", "audioFrequencies", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A duplicate key is accepted and its last value wins, because each branch simply
        // overwrites its local.
        return SharedPrayerTitleBottomSheetArguments(
            sharedPrayerType = sharedPrayerType ?: throw
                    Util.missingProperty("sharedPrayerType", "sharedPrayerType", reader),
            duration = duration ?: throw Util.missingProperty("duration", "duration", reader),
            audioFrequencies = audioFrequencies ?: throw
                    Util.missingProperty("audioFrequencies", "audioFrequencies", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SharedPrayerTitleBottomSheetArguments?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sharedPrayerType")
        sharedPrayerTypeAdapter.toJson(writer, value.sharedPrayerType)
        writer.name("duration")
        intAdapter.toJson(writer, value.duration)
        writer.name("audioFrequencies")
        listOfFloatAdapter.toJson(writer, value.audioFrequencies)
        writer.endObject()
    }

    /**
     * 59 is exactly the length of the fixed text built here.
     */
    override fun toString(): String = buildString(59) {
        append("GeneratedJsonAdapter(")
        append("SharedPrayerTitleBottomSheetArguments")
        append(')')
    }
}
