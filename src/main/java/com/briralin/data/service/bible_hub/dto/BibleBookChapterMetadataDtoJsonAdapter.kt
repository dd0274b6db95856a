/*
 * Reads and writes BibleBookChapterMetadataDto as a JSON object with keys chapterId and summary.
 * It hands summary to the Moshi adapter for BibleVerseMetadataDto. Both properties are required:
 * an explicit null throws unexpectedNull while reading, and an absent key throws missingProperty
 * once the object ends. With no defaults to track, the primary constructor is always used.
 */
package com.briralin.data.service.bible_hub.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BibleBookChapterMetadataDtoJsonAdapter(
    moshi: Moshi
): JsonAdapter<BibleBookChapterMetadataDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("chapterId", "summary")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "chapterId")

    private val bibleVerseMetadataDtoAdapter: JsonAdapter<BibleVerseMetadataDto> =
        moshi.adapter(BibleVerseMetadataDto::class.java,
        emptySet(), "summary")

    override fun fromJson(reader: JsonReader): BibleBookChapterMetadataDto {
        var chapterId: String? = null
        var summary: BibleVerseMetadataDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is chapterId and 1 is summary, as ordered in options; any other key is
            // skipped together with its value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    chapterId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("chapterId", "chapterId", reader)
                }
                1 -> {
                    summary = bibleVerseMetadataDtoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("summary", "summary", reader)
                }
            }
        }
        reader.endObject()
        // A repeated key leaves only its last value, since each read overwrites the local.
        return BibleBookChapterMetadataDto(
            chapterId = chapterId ?: throw Util.missingProperty("chapterId", "chapterId", reader),
            summary = summary ?: throw Util.missingProperty("summary", "summary", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: BibleBookChapterMetadataDto?) {
        // A null value throws instead of writing JSON null; wrap the adapter with nullSafe() for
        // that.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("chapterId")
        stringAdapter.toJson(writer, value.chapterId)
        writer.name("summary")
        bibleVerseMetadataDtoAdapter.toJson(writer, value.summary)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(49) { append("GeneratedJsonAdapter(BibleBookChapterMetadataDto)") }
    }

}
