/*
 * Reads and writes SharedPlaylist JSON by hand. Each object key is matched by its position in a
 * fixed options table, and each value goes to either a non-null or a nullable string adapter.
 * fromJson collects values into local nullable variables while scanning, then builds the playlist
 * after endObject. A required key given as JSON null therefore fails at once, while one that is
 * absent fails only at the end. toJson writes each property under its JSON key in a fixed order.
 */
package com.briralin.app.data.model.sharedcontent

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SharedPlaylistJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SharedPlaylist>() {

    /**
     * The when branches in fromJson switch on this list's order, from 0 for contentID to 4 for
     * $og_image_url, so reordering it without the branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("contentID", "userID", "\$og_title", "\$og_description", "\$og_image_url")
    /**
     * Used for the required fields, and fromJson checks for null after each read with this
     * adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "userId")

    override fun fromJson(reader: JsonReader): SharedPlaylist {
        // All start as null, so a required value still null after the loop means its key never
        // appeared.
        var id: String? = null
        var userId: String? = null
        var title: String? = null
        var description: String? = null
        var imageUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped along with their values so parsing continues, for
                    // example an extra "x":1 entry is ignored.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = stringAdapter.fromJson(reader)
                    // A key present with JSON null fails here, naming both the property and the
                    // JSON key, before the final missing-key check.
                    id ?: throw Util.unexpectedNull("id", "contentID", reader)
                }

                // Nullable fields accept null or absence, and if a key repeats, the last value
                // read wins.
                1 -> userId = nullableStringAdapter.fromJson(reader)
                2 -> {
                    title = stringAdapter.fromJson(reader)
                    title ?: throw Util.unexpectedNull("title", "\$og_title", reader)
                }

                3 -> description = nullableStringAdapter.fromJson(reader)
                4 -> {
                    imageUrl = stringAdapter.fromJson(reader)
                    imageUrl ?: throw Util.unexpectedNull("imageUrl", "\$og_image_url", reader)
                }
            }
        }
        reader.endObject()
        // Required values still null here were never seen in the object and throw missingProperty,
        // while userId and description pass through as null.
        return SharedPlaylist(
            id ?: throw Util.missingProperty("id", "contentID", reader),
            userId, title ?: throw Util.missingProperty("title", "\$og_title", reader),
            description,
            imageUrl ?: throw Util.missingProperty("imageUrl", "\$og_image_url", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SharedPlaylist?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("contentID")
        stringAdapter.toJson(writer, value_.id)
        writer.name("userID")
        nullableStringAdapter.toJson(writer, value_.userId)
        writer.name("\$og_title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("\$og_description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("\$og_image_url")
        stringAdapter.toJson(writer, value_.imageUrl)
        writer.endObject()
    }

    /**
     * 36 is the label's exact length: 21 characters of prefix, 14 for SharedPlaylist and one
     * closing parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("SharedPlaylist").append(')')
    }
}
