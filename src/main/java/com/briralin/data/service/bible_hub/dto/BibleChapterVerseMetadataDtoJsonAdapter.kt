/*
 * Converts one verse entry between JSON and BibleChapterVerseMetadataDto, requiring a string
 * "verseId" and an object "summary". The string and summary adapters are fetched once from Moshi
 * in the constructor and reused for every read and write. Parsing the summary is delegated to
 * whichever adapter Moshi supplies for BibleVerseMetadataDto.
 */
package com.briralin.data.service.bible_hub.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BibleChapterVerseMetadataDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BibleChapterVerseMetadataDto>() {
    /**
     * Order matters: selectName returns 0 for "verseId" and 1 for "summary", matching the when
     * branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("verseId", "summary")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "verseId")

    private val bibleVerseMetadataDtoAdapter: JsonAdapter<BibleVerseMetadataDto> =
        moshi.adapter(BibleVerseMetadataDto::class.java, emptySet(), "summary")

    override fun fromJson(reader: JsonReader): BibleChapterVerseMetadataDto {
        reader.beginObject()
        var verseId: String? = null
        var summary: BibleVerseMetadataDto? = null

        while (reader.hasNext()) {
            // Keys may arrive in any order, and unmatched keys return -1 and are skipped along
            // with their values, so {"verseId":"a","x":[1],"summary":{...}} still parses.
            when (reader.selectName(options)) {
                0 -> verseId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("verseId", "verseId", reader)
                1 -> summary = bibleVerseMetadataDtoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("summary", "summary", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A null value would already have thrown inside the loop, so here only absent keys throw,
        // with verseId checked first.
        return BibleChapterVerseMetadataDto(
            verseId = verseId ?: throw Util.missingProperty("verseId", "verseId", reader),
            summary = summary ?: throw Util.missingProperty("summary", "summary", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: BibleChapterVerseMetadataDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("verseId")
        stringAdapter.toJson(writer, value_.verseId)
        writer.name("summary")
        bibleVerseMetadataDtoAdapter.toJson(writer, value_.summary)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BibleChapterVerseMetadataDto)"
}
