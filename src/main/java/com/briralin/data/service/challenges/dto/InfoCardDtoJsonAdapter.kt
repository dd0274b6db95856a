/*
 * Converts between a three-key JSON object and InfoCardDto, reusing one non-null String adapter
 * for every field. fromJson stores each value by the index that selectName returns and ignores
 * unknown keys. It builds the DTO only after the closing brace, so all three keys must appear with
 * non-null values. toJson writes the keys back in the same order as the options list.
 */
package com.briralin.data.service.challenges.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class InfoCardDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InfoCardDto>() {
    /**
     * Indices 0, 1 and 2 here match the when branches in fromJson, so reordering one without the
     * other would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("textKey", "verseKey",
            "verseTextKey")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "textKey")

    public override fun fromJson(reader: JsonReader): InfoCardDto {
        var textKeyField: String? = null
        var verseKeyField: String? = null
        var verseTextKeyField: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null for any key throws unexpectedNull immediately, while a key that never
                // appears throws missingProperty after the loop; for example,
                // {"textKey":"a","verseKey":"b"} fails on verseTextKey.
                0 -> textKeyField = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("textKey", "textKey", reader)
                1 -> verseKeyField = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("verseKey", "verseKey", reader)
                2 -> verseTextKeyField = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("verseTextKey", "verseTextKey", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return InfoCardDto(
            textKey = textKeyField ?: throw Util.missingProperty("textKey", "textKey", reader),
            verseKey = verseKeyField ?: throw Util.missingProperty("verseKey", "verseKey", reader),
            verseTextKey = verseTextKeyField ?: throw Util.missingProperty("verseTextKey",
                    "verseTextKey", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: InfoCardDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        // Fields are written unconditionally because all three properties are non-null Strings.
        writer.beginObject()
        writer.name("textKey")
        stringAdapter.toJson(writer, value_.textKey)
        writer.name("verseKey")
        stringAdapter.toJson(writer, value_.verseKey)
        writer.name("verseTextKey")
        stringAdapter.toJson(writer, value_.verseTextKey)
        writer.endObject()
    }

    /**
     * The capacity of 33 is 21 for the prefix, 11 for InfoCardDto and 1 for the parenthesis.
     */
    public override fun toString(): String = buildString(33) {
            append("GeneratedJsonAdapter("); append("InfoCardDto"); append(')') }
}
