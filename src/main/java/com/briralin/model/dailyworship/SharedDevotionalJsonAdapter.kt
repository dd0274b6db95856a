/*
 * Reads and writes SharedDevotional as a JSON object with two keys, mapping "devotional" to
 * devotionalJson and "date" to zuluDate. fromJson collects both strings and then builds the
 * object, failing if either one is null or absent. toJson writes both back under the same keys.
 */
package com.briralin.model.dailyworship

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class SharedDevotionalJsonAdapter(moshi: Moshi) : JsonAdapter<SharedDevotional>() {
    /**
     * Indexes 0 and 1 in this list match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("devotional", "date")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "devotionalJson")

    override fun fromJson(reader: JsonReader): SharedDevotional {
        reader.beginObject()
        var devotionalJson: String? = null
        var zuluDate: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null value fails at once with unexpectedNull, which names both the
                // property and its JSON key. An unknown key is skipped.
                0 -> devotionalJson = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("devotionalJson",
                        "devotional", reader)
                1 -> zuluDate = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("zuluDate", "date",
                        reader)
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, and missingProperty reports it. When
        // both keys are absent, devotionalJson is reported first.
        return SharedDevotional(
                devotionalJson = devotionalJson ?: throw missingProperty("devotionalJson",
                "devotional", reader),
                zuluDate = zuluDate ?: throw missingProperty("zuluDate", "date", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SharedDevotional?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("devotional")
        stringAdapter.toJson(writer, value.devotionalJson)
        writer.name("date")
        stringAdapter.toJson(writer, value.zuluDate)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SharedDevotional)"
    }
}
