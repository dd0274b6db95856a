/*
 * Reads and writes StringListDto as a JSON object with one "list" key, passing the array itself to
 * a List<String> adapter obtained through a helper. Reading walks the object's names, keeps the
 * value of the last "list" key, and skips any other key together with its value. After the object
 * closes it requires that a list was found. Writing rejects a null DTO and writes just that one
 * key.
 */
package com.briralin.data.db

import app.helpers.GeneralHelpers
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class StringListConverter_StringListDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StringListConverter.StringListDto>() {
    /**
     * Index 0 in the selectName result below refers to this one name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("list")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        GeneralHelpers.moshiAdapter(
            moshi,
            Types.newParameterizedType(
                List::class.java,
                String::class.java,
            ),
            "list",
            "adapter(...)",
        )

    @Suppress("UNCHECKED_CAST", "NULLABLE_TYPE_PARAMETER_AGAINST_NOT_NULL_TYPE_PARAMETER")
    override fun fromJson(reader: JsonReader): StringListConverter.StringListDto {
        // Stays null until a "list" key is read; if the list adapter returns null for it, reading
        // fails with an unexpected-null error.
        var list: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    list =
                        listOfStringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "list",
                                "list",
                                reader,
                            )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object such as {} with no "list" key fails here with a missing-property error.
        return StringListConverter.StringListDto(
            list =
                list ?: throw Util.missingProperty(
                    "list",
                    "list",
                    reader,
                ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: StringListConverter.StringListDto?,
    ) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("list")
        listOfStringAdapter.toJson(writer, value_.list)
        writer.endObject()
    }

    override fun toString(): String =
        GeneralHelpers.newBuilderWith(
            55,
            "GeneratedJsonAdapter(StringListConverter.StringListDto)",
        )
}
