/*
 * Reads and writes a BibleTestamentBookMetadataDto as a JSON object with a bookId string and a
 * summary object. The summary goes to the adapter Moshi holds for BibleVerseMetadataDto, so a
 * book's summary uses the same publicAnnotationCount format as a single verse. When reading, both
 * properties must be present and non-null. When writing, bookId is always emitted before summary.
 */
package com.briralin.data.service.bible_hub.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BibleTestamentBookMetadataDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BibleTestamentBookMetadataDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("bookId", "summary")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "bookId")
    private val bibleVerseMetadataDtoAdapter: JsonAdapter<BibleVerseMetadataDto> =
        moshi.adapter(BibleVerseMetadataDto::class.java, emptySet(), "summary")
    override fun fromJson(reader: JsonReader): BibleTestamentBookMetadataDto {
        var _bookId: String? = null
        var _summary: BibleVerseMetadataDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // 0 is bookId and 1 is summary, in the order given in options. -1 covers every other
            // key.
            when(reader.selectName(options)) {
                0 -> _bookId = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("bookId", "bookId", reader)
                1 -> _summary = bibleVerseMetadataDtoAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("summary", "summary", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is checked only after endObject, once every key of the object has been seen. A
        // key that appeared with a null value has already thrown inside the loop.
        return BibleTestamentBookMetadataDto(
            bookId = _bookId ?: throw Util.missingProperty("bookId", "bookId", reader),
            summary = _summary ?: throw Util.missingProperty("summary", "summary", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: BibleTestamentBookMetadataDto?) {
        if(value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("bookId")
        stringAdapter.toJson(writer, value_.bookId)
        writer.name("summary")
        bibleVerseMetadataDtoAdapter.toJson(writer, value_.summary)
        writer.endObject()
    }

    /**
     * The capacity of 51 is the exact final length: 21 + 29 + 1.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(")
        append("BibleTestamentBookMetadataDto")
        append(')')
    }
}
