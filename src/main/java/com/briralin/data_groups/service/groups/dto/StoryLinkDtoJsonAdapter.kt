/*
 * Converts StoryLinkDto to and from a JSON object with Moshi. fromJson reads keys in any order,
 * skips unknown ones, and requires only url, rejecting it whether it is null or missing. text is
 * optional, so an absent key and a JSON null both produce null. toJson always writes both keys.
 */
package com.briralin.data_groups.service.groups.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class StoryLinkDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StoryLinkDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "url",
        "text"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "url"
    )

    /**
     * Uses the same String class as url; only the nullable declared type lets it yield null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "text"
    )

    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(").append("StoryLinkDto")
        append(')')
    }

    override fun fromJson(reader: JsonReader): StoryLinkDto {
        var _url: String? = null
        // Unlike _url, a null _text after the loop is valid and is passed on unchanged.
        var _text: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> _url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "url", "url", reader
                )
                // Returning null here is accepted, so {"url":"u","text":null} gives text == null.
                1 -> _text = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Only url is checked, because text may legitimately be absent.
        return StoryLinkDto(
            url = _url ?: throw Util.missingProperty("url", "url", reader),
            text = _text
        )
    }

    override fun toJson(writer: JsonWriter, value_: StoryLinkDto?) {
        // Only non-null values can be written; callers needing null must wrap the adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("text")
        // A null text is written as JSON null, or the pair is omitted when the writer does not
        // serialize nulls.
        nullableStringAdapter.toJson(writer, value_.text)
        writer.endObject()
    }
}
