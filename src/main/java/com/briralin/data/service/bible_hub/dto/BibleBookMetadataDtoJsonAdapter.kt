/*
 * Reads and writes BibleBookMetadataDto as an object holding a single chapters array. Each element
 * goes through the adapter Moshi supplies for BibleBookChapterMetadataDto. Keys other than
 * chapters are skipped. A null chapters value or a missing key throws, while an empty array yields
 * an empty list.
 */
package com.briralin.data.service.bible_hub.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BibleBookMetadataDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BibleBookMetadataDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("chapters")

    /**
     * The parameterized List type makes Moshi build a list adapter that decodes every element as
     * BibleBookChapterMetadataDto. An error in any one chapter therefore fails the whole read.
     */
    private val listOfBibleBookChapterMetadataDtoAdapter: JsonAdapter<List<BibleBookChapterMetadataDto>> =
            moshi.adapter(
            Types.newParameterizedType(List::class.java,BibleBookChapterMetadataDto::class.java),
            emptySet(), "chapters")

    override fun fromJson(reader: JsonReader): BibleBookMetadataDto {
        var chapters: List<BibleBookChapterMetadataDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    chapters = listOfBibleBookChapterMetadataDtoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("chapters", "chapters", reader)
                }
            }
        }
        reader.endObject()
        return BibleBookMetadataDto(
            chapters = chapters ?: throw Util.missingProperty("chapters", "chapters", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: BibleBookMetadataDto?) {
        // Null is rejected rather than written as JSON null; wrap with nullSafe() to allow it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("chapters")
        listOfBibleBookChapterMetadataDtoAdapter.toJson(writer, value.chapters)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(42) { append("GeneratedJsonAdapter(BibleBookMetadataDto)") }
    }

}
