/*
 * Converts between a JSON object with the keys "_id", "title" and "date" and a
 * UserFavoriteObjectDto, with all three values held as strings. fromJson walks the object's keys
 * once and keeps each recognised value in a local. It checks for absent keys only after the object
 * closes. toJson writes the same three keys back in a fixed order, and one shared string adapter
 * serves every field.
 */
package com.briralin.data.service.favorites.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserFavoriteObjectDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserFavoriteObjectDto>() {

    /**
     * selectName returns the position of the matched name in this table, so the branches 0, 1 and
     * 2 in fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("_id", "title", "date")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    override fun fromJson(reader: JsonReader): UserFavoriteObjectDto {
        var id: String? = null
        var title: String? = null
        var dateString: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for any of the three keys fails at once instead of leaving the field
                // unset, and a repeated key overwrites the earlier value.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "_id", reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                2 -> dateString = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateString", "date", reader)
                -1 -> {
                    // An unknown key is skipped, both its name and its value, so extra fields in
                    // the object do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // If a key is absent, as in {"_id":"a","title":"b"}, dateString is still null here and
        // missingProperty is thrown for "date".
        return UserFavoriteObjectDto(
            id = id ?: throw Util.missingProperty("id", "_id", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            dateString = dateString ?: throw Util.missingProperty("dateString", "date", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserFavoriteObjectDto?) {
        // Writing a null DTO throws, so callers that need null output must wrap the adapter in
        // nullSafe().
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("_id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("date")
        stringAdapter.toJson(writer, value_.dateString)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UserFavoriteObjectDto)"
}
