/*
 * Converts between a JSON object holding a "storyCategory" member and StoryCategoryResponse. The
 * member is read and written through a StoryCategoryDto adapter obtained from Moshi. Reading and
 * writing share the one name list and delegate adapter set up at construction, so both directions
 * agree on the JSON name.
 */
package com.briralin.data.service.listen.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StoryCategoryResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StoryCategoryResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("storyCategory")

    private val storyCategoryDtoAdapter: JsonAdapter<StoryCategoryDto> =
        moshi.adapter(StoryCategoryDto::class.java, emptySet(), "storyCategoryDto")

    override fun toString(): String = "GeneratedJsonAdapter(StoryCategoryResponse)"

    override fun fromJson(reader: JsonReader): StoryCategoryResponse {
        var storyCategoryDto: StoryCategoryDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 for "storyCategory" and -1 for any other name, so for
            // {"x":1,"storyCategory":{...}} x is skipped and only the category is read.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null value fails here. A repeated key overwrites the earlier
                    // value, so the last occurrence wins.
                    storyCategoryDto = storyCategoryDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "storyCategoryDto",
                        "storyCategory",
                        reader
                    )
                }
            }
        }
        reader.endObject()
        // If the key never appeared in the object, this fails rather than building a response with
        // no category.
        return StoryCategoryResponse(storyCategoryDto = storyCategoryDto ?: throw Util.missingProperty(
            "storyCategoryDto",
            "storyCategory",
            reader
        ))
    }

    override fun toJson(writer: JsonWriter, value_: StoryCategoryResponse?) {
        // Accepts only non-null values; callers that need nulls wrap this adapter with nullSafe().
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("storyCategory")
        storyCategoryDtoAdapter.toJson(writer, value_.storyCategoryDto)
        writer.endObject()
    }
}
