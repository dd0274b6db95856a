/*
 * Converts Badge to and from a JSON object with id, image and titleKey string members. fromJson
 * puts each known member into a nullable local and skips unknown names. It builds the Badge only
 * once the object ends, throwing if any member was null or absent. toJson writes the three members
 * in that fixed order through the shared String adapter.
 */
package com.briralin.model.gamification

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BadgeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Badge>() {
    /**
     * Positions 0, 1 and 2 here are the branch numbers used in fromJson below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "image", "titleKey")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "id",
        )

    override fun fromJson(reader: JsonReader): Badge {
        var id: String? = null
        var image: String? = null
        var titleKey: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for id fails immediately rather than at construction.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> image =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image", reader)

                2 -> titleKey =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("titleKey", "titleKey", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For input {"id":"a","image":"b"} the loop ends with titleKey still null, so
        // missingProperty throws for titleKey.
        return Badge(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            image = image ?: throw Util.missingProperty("image", "image", reader),
            titleKey = titleKey ?: throw Util.missingProperty("titleKey", "titleKey", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: Badge?,
    ) {
        // Writing a null Badge throws rather than emitting a JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("image")
        stringAdapter.toJson(writer, value_.image)
        writer.name("titleKey")
        stringAdapter.toJson(writer, value_.titleKey)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Badge)"
}
