/*
 * Converts ContentAuthorDto to and from JSON with Moshi by matching each field name directly.
 * Reading walks the object once and matches each key by its index in a fixed option table. The DTO
 * is built only after the object ends, so id and name must both be present and non-null, while
 * pictureUrl may be absent or null. Writing emits the same three keys in a fixed order and maps
 * profileImageUrl back to the pictureUrl key.
 */
package com.briralin.data.service.bible_hub.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ContentAuthorDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ContentAuthorDto>() {
    /**
     * The key order here sets the indices that fromJson matches on: id is 0, name is 1 and
     * pictureUrl is 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "pictureUrl")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "profileImageUrl")
    override fun fromJson(reader: JsonReader): ContentAuthorDto {
        reader.beginObject()
        var id: String? = null
        var name: String? = null
        var profileImageUrl: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for id fails here, while a missing id is only caught once
                // the loop has finished.
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> profileImageUrl = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key makes selectName return -1, and the key is skipped together
                    // with its value, so extra fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ContentAuthorDto(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            profileImageUrl = profileImageUrl
        )
    }

    override fun toJson(writer: JsonWriter, value: ContentAuthorDto?) {
        // A null value is rejected here instead of being written as JSON null; wrapping the
        // adapter with nullSafe() lets it write null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("pictureUrl")
        nullableStringAdapter.toJson(writer, value.profileImageUrl)
        writer.endObject()
    }

    override fun toString(): String = StringBuilder(38).append("GeneratedJsonAdapter(ContentAuthorDto)").toString()
}
