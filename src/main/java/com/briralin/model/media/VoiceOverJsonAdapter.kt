/*
 * Moshi adapter that reads and writes VoiceOver as a JSON object with audioUrl and duration keys.
 * fromJson matches each name against the options table by index and keeps values in locals. It
 * builds the object only after endObject. toJson writes both keys in the same fixed order.
 */
package com.briralin.model.media

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VoiceOverJsonAdapter(moshi: Moshi) : JsonAdapter<VoiceOver>()
{
    /**
     * selectName returns 0 for audioUrl and 1 for duration from this order, so the when branches
     * below must change with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("audioUrl", "duration")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "audioUrl")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "duration")

    override fun fromJson(reader: JsonReader): VoiceOver
    {
        var audioUrl: String? = null
        // Boxed so that null means the key has not been seen yet; a repeated key simply overwrites
        // the earlier value.
        var durationBoxed: Long? = null
        reader.beginObject()
        while (reader.hasNext())
        {
            when (reader.selectName(options))
            {
                0 -> audioUrl = nullableStringAdapter.fromJson(reader)
                // An explicit JSON null for duration fails at once, because the property is a
                // non-null Long.
                1 -> durationBoxed = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("duration", "duration", reader)

                -1 ->
                {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // duration is required: if the key never appeared, missingProperty is thrown. A missing or
        // null audioUrl just yields a null URL.
        return VoiceOver(
            audioUrl = audioUrl,
            duration = durationBoxed ?: throw Util.missingProperty("duration", "duration", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: VoiceOver?)
    {
        if (value_ == null)
        {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("audioUrl")
        nullableStringAdapter.toJson(writer, value_.audioUrl)
        writer.name("duration")
        longAdapter.toJson(writer, value_.duration)
        writer.endObject()
    }

    /**
     * Capacity 31 is the exact length of "GeneratedJsonAdapter(VoiceOver)": 21 + 9 + 1.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(")
        append("VoiceOver")
        append(')')
    }
}
