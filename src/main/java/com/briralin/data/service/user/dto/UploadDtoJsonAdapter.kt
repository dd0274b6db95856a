/*
 * Converts UploadDto to and from a JSON object whose only known key, "upload", holds an
 * UploadUrlDto parsed by the adapter resolved in init. Reading collects that value while scanning
 * names, discards unrecognised ones, and checks that it is present after endObject. Writing emits
 * the key and hands the nested object to the same adapter.
 */
package com.briralin.data.service.user.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated JsonAdapter for [com.briralin.data.service.user.dto.UploadDto].
 */
class UploadDtoJsonAdapter(moshi: Moshi) : JsonAdapter<UploadDto>() {

  private val options: JsonReader.Options

  private val uploadUrlDtoAdapter: JsonAdapter<UploadUrlDto>

  init {
    options = JsonReader.Options.of("upload")
    // uploadUrlDto here is the Kotlin property name, while the JSON key is "upload".
    uploadUrlDtoAdapter = moshi.adapter(UploadUrlDto::class.java, emptySet(), "uploadUrlDto")
  }

  override fun toString() = buildString(31) {
      append("GeneratedJsonAdapter(").append("UploadDto").append(')') }

  override fun fromJson(reader: JsonReader): UploadDto {
    var uploadUrlDto: UploadUrlDto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 ->
            uploadUrlDto = uploadUrlDtoAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("uploadUrlDto", "upload", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName then skipValue consumes an unknown key and its whole value, nested or not, so
          // the loop resumes at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UploadDto(
        uploadUrlDto = uploadUrlDto ?: throw Util.missingProperty("uploadUrlDto", "upload", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UploadDto?) {
    // Null is refused here, and the message points callers to nullSafe() for writing a JSON null
    // instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("upload")
    uploadUrlDtoAdapter.toJson(writer, value_.uploadUrlDto)
    writer.endObject()
  }
}
