/*
 * Reads and writes a BibleTestamentMetadataDto as a JSON object holding a books array. Each
 * element is handled by the adapter Moshi holds for BibleTestamentBookMetadataDto, so reading a
 * testament parses every book's bookId and nested summary. An empty array is accepted and yields
 * an empty list. A missing or null books key throws.
 */
package com.briralin.data.service.bible_hub.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BibleTestamentMetadataDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BibleTestamentMetadataDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("books")
    private val listOfBibleTestamentBookMetadataDtoAdapter:
            JsonAdapter<List<BibleTestamentBookMetadataDto>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, BibleTestamentBookMetadataDto::class.java),
            emptySet(),
            "books"
        )
    override fun fromJson(reader: JsonReader): BibleTestamentMetadataDto {
        var _books: List<BibleTestamentBookMetadataDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when(reader.selectName(options)) {
                // A repeated books key replaces the earlier list rather than adding to it.
                0 -> _books = listOfBibleTestamentBookMetadataDtoAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("books", "books", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BibleTestamentMetadataDto(_books ?: throw Util.missingProperty("books",
                "books", reader))
    }

    /**
     * Writing a null instance throws. Callers that may pass null need the nullSafe wrapper named
     * in the message.
     */
    override fun toJson(writer: JsonWriter, value_: BibleTestamentMetadataDto?) {
        if(value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("books")
        listOfBibleTestamentBookMetadataDtoAdapter.toJson(writer, value_.books)
        writer.endObject()
    }

    /**
     * The capacity of 47 is 21 + 25 + 1, the exact length of the string built below.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(")
        append("BibleTestamentMetadataDto")
        append(')')
    }
}
