/*
 * Maps a media item JSON object to BibleHubMediaItemDto and back. The string keys "id", "type" and
 * "title" are required, while "image" and "author" are optional. The JSON key "image" becomes the
 * imageUrl property. Reading fills five local variables in a single pass over the object and then
 * checks the required ones. Writing emits all five keys in a fixed order.
 */
package com.briralin.data.service.bible_hub.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BibleHubMediaItemDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BibleHubMediaItemDto>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "type", "image", "title", "author")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * This uses the same String lookup as stringAdapter, and the two differ only in their declared
     * Kotlin type, so null handling lives in the read branches.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "imageUrl")

    override fun fromJson(reader: JsonReader): BibleHubMediaItemDto {
        reader.beginObject()
        var id: String? = null
        var type: String? = null
        var imageUrl: String? = null
        var title: String? = null
        var author: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> type = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)
                // An optional field treats JSON null and an absent key alike: both leave the
                // property null.
                2 -> imageUrl = nullableStringAdapter.fromJson(reader)
                3 -> title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)
                4 -> author = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"id":"1","type":"x"}, id and type pass, then title throws missingProperty, while
        // imageUrl and author stay null.
        return BibleHubMediaItemDto(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            imageUrl = imageUrl,
            title = title ?: throw Util.missingProperty("title", "title", reader),
            author = author,
        )
    }

    override fun toJson(writer: JsonWriter, value_: BibleHubMediaItemDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        // If the String adapter writes null for imageUrl, Moshi's writer drops this name unless
        // serializeNulls is enabled, so the output may lack the key.
        writer.name("image")
        nullableStringAdapter.toJson(writer, value_.imageUrl)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("author")
        nullableStringAdapter.toJson(writer, value_.author)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BibleHubMediaItemDto)"
}
