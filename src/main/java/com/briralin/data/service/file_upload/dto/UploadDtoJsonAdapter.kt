/*
 * Converts UploadDto to and from a JSON object holding one key, upload. Its value goes to the
 * Moshi adapter for UploadUrlDto, so nested parsing and writing happen there.
 */
package com.briralin.data.service.file_upload.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class UploadDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UploadDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("upload")

  private val uploadUrlDtoAdapter: JsonAdapter<UploadUrlDto> =
      moshi.adapter(UploadUrlDto::class.java, emptySet(), "uploadUrlDto")

  /**
   * Capacity 31 equals the result's length: 21 + 9 + 1 characters.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("UploadDto").append(')') }

  public override fun fromJson(reader: JsonReader): UploadDto {
    var uploadUrlDto: UploadUrlDto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A JSON null under upload throws at once. If the key never appears, construction after
      // endObject fails with a missing-property error instead. Other keys are skipped.
      when (reader.selectName(options)) {
        0 -> uploadUrlDto = uploadUrlDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "uploadUrlDto", "upload", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UploadDto(
      uploadUrlDto = uploadUrlDto ?: throw Util.missingProperty("uploadUrlDto", "upload", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: UploadDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("upload")
    uploadUrlDtoAdapter.toJson(writer, value_.uploadUrlDto)
    writer.endObject()
  }
}
