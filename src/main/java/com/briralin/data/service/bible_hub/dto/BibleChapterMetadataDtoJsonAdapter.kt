/*
 * Reads and writes the chapter metadata JSON object, whose only recognized key is "verses".
 * Parsing matches keys through a prebuilt options table and hands the array to a list adapter that
 * is taken from the Moshi instance at construction. The data class is built only after the whole
 * object has been consumed.
 */
package com.briralin.data.service.bible_hub.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BibleChapterMetadataDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BibleChapterMetadataDto>() {
    /**
     * Index 0 in this table is what selectName returns for "verses"; any unknown key returns -1
     * instead.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("verses")

    private val listOfBibleChapterVerseMetadataDtoAdapter:
            JsonAdapter<List<BibleChapterVerseMetadataDto>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                BibleChapterVerseMetadataDto::class.java,
            ),
            emptySet(),
            "verses",
        )

    override fun fromJson(reader: JsonReader): BibleChapterMetadataDto {
        reader.beginObject()
        var verses: List<BibleChapterVerseMetadataDto>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here fails at once, and a repeated "verses" key overwrites the
                // earlier list.
                0 -> verses = listOfBibleChapterVerseMetadataDtoAdapter
                    .fromJson(reader)
                    ?: throw Util.unexpectedNull("verses", "verses", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This check runs after endObject, so an absent key, as in {"other":1}, fails only once
        // the object has been fully read.
        return BibleChapterMetadataDto(
            verses = verses ?: throw Util.missingProperty("verses", "verses", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: BibleChapterMetadataDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("verses")
        listOfBibleChapterVerseMetadataDtoAdapter.toJson(writer, value_.verses)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BibleChapterMetadataDto)"
}
