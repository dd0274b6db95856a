/*
 * Converts SharedPrayer to and from JSON, where both fields are required strings read through one
 * shared string adapter. fromJson skips unknown keys and rejects an explicit null at once, but
 * rejects an absent key only after the object ends. toJson refuses a null prayer and writes
 * contentID, then userID.
 */
package com.briralin.app.data.model.sharedcontent

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SharedPrayerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SharedPrayer>() {

    /**
     * Position 0 is contentID and 1 is userID, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("contentID", "userID")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    override fun fromJson(reader: JsonReader): SharedPrayer {
        var id: String? = null
        var userId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = stringAdapter.fromJson(reader)
                    id ?: throw Util.unexpectedNull("id", "contentID", reader)
                }

                1 -> {
                    // Unlike in the playlist, userID is required here, so a null value throws
                    // immediately.
                    userId = stringAdapter.fromJson(reader)
                    userId ?: throw Util.unexpectedNull("userId", "userID", reader)
                }
            }
        }
        reader.endObject()
        // For example, {"contentID":"p1"} reaches here with userId null and throws missingProperty
        // for userID.
        return SharedPrayer(
            id ?: throw Util.missingProperty("id", "contentID", reader),
            userId ?: throw Util.missingProperty("userId", "userID", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SharedPrayer?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("contentID")
        stringAdapter.toJson(writer, value_.id)
        writer.name("userID")
        stringAdapter.toJson(writer, value_.userId)
        writer.endObject()
    }

    /**
     * 34 is the label's length: 21 prefix characters, 12 for SharedPrayer and one parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("SharedPrayer").append(')')
    }
}
