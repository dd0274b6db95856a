/*
 * Converts QuoteDto to and from a JSON object whose keys are listed in options, reading and
 * writing each value as a string. Reading collects fields in any order, lets a repeated key
 * overwrite the earlier value and skips unknown keys. _id and type must be present and non-null,
 * while the other seven fields default to null. Writing emits all nine keys in a fixed order.
 */
package com.briralin.data.service.notes.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("UNCHECKED_CAST")
public class QuoteDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<QuoteDto>() {
    /**
     * Key order matters: selectName returns the position in this list, so indexes 0 to 8 in
     * fromJson must match it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("_id", "type", "text",
        "reference", "bibleVersion", "book", "chapter", "verse", "lang")

    /**
     * This adapter is used only for _id and type, which must not be null; the nullable adapter
     * serves the other seven keys.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "text")

    override fun fromJson(reader: JsonReader): QuoteDto {
        var id: String? = null
        var type: String? = null
        var text: String? = null
        var reference: String? = null
        var bibleVersion: String? = null
        var book: String? = null
        var chapter: String? = null
        var verse: String? = null
        var lang: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for _id or type fails at once, naming both the property
                // and its JSON key, while an absent key is detected only after the loop.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "_id",
                    reader)
                1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                    "type", reader)
                // Optional keys accept JSON null, and a key that never appears leaves its variable
                // null.
                2 -> text = nullableStringAdapter.fromJson(reader)
                3 -> reference = nullableStringAdapter.fromJson(reader)
                4 -> bibleVersion = nullableStringAdapter.fromJson(reader)
                5 -> book = nullableStringAdapter.fromJson(reader)
                6 -> chapter = nullableStringAdapter.fromJson(reader)
                7 -> verse = nullableStringAdapter.fromJson(reader)
                8 -> lang = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return QuoteDto(
            id = id ?: throw Util.missingProperty("id", "_id", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            text = text,
            reference = reference,
            bibleVersion = bibleVersion,
            book = book,
            chapter = chapter,
            verse = verse,
            lang = lang,
        )
    }

    /**
     * A null QuoteDto is rejected rather than written as JSON null; callers who need null output
     * must use nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: QuoteDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("_id")
        stringAdapter.toJson(writer, value.id)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value.text)
        writer.name("reference")
        nullableStringAdapter.toJson(writer, value.reference)
        writer.name("bibleVersion")
        nullableStringAdapter.toJson(writer, value.bibleVersion)
        writer.name("book")
        nullableStringAdapter.toJson(writer, value.book)
        writer.name("chapter")
        nullableStringAdapter.toJson(writer, value.chapter)
        writer.name("verse")
        nullableStringAdapter.toJson(writer, value.verse)
        writer.name("lang")
        nullableStringAdapter.toJson(writer, value.lang)
        writer.endObject()
    }

    /**
     * 30 is the exact length: 21 characters for the prefix, 8 for QuoteDto and 1 for the closing
     * parenthesis.
     */
    public override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("QuoteDto").append(')')
    }
}
