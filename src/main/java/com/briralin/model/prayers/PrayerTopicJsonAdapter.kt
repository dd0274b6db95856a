/*
 * Converts PrayerTopic to and from a JSON object with seven keys. A non-null string adapter
 * handles the required id, iconKey and localiseKey, and a null-accepting one handles title,
 * iconDarkKey, iconURL and iconDarkURL. fromJson collects each value into a local variable and
 * builds the topic only after the object closes. toJson passes all seven fields to the writer in a
 * fixed order.
 */
package com.briralin.model.prayers

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PrayerTopicJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PrayerTopic>() {
    override fun toString(): String =
        buildString(33) { append("GeneratedJsonAdapter(").append("PrayerTopic").append(')') }
    /**
     * The index order here matches the when branches in fromJson, from id at 0 through iconDarkURL
     * at 6.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title",
        "iconKey", "iconDarkKey", "localiseKey", "iconURL", "iconDarkURL")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "id")
    /**
     * Accepts JSON null, so the optional fields can be null without failing; stringAdapter instead
     * yields a null that the branches turn into unexpectedNull errors.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "title")

    override fun fromJson(reader: JsonReader): PrayerTopic {
        var id: String? = null
        var title: String? = null
        var iconKey: String? = null
        var iconDarkKey: String? = null
        var localiseKey: String? = null
        var iconURL: String? = null
        var iconDarkURL: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for a required key throws at once, naming the key, while an
                // absent key is only caught when the result is built.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                // Optional fields have no null check, so a JSON null and a missing key both leave
                // the value null.
                1 -> title = nullableStringAdapter.fromJson(reader)
                2 -> iconKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconKey",
                    "iconKey", reader)
                3 -> iconDarkKey = nullableStringAdapter.fromJson(reader)
                4 -> localiseKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("localiseKey",
                "localiseKey", reader)
                5 -> iconURL = nullableStringAdapter.fromJson(reader)
                6 -> iconDarkURL = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, input with only id and iconKey fails here on localiseKey, while input with
        // id, iconKey and localiseKey gives a topic whose four optional fields are null.
        return PrayerTopic(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            title = title,
            iconKey = iconKey ?: throw Util.missingProperty("iconKey", "iconKey", reader),
            iconDarkKey = iconDarkKey,
            localiseKey = localiseKey ?: throw Util.missingProperty("localiseKey", "localiseKey", reader),
            iconURL = iconURL,
            iconDarkURL = iconDarkURL
        )
    }

    override fun toJson(writer: JsonWriter, value_: PrayerTopic?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("iconKey")
        stringAdapter.toJson(writer, value_.iconKey)
        writer.name("iconDarkKey")
        nullableStringAdapter.toJson(writer, value_.iconDarkKey)
        writer.name("localiseKey")
        stringAdapter.toJson(writer, value_.localiseKey)
        writer.name("iconURL")
        nullableStringAdapter.toJson(writer, value_.iconURL)
        writer.name("iconDarkURL")
        nullableStringAdapter.toJson(writer, value_.iconDarkURL)
        writer.endObject()
    }
}
