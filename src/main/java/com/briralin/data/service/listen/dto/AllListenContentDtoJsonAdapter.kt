/*
 * Converts AllListenContentDto to and from a JSON object by handing each key to a per-type adapter
 * obtained from the Moshi instance once, at construction. Reading gathers the three values into
 * nullable locals in any key order and builds the DTO only after all three are present. Writing
 * always emits the keys in a fixed order: tags, storyCategories, downloadedPosition.
 */
package com.briralin.data.service.listen.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AllListenContentDtoJsonAdapter(moshi: Moshi) : JsonAdapter<AllListenContentDto>() {

    /**
     * selectName returns a position in this list, so the order here must match the 0, 1 and 2
     * branches of fromJson; a key not listed yields -1.
     */
    private val options = JsonReader.Options.of(
        "tags",
        "storyCategories",
        "downloadedPosition",
    )

    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            String::class.java,
        ),
        emptySet(),
        "tags",
    )

    private val listOfListenStoryCategoryDtoAdapter: JsonAdapter<List<ListenStoryCategoryDto>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ListenStoryCategoryDto::class.java,
            ),
            emptySet(),
            "storyCategories",
        )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "downloadedPosition")

    override fun fromJson(reader: JsonReader): AllListenContentDto {
        // Each local stays null until its key is seen; a repeated key simply overwrites the
        // earlier value.
        var tags: List<String>? = null
        var storyCategories: List<ListenStoryCategoryDto>? = null
        var downloadedPosition: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails at once through unexpectedNull, which is kept apart
                // from a key that is absent altogether.
                0 -> tags = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tags", "tags", reader)
                1 -> storyCategories =
                    listOfListenStoryCategoryDtoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("storyCategories", "storyCategories", reader)
                2 -> downloadedPosition =
                    intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "downloadedPosition",
                        "downloadedPosition",
                        reader,
                    )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including a nested object or array, so
                    // the next selectName lands on a name again.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any key never seen throws missingProperty here; for example
        // {"tags":[],"storyCategories":[]} fails on downloadedPosition, because none of the three
        // has a default.
        return AllListenContentDto(
            tags = tags ?: throw Util.missingProperty("tags", "tags", reader),
            storyCategories = storyCategories ?: throw Util.missingProperty("storyCategories", "storyCategories", reader),
            downloadedPosition = downloadedPosition ?: throw Util.missingProperty("downloadedPosition", "downloadedPosition", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: AllListenContentDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("tags")
        listOfStringAdapter.toJson(writer, value.tags)

        writer.name("storyCategories")
        listOfListenStoryCategoryDtoAdapter.toJson(writer, value.storyCategories)

        writer.name("downloadedPosition")
        intAdapter.toJson(writer, value.downloadedPosition)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AllListenContentDto)"
}
