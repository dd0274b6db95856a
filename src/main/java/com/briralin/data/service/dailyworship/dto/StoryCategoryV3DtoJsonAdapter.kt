/*
 * Reads and writes StoryCategoryV3Dto using Moshi. fromJson leaves each optional property null
 * unless its key appears with a value, so after parsing, a missing key and an explicit JSON null
 * look the same. title is the only field that must be present and non-null. Unknown keys are
 * skipped. toJson passes every property, null or not, to its adapter under the same five keys, so
 * a parsed object is written back with the JSON names, for example language goes out as "lang".
 */
package com.briralin.data.service.dailyworship.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class StoryCategoryV3DtoJsonAdapter(moshi: Moshi) : JsonAdapter<StoryCategoryV3Dto>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "tags", "title", "icon",
        "lang", "isReflectionCategory",
    )

    /**
     * The parameterized List<String> type makes Moshi supply a list adapter whose elements are
     * strings; the list itself may be null.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "tags")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")
    /**
     * Shared by icon and lang.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "icon")
    /**
     * javaObjectType gives the boxed Boolean, so the adapter can carry null instead of being
     * limited to a primitive.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isReflectionCategory")

    override fun fromJson(reader: JsonReader): StoryCategoryV3Dto {
        reader.beginObject()
        var tags: List<String>? = null
        var title: String? = null
        var icon: String? = null
        var language: String? = null
        var isReflectionCategory: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here simply sets tags to null; only title rejects null.
                0 -> tags = nullableListOfStringAdapter.fromJson(reader)

                1 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                }

                2 -> icon = nullableStringAdapter.fromJson(reader)

                3 -> language = nullableStringAdapter.fromJson(reader)

                4 -> isReflectionCategory = nullableBooleanAdapter.fromJson(reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"title":"X","extra":1} gives title "X" with tags, icon, language and
        // isReflectionCategory all null. {} throws missingProperty for title.
        return StoryCategoryV3Dto(
            tags = tags,
            title = title ?: throw Util.missingProperty("title", "title", reader),
            icon = icon,
            language = language,
            isReflectionCategory = isReflectionCategory,
        )
    }

    /**
     * A null list or string is written through its nullable adapter, and its key is still named.
     */
    override fun toJson(writer: JsonWriter, value_: StoryCategoryV3Dto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tags")
        nullableListOfStringAdapter.toJson(writer, value_.tags)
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

    /**
     * 40 is the exact length of the label.
     */
    override fun toString(): String = StringBuilder(40).append("GeneratedJsonAdapter(StoryCategoryV3Dto)").toString()
}
