/*
 * Reads and writes StoryWrapperDto as an object with one required "story" member, handing the
 * story's own fields to the StoryDto adapter from Moshi. The options list and the delegate are
 * built once per adapter instance and used by both directions.
 */
package com.briralin.data.service.listen.dto

import com.briralin.data.service.dailyworship.dto.StoryDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StoryWrapperDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StoryWrapperDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of("story")

    private val storyDtoAdapter: JsonAdapter<StoryDto> = moshi.adapter(StoryDto::class.java,
        emptySet(), "story")

    override fun toString(): String = "GeneratedJsonAdapter(StoryWrapperDto)"

    override fun fromJson(reader: JsonReader): StoryWrapperDto {
        var story: StoryDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown names come back as -1 and are skipped along with their values, so extra
            // server fields do not break parsing.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    story = storyDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("story",
                            "story", reader)
                }
            }
        }
        reader.endObject()
        // A missing "story" key fails here, while an explicit null value already failed inside the
        // loop.
        return StoryWrapperDto(story = story ?: throw Util.missingProperty("story", "story", reader))
    }

    override fun toJson(writer: JsonWriter, value_: StoryWrapperDto?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("story")
        storyDtoAdapter.toJson(writer, value_.story)
        writer.endObject()
    }
}
