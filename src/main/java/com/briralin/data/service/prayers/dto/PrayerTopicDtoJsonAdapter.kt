/*
 * Converts PrayerTopicDto to and from a JSON object whose id travels under the key "_id", while
 * the other six keys match the property names. fromJson walks the object's keys once and
 * dispatches on the index that the options table gives each key, then builds the object only after
 * endObject. toJson writes all seven keys in the same fixed order. id, iconKey and localiseKey are
 * required, and the other four may be null or absent.
 */
package com.briralin.data.service.prayers.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PrayerTopicDtoJsonAdapter(moshi: Moshi): JsonAdapter<PrayerTopicDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "_id",
        "title",
        "iconKey",
        "iconDarkKey",
        "localiseKey",
        "iconURL",
        "iconDarkURL"
    )

    /**
     * Both string adapters resolve the same String type; the split only marks which fields the
     * read path allows to stay null.
     */
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    override fun toString(): String {
        // The capacity of 36 equals the length of the label appended, so the builder never grows.
        return buildString(36) { append("GeneratedJsonAdapter(PrayerTopicDto)") }
    }

    override fun fromJson(reader: JsonReader): PrayerTopicDto {
        reader.beginObject()

        var id: String? = null
        var title: String? = null
        var iconKey: String? = null
        var iconDarkKey: String? = null
        var localiseKey: String? = null
        var iconURL: String? = null
        var iconDarkURL: String? = null

        while (reader.hasNext()) {
            // selectName returns a key's position in options, so reordering those keys would shift
            // these branches. An explicit null for a required key fails at once, and a repeated
            // key keeps its last value.
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader)?: throw Util.unexpectedNull("id", "_id", reader)
                1 -> title = nullableStringAdapter.fromJson(reader)
                2 -> iconKey = stringAdapter.fromJson(reader)?: throw Util.unexpectedNull("iconKey", "iconKey", reader)
                3 -> iconDarkKey = nullableStringAdapter.fromJson(reader)
                4 -> localiseKey = stringAdapter.fromJson(reader)?: throw Util.unexpectedNull("localiseKey", "localiseKey", reader)
                5 -> iconURL = nullableStringAdapter.fromJson(reader)
                6 -> iconDarkURL = nullableStringAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }

        }

        reader.endObject()

        // A required key that never appeared fails here with missingProperty. The arguments are
        // positional, so their order must follow the constructor.
        return PrayerTopicDto(
            id?: throw Util.missingProperty("id", "_id", reader),
            title,
            iconKey?: throw Util.missingProperty("iconKey", "iconKey", reader),
            iconDarkKey,
            localiseKey?: throw Util.missingProperty("localiseKey", "localiseKey", reader),
            iconURL,
            iconDarkURL
        )
    }

    override fun toJson(writer: JsonWriter, value_: PrayerTopicDto?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("_id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("title")
        // A null optional field still has its name written; the writer's serializeNulls setting
        // decides whether the pair is kept.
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
