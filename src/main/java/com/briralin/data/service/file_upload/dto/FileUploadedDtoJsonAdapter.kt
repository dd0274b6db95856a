/*
 * Converts upload responses between JSON and FileUploadedDto. fromJson collects url, key and the
 * nested upload object into locals as their names appear and skips any other names. It builds the
 * DTO only after the closing brace. toJson writes the three fields back in the order url, key,
 * upload. The nested object is handled by the FileUploadedPayloadDto adapter that Moshi supplies.
 */
package com.briralin.data.service.file_upload.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FileUploadedDtoJsonAdapter(moshi: Moshi) :
  JsonAdapter<FileUploadedDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url", "key", "upload")

  /**
   * A single string adapter serves both url and key.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, 
      emptySet(), "url")

  private val fileUploadedPayloadDtoAdapter: JsonAdapter<FileUploadedPayloadDto> =
      moshi.adapter(FileUploadedPayloadDto::class.java, emptySet(), "uploadPayload")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("FileUploadedDto").append(')') }

  override fun fromJson(reader: JsonReader): FileUploadedDto {
    var url: String? = null
    var key: String? = null
    var uploadPayload: FileUploadedPayloadDto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> url = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url",
            "url", reader)
        1 -> key = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key",
            "key", reader)
        // The error names both the property uploadPayload and the JSON key upload, because the two
        // differ.
        2 -> uploadPayload = this.fileUploadedPayloadDtoAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("uploadPayload", "upload", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run url, key, then uploadPayload, so an empty object {} reports url as missing.
    return FileUploadedDto(
        url = url ?: throw Util.missingProperty("url", "url", reader),
        key = key ?: throw Util.missingProperty("key", "key", reader),
        uploadPayload = uploadPayload ?: throw Util.missingProperty("uploadPayload",
            "upload", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: FileUploadedDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    this.stringAdapter.toJson(writer, value_.url)
    writer.name("key")
    this.stringAdapter.toJson(writer, value_.key)
    writer.name("upload")
    this.fileUploadedPayloadDtoAdapter.toJson(writer, value_.uploadPayload)
    writer.endObject()
  }
}
