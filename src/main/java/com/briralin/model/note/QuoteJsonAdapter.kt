/*
 * Turns a JSON object into a Quote and back, matching keys to fields by name. The options table,
 * the two string adapters and the when branches in fromJson must stay in the same order, because
 * selectName returns positions in that table. Reading has two checks: a null given for a required
 * field fails at once, and a required field that never appears fails after the object is closed.
 * Writing always emits all nine keys in a fixed order. Moshi finds this class by name for the
 * @JsonClass(generateAdapter = true) annotation on Quote.
 */
package com.briralin.model.note

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class QuoteJsonAdapter(moshi: Moshi) : JsonAdapter<Quote>() {
    /**
     * selectName returns the index of a key in this list, 0 to 8, or -1 for any other key, so the
     * order here decides which branch below handles which key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "text",
        "reference", "bibleVersion", "book", "chapter", "verse", "lang")

    /**
     * The third argument is the field name used in error messages. This adapter can still return
     * null, so each required field is null-checked after it is read.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Used for book, chapter and lang, the only nullable fields of Quote, so a JSON null is kept
     * as null without an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "book")

    override fun fromJson(reader: JsonReader): Quote {
        reader.beginObject()
        var id: String? = null
        var type: String? = null
        var text: String? = null
        var reference: String? = null
        var bibleVersion: String? = null
        var book: String? = null
        var chapter: String? = null
        var verse: String? = null
        var lang: String? = null
        // If a key appears twice, the later value replaces the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    // An explicit JSON null for a required field fails here, before the rest of
                    // the object is read.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    type = stringAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }
                2 -> {
                    text = stringAdapter.fromJson(reader)
                    if (text == null) {
                        throw Util.unexpectedNull("text", "text", reader)
                    }
                }
                3 -> {
                    reference = stringAdapter.fromJson(reader)
                    if (reference == null) {
                        throw Util.unexpectedNull("reference", "reference", reader)
                    }
                }
                4 -> {
                    bibleVersion = stringAdapter.fromJson(reader)
                    if (bibleVersion == null) {
                        throw Util.unexpectedNull("bibleVersion", "bibleVersion", reader)
                    }
                }
                5 -> {
                    book = nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    chapter = nullableStringAdapter.fromJson(reader)
                }
                7 -> {
                    verse = stringAdapter.fromJson(reader)
                    if (verse == null) {
                        throw Util.unexpectedNull("verse", "verse", reader)
                    }
                }
                8 -> {
                    lang = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required key that never appeared is reported as missing rather than as null. Book,
        // chapter and lang may be absent and then stay null.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (type == null) {
            throw Util.missingProperty("type", "type", reader)
        }
        if (text == null) {
            throw Util.missingProperty("text", "text", reader)
        }
        if (reference == null) {
            throw Util.missingProperty("reference", "reference", reader)
        }
        if (bibleVersion == null) {
            throw Util.missingProperty("bibleVersion", "bibleVersion", reader)
        }
        if (verse == null) {
            throw Util.missingProperty("verse", "verse", reader)
        }
        // Every non-null parameter has been checked above, so the smart casts make this call
        // compile.
        return Quote(id, type, text, reference, bibleVersion, book, chapter, verse, lang)
    }

    /**
     * Keys are written in the same order as the options table. Null book, chapter or lang values
     * are passed to the nullable adapter, not rejected.
     */
    override fun toJson(writer: JsonWriter, value_: Quote?) {
        if (value_ == null) {
            // A null Quote is rejected here. Callers who need nullable output must wrap the
            // adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("reference")
        stringAdapter.toJson(writer, value_.reference)
        writer.name("bibleVersion")
        stringAdapter.toJson(writer, value_.bibleVersion)
        writer.name("book")
        nullableStringAdapter.toJson(writer, value_.book)
        writer.name("chapter")
        nullableStringAdapter.toJson(writer, value_.chapter)
        writer.name("verse")
        stringAdapter.toJson(writer, value_.verse)
        writer.name("lang")
        nullableStringAdapter.toJson(writer, value_.lang)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 27 equals the length of the text that is appended.
        return buildString(27) { append("GeneratedJsonAdapter(Quote)") }
    }
}
