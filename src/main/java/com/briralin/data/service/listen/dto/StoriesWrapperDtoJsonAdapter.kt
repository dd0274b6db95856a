/*
 * Maps a JSON object with a required "stories" array to StoriesWrapperDto and back, leaving each
 * element to the StoryDto adapter that Moshi supplies through a parameterized List type. Reading
 * loops over keys until the object ends, so key order does not matter, and unknown keys are
 * skipped.
 */
package com.briralin.data.service.listen.dto

import com.briralin.data.service.dailyworship.dto.StoryDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class StoriesWrapperDtoJsonAdapter(moshi: Moshi) : JsonAdapter<StoriesWrapperDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("stories")

    private val listOfStoryDtoAdapter: JsonAdapter<List<StoryDto>> = moshi.adapter<List<StoryDto>>(
        Types.newParameterizedType(List::class.java, StoryDto::class.java),
        emptySet(),
        "stories"
    )

    override fun fromJson(reader: JsonReader): StoriesWrapperDto {
        var stories: List<StoryDto>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null value here and an absent key both end in a JsonDataException, one from
                // unexpectedNull and the other from missingProperty.
                0 -> stories = listOfStoryDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stories", "stories", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return StoriesWrapperDto(
            stories = stories ?: throw Util.missingProperty("stories", "stories", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: StoriesWrapperDto?) {
        // A nullSafe() wrapper writes null itself and never calls this method with null, so a null
        // here means the adapter was called without that wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("stories")
        listOfStoryDtoAdapter.toJson(writer, value_.stories)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(StoriesWrapperDto)"
}
