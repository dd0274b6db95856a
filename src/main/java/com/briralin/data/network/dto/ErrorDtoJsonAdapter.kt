/*
 * Unwraps the error envelope: fromJson reads the single error key, hands its object to the
 * ApiError adapter Moshi resolves, skips other keys, and fails when error is null or absent;
 * toJson writes the same envelope back.
 */
package com.briralin.data.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ErrorDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ErrorDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("error")

    /**
     * Resolved from the Moshi instance, so the ApiError adapter registered there does the nested
     * work.
     */
    private val apiErrorAdapter: JsonAdapter<ApiError> = moshi.adapter(ApiError::class.java, emptySet(), "error")

    override fun fromJson(reader: JsonReader): ErrorDto {
        reader.beginObject()
        var error: ApiError? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated error key replaces the earlier value; an explicit null throws at
                // once.
                0 -> error = apiErrorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("error", "error", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing error throws only after endObject has consumed the whole object.
        return ErrorDto(
            error ?: throw Util.missingProperty("error", "error", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ErrorDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("error")
        apiErrorAdapter.toJson(writer, value_.error)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ErrorDto)"
}
