/*
 * Converts BibleBookmarkDto to and from a JSON object keyed by its three property names. fromJson
 * requires string values for bibleBookId and bibleChapterId and fails if either is null or absent.
 * bibleParagraphId may be absent or null, and then it stays null. Unknown keys are skipped, and
 * toJson writes all three keys in declaration order.
 */
package com.briralin.data.service.bible.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class BibleBookmarkDtoJsonAdapter(moshi: Moshi) : JsonAdapter<BibleBookmarkDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "bibleBookId",
        "bibleChapterId",
        "bibleParagraphId",
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "bibleBookId",
    )
    /**
     * This adapter is built from the same String type as stringAdapter. The split between required
     * and optional fields is enforced by the checks in fromJson, not by the choice of adapter.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "bibleParagraphId",
    )

    override fun fromJson(reader: JsonReader): BibleBookmarkDto {
        var bibleBookId: String? = null
        var bibleChapterId: String? = null
        var bibleParagraphId: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    bibleBookId = stringAdapter.fromJson(reader)
                    if (bibleBookId == null) {
                        throw Util.unexpectedNull("bibleBookId", "bibleBookId", reader)
                    }
                }

                1 -> {
                    bibleChapterId = stringAdapter.fromJson(reader)
                    if (bibleChapterId == null) {
                        throw Util.unexpectedNull("bibleChapterId", "bibleChapterId", reader)
                    }
                }

                2 -> {
                    // There is no null check here, so {"bibleBookId":"a","bibleChapterId":"b"} and
                    // the same object with "bibleParagraphId":null both give a null paragraph ID.
                    bibleParagraphId = nullableStringAdapter.fromJson(reader)
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // The two required IDs are checked in order, so a body missing both reports bibleBookId.
        return BibleBookmarkDto(
            bibleBookId = bibleBookId ?: throw Util.missingProperty("bibleBookId", "bibleBookId", reader),
            bibleChapterId = bibleChapterId ?: throw Util.missingProperty("bibleChapterId", "bibleChapterId", reader),
            bibleParagraphId = bibleParagraphId,
        )
    }

    override fun toJson(writer: JsonWriter, value_: BibleBookmarkDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("bibleBookId")
        stringAdapter.toJson(writer, value_.bibleBookId)

        writer.name("bibleChapterId")
        stringAdapter.toJson(writer, value_.bibleChapterId)

        // This key is written even when its value is null. JsonWriter drops a name with a null
        // value unless serializeNulls is enabled on the writer.
        writer.name("bibleParagraphId")
        nullableStringAdapter.toJson(writer, value_.bibleParagraphId)

        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(BibleBookmarkDto)"

}
