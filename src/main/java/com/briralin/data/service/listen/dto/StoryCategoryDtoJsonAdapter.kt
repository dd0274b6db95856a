/*
 * Converts StoryCategoryDto to and from a JSON object with six fields, using one Moshi adapter for
 * each distinct value type. fromJson stores each recognized key in a local nullable variable,
 * skips unknown keys, and checks required fields only after the object closes; toJson writes all
 * six names in a fixed order.
 */
package com.briralin.data.service.listen.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class StoryCategoryDtoJsonAdapter(moshi: Moshi) : JsonAdapter<StoryCategoryDto>() {
    /**
     * Option indexes 0 to 5 follow this order, and the when branches in fromJson rely on it, so
     * reordering these names changes which variable each value lands in.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("tags", "_id", "title", "icon", "lang", "isReflectionCategory")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter<List<String>?>(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "tags"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "id")

    /**
     * Used for both icon and lang; the "icon" argument only labels error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "icon")

    /**
     * javaObjectType asks for the boxed Boolean, so the adapter can return null instead of a
     * primitive.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "isReflectionCategory")

    override fun fromJson(reader: JsonReader): StoryCategoryDto {
        var tags: List<String>? = null
        var id: String? = null
        var title: String? = null
        var icon: String? = null
        var language: String? = null
        var isReflectionCategory: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> tags = nullableListOfStringAdapter.fromJson(reader)
                // For {"_id":"a","title":null}, id becomes "a" and then the title branch throws
                // unexpectedNull, which names both the property and the JSON key.
                1 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "_id", reader)
                2 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                3 -> icon = nullableStringAdapter.fromJson(reader)
                4 -> language = nullableStringAdapter.fromJson(reader)
                5 -> isReflectionCategory = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Optional fields stay null when absent, while a missing "_id" or "title" throws
        // missingProperty.
        return StoryCategoryDto(
            tags = tags,
            id = id ?: throw Util.missingProperty("id", "_id", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            icon = icon,
            language = language,
            isReflectionCategory = isReflectionCategory
        )
    }

    override fun toJson(writer: JsonWriter, value_: StoryCategoryDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // Null optional fields go to the writer as nulls, and whether their names appear depends
        // on the writer's serializeNulls setting.
        writer.name("tags")
        nullableListOfStringAdapter.toJson(writer, value_.tags)
        writer.name("_id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("icon")
        nullableStringAdapter.toJson(writer, value_.icon)
        writer.name("lang")
        nullableStringAdapter.toJson(writer, value_.language)
        writer.name("isReflectionCategory")
        nullableBooleanAdapter.toJson(writer, value_.isReflectionCategory)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(StoryCategoryDto)"
}
