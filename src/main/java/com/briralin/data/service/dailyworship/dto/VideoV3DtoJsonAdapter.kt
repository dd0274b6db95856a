/*
 * Converts VideoV3Dto to and from a JSON object with the keys downloadURL, uploadURL and
 * uploadURLConverted, which map to downloadUrl, uploadUrl and convertedUploadUrl. fromJson reads
 * the object's names once and matches each one against a fixed option table. Every matched value
 * is read through one shared nullable String adapter, so an absent key and a JSON null both give
 * null, and neither raises an error. toJson writes the same three keys back in that order.
 */
package com.briralin.data.service.dailyworship.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class VideoV3DtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<VideoV3Dto>() {
    /**
     * Branches 0, 1 and 2 in fromJson follow the order of these names, so reordering the names
     * means reordering the branches too.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("downloadURL", "uploadURL", "uploadURLConverted")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "downloadUrl",
        )

    override fun fromJson(reader: JsonReader): VideoV3Dto {
        var downloadUrl: String? = null
        var uploadUrl: String? = null
        var convertedUploadUrl: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> downloadUrl = nullableStringAdapter.fromJson(reader)
                1 -> uploadUrl = nullableStringAdapter.fromJson(reader)
                2 -> convertedUploadUrl = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // selectName does not consume a name it fails to match, so an unknown name
                    // must be skipped before its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return VideoV3Dto(
            downloadUrl = downloadUrl,
            uploadUrl = uploadUrl,
            convertedUploadUrl = convertedUploadUrl,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: VideoV3Dto?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("downloadURL")
        nullableStringAdapter.toJson(writer, value.downloadUrl)
        writer.name("uploadURL")
        nullableStringAdapter.toJson(writer, value.uploadUrl)
        writer.name("uploadURLConverted")
        nullableStringAdapter.toJson(writer, value.convertedUploadUrl)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(VideoV3Dto)"
}
