/*
 * Reads and writes GetBatchedContentByIdRequestBody as a JSON object with one ids array. Reading
 * loops over the object's keys, decodes ids through a Collection<String> adapter obtained from
 * Moshi and skips any other key. Writing emits only the ids name and its array.
 */
package com.briralin.data.datasource.bible_hub

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class GetBatchedContentByIdRequestBodyJsonAdapter
internal constructor(
    moshi: Moshi,
) : JsonAdapter<GetBatchedContentByIdRequestBody>() {
    private val options = JsonReader.Options.of("ids")

    // Types.newParameterizedType keeps the String element type, so Moshi looks up an adapter for
    // Collection<String> rather than a raw collection.
    private val collectionOfStringAdapter =
        moshi.adapter<Collection<String>>(
            Types.newParameterizedType(
                Collection::class.java,
                String::class.java,
            ),
            emptySet(),
            "ids",
        )

    override fun toString(): String {
        return "GeneratedJsonAdapter(GetBatchedContentByIdRequestBody)"
    }

    override fun fromJson(reader: JsonReader): GetBatchedContentByIdRequestBody {
        var ids: Collection<String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // If ids appears twice, the later value replaces the earlier one; an empty array
                // is accepted.
                0 ->
                    ids =
                        this.collectionOfStringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("ids", "ids", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object lacking ids, such as {}, fails here after endObject with a missing-property
        // error.
        return GetBatchedContentByIdRequestBody(
            ids =
                ids ?: throw Util.missingProperty(
                    "ids",
                    "ids",
                    reader,
                ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: GetBatchedContentByIdRequestBody?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ids")
        this.collectionOfStringAdapter.toJson(writer, value_.ids)
        writer.endObject()
    }
}
