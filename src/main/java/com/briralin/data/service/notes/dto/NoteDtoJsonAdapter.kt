/*
 * Reads and writes NoteDto as a JSON object through the Moshi streaming API. The constructor
 * resolves one delegate adapter per value type from the supplied Moshi. fromJson matches each key
 * against the options table, holds values in nullable locals until the object closes, then checks
 * the required ones. toJson emits all twelve keys in the table's order.
 */
package com.briralin.data.service.notes.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.OffsetDateTime

class NoteDtoJsonAdapter(
        moshi: Moshi
) : JsonAdapter<NoteDto>() {
    /**
     * The index order here is the contract for the when branches in fromJson: "_id" is 0 and
     * "updatedTs" is 11, so inserting a key shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("_id", "user", "type",
        "bibleVersion", "book", "chapter", "verse", "text", "quote", "favoriteTs", "createdTs",
        "updatedTs")

    /**
     * Shared by id, user and type; fromJson turns a null result from it into an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
        "id")

    /**
     * Shared by the six optional string fields, including favoriteTs, which stays a plain string
     * and is not parsed as a time.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "bibleVersion")

    private val nullableQuoteDtoAdapter: JsonAdapter<QuoteDto?> = moshi.adapter<QuoteDto?>(QuoteDto::class.java,
        emptySet(), "quote")

    /**
     * Used for both timestamps; Moshi has no built-in OffsetDateTime adapter, so the Moshi passed
     * in must be configured with one or construction fails.
     */
    private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> =
        moshi.adapter<OffsetDateTime>(OffsetDateTime::class.java, emptySet(), "createdTs")

    override fun toString(): String = "GeneratedJsonAdapter(NoteDto)"

    override fun fromJson(reader: JsonReader): NoteDto {
        // Every local starts null, so after the loop null means the key never appeared or, for
        // optional fields, that it was JSON null; a key seen twice keeps its last value.
        var id: String? = null
        var user: String? = null
        var type: String? = null
        var bibleVersion: String? = null
        var book: String? = null
        var chapter: String? = null
        var verse: String? = null
        var text: String? = null
        var quote: QuoteDto? = null
        var favoriteTs: String? = null
        var createdTs: OffsetDateTime? = null
        var updatedTs: OffsetDateTime? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For required fields an explicit JSON null fails at once with unexpectedNull,
                // whereas an absent key is only caught by missingProperty after the object ends.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "_id", reader)
                1 -> user = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user", "user", reader)
                2 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                3 -> bibleVersion = nullableStringAdapter.fromJson(reader)
                4 -> book = nullableStringAdapter.fromJson(reader)
                5 -> chapter = nullableStringAdapter.fromJson(reader)
                6 -> verse = nullableStringAdapter.fromJson(reader)
                7 -> text = nullableStringAdapter.fromJson(reader)
                8 -> quote = nullableQuoteDtoAdapter.fromJson(reader)
                9 -> favoriteTs = nullableStringAdapter.fromJson(reader)
                10 -> createdTs = offsetDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdTs", "createdTs", reader)
                11 -> updatedTs = offsetDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updatedTs", "updatedTs", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName has already consumed the unmatched key, since selectName consumes
                    // nothing when it returns -1, so this discards its value whole; e.g.
                    // "extra":{"a":1} is dropped, nested object included.
                    reader.skipValue()
                }
            }
        }
        // endObject runs before the required checks, so a missing field is reported only once the
        // whole object has been read.
        reader.endObject()
        return NoteDto(
                id = id ?: throw Util.missingProperty("id", "_id", reader),
                user = user ?: throw Util.missingProperty("user", "user", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader),
                bibleVersion = bibleVersion,
                book = book,
                chapter = chapter,
                verse = verse,
                text = text,
                quote = quote,
                favoriteTs = favoriteTs,
                createdTs = createdTs ?: throw Util.missingProperty("createdTs", "createdTs", reader),
                updatedTs = updatedTs ?: throw Util.missingProperty("updatedTs", "updatedTs", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: NoteDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null optional fields are still passed to their adapters, so whether those keys appear in
        // the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("_id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("user")
        stringAdapter.toJson(writer, value_.user)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("bibleVersion")
        nullableStringAdapter.toJson(writer, value_.bibleVersion)
        writer.name("book")
        nullableStringAdapter.toJson(writer, value_.book)
        writer.name("chapter")
        nullableStringAdapter.toJson(writer, value_.chapter)
        writer.name("verse")
        nullableStringAdapter.toJson(writer, value_.verse)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.name("quote")
        nullableQuoteDtoAdapter.toJson(writer, value_.quote)
        writer.name("favoriteTs")
        nullableStringAdapter.toJson(writer, value_.favoriteTs)
        writer.name("createdTs")
        offsetDateTimeAdapter.toJson(writer, value_.createdTs)
        writer.name("updatedTs")
        offsetDateTimeAdapter.toJson(writer, value_.updatedTs)
        writer.endObject()
    }
}
