/*
 * Reads and writes PrayerTopicsDto, a JSON object whose "prayerTopics" array holds the topic
 * entries. Each element goes to whatever adapter Moshi resolves for PrayerTopicDto, so topic-level
 * rules such as required keys apply to every element.
 */
package com.briralin.data.service.prayers.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PrayerTopicsDtoJsonAdapter(moshi: Moshi): JsonAdapter<PrayerTopicsDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "prayerTopics"
    )

    private val listOfPrayerTopicDtoAdapter: JsonAdapter<List<PrayerTopicDto>> = moshi.adapter(Types.newParameterizedType(List::class.java, PrayerTopicDto::class.java), emptySet(), "prayerTopics")

    override fun toString(): String {
        return buildString(37) { append("GeneratedJsonAdapter(PrayerTopicsDto)") }
    }

    override fun fromJson(reader: JsonReader): PrayerTopicsDto {
        reader.beginObject()

        var prayerTopics: List<PrayerTopicDto>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // One bad element makes the whole read fail, because the element adapter's
                // exception propagates out of the list read. An explicit null array fails here
                // too.
                0 -> prayerTopics = listOfPrayerTopicDtoAdapter.fromJson(reader)?: throw Util.unexpectedNull("prayerTopics", "prayerTopics", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }

        }

        reader.endObject()

        // If "prayerTopics" is absent, this throws missingProperty; unknown sibling keys were
        // already skipped inside the loop.
        return PrayerTopicsDto(
            prayerTopics?: throw Util.missingProperty("prayerTopics", "prayerTopics", reader))

    }

    override fun toJson(writer: JsonWriter, value_: PrayerTopicsDto?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("prayerTopics")
        listOfPrayerTopicDtoAdapter.toJson(writer, value_.prayerTopics)
        writer.endObject()
    }
}
