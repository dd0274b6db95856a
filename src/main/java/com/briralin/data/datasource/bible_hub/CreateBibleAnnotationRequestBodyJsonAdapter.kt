/*
 * Reads and writes CreateBibleAnnotationRequestBody as a JSON object with keys bookId, chapterId,
 * verseId, content and annotationImageFileKey. The four string fields share one non-null adapter
 * and are required. The image key uses a nullable adapter and may be null or missing. fromJson
 * gathers values by key index in a loop and builds the object only after the whole JSON object has
 * been read.
 */
package com.briralin.data.datasource.bible_hub

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CreateBibleAnnotationRequestBodyJsonAdapter(
    moshi: Moshi,
) :
    JsonAdapter<CreateBibleAnnotationRequestBody>() {
    /**
     * The order sets the indexes matched by the when below: 0 is bookId through 4, which is
     * annotationImageFileKey.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "bookId", "chapterId", "verseId", "content", "annotationImageFileKey"
    )
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "bookId")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "imageKey")

    override fun fromJson(reader: JsonReader): CreateBibleAnnotationRequestBody {
        var bookId: String? = null
        var chapterNumber: String? = null
        var verseNumber: String? = null
        var annotationText: String? = null
        // Stays null when the image key is absent or explicitly null, so both cases produce the
        // same object.
        var imageKey: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    bookId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("bookId", "bookId", reader)
                1 ->
                    chapterNumber = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("chapterNumber", "chapterId", reader)
                2 ->
                    verseNumber = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("verseNumber", "verseId", reader)
                3 ->
                    annotationText = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("annotationText", "content", reader)
                // Unlike the other branches, a JSON null here is accepted rather than thrown.
                4 -> imageKey = nullableStringAdapter.fromJson(reader)
                -1 -> { // Unknown name, skip it.
                    // An unmatched name is still pending after selectName, so both it and its
                    // value are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"bookId":"a","chapterId":"1","verseId":"2","content":"t"} builds an object
        // with imageKey null, while dropping verseId throws missingProperty.
        return CreateBibleAnnotationRequestBody(
            bookId = bookId ?: throw Util.missingProperty("bookId", "bookId", reader),
            chapterNumber = chapterNumber ?: throw Util.missingProperty("chapterNumber", "chapterId",
                reader),
            verseNumber = verseNumber ?: throw Util.missingProperty("verseNumber", "verseId", reader),
            annotationText = annotationText ?: throw Util.missingProperty("annotationText", "content",
                reader),
            imageKey = imageKey
        )
    }

    override fun toJson(writer: JsonWriter, value: CreateBibleAnnotationRequestBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bookId")
        stringAdapter.toJson(writer, value.bookId)
        writer.name("chapterId")
        stringAdapter.toJson(writer, value.chapterNumber)
        writer.name("verseId")
        stringAdapter.toJson(writer, value.verseNumber)
        writer.name("content")
        stringAdapter.toJson(writer, value.annotationText)
        // The key is written even when imageKey is null; whether it stays in the output depends on
        // the writer's serializeNulls setting.
        writer.name("annotationImageFileKey")
        nullableStringAdapter.toJson(writer, value.imageKey)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(54) {
            append("GeneratedJsonAdapter(")
            append("CreateBibleAnnotationRequestBody")
            append(')')
        }
}
