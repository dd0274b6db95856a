/*
 * Reads and writes StoryLink as a JSON object with the names url and text. fromJson walks the
 * object's names once, collecting values into locals, and builds the StoryLink only after
 * endObject. toJson writes both names in a fixed order. Both delegate adapters are looked up once,
 * in the constructor, from the Moshi instance passed in.
 */
package com.briralin.domain_groups.model.story

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * The adapter Moshi codegen would generate for StoryLink (the build runs no annotation processor):
 * required fields fail when missing or null, unknown names are skipped.
 */
class StoryLinkJsonAdapter(moshi: Moshi) : JsonAdapter<StoryLink>() {
    /**
     * selectName returns the index into this list (0 for url, 1 for text) and -1 for any other
     * name; the when in fromJson depends on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url", "text")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "text")

    override fun fromJson(reader: JsonReader): StoryLink {
        var url: String? = null
        var text: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A url that is present but null fails here, while a missing url fails after the
                // loop. A repeated name keeps its last value.
                0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                1 -> text = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StoryLink(
            url = url ?: throw Util.missingProperty("url", "url", reader),
            text = text
        )
    }

    override fun toJson(writer: JsonWriter, value_: StoryLink?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("text")
        // A null text is written as a JSON null; whether the name then appears in the output
        // depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.text)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(StoryLink)"
}
