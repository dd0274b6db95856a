/*
 * Reads and writes a BibleVerseMetadataDto as a JSON object whose publicAnnotationCount number
 * becomes the annotationCount property. BibleVerseMetadataDto is the same type the book metadata
 * adapter requests for its summary field. In this type, the JSON name and the Kotlin property name
 * differ.
 */
package com.briralin.data.service.bible_hub.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BibleVerseMetadataDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BibleVerseMetadataDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("publicAnnotationCount")
    /**
     * Int::class.java is the primitive int class. The reader's nextInt rejects values such as 2.5,
     * or numbers beyond the Int range, with an exception.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "annotationCount")
    override fun fromJson(reader: JsonReader): BibleVerseMetadataDto {
        var _annotationCount: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when(reader.selectName(options)) {
                0 -> _annotationCount = intAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("annotationCount", "publicAnnotationCount", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BibleVerseMetadataDto(_annotationCount ?:
                throw Util.missingProperty("annotationCount", "publicAnnotationCount", reader))
    }

    override fun toJson(writer: JsonWriter, value_: BibleVerseMetadataDto?) {
        if(value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("publicAnnotationCount")
        intAdapter.toJson(writer, value_.annotationCount)
        writer.endObject()
    }

    /**
     * The capacity of 43 is 21 + 21 + 1.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(")
        append("BibleVerseMetadataDto")
        append(')')
    }
}
