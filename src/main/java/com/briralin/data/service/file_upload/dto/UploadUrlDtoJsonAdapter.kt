/*
 * Converts UploadUrlDto to and from a JSON object with keys url and fields. It passes url through
 * a String adapter and fields through the UploadUrlFieldsDto adapter. Both keys are required and
 * must not be null. Unknown keys are skipped on read, and toJson writes url, then fields.
 */
package com.briralin.data.service.file_upload.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class UploadUrlDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UploadUrlDto>() {
  /**
   * Key order fixes the indices 0 and 1 that fromJson branches on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("url", "fields")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "url")

  private val uploadUrlFieldsDtoAdapter: JsonAdapter<UploadUrlFieldsDto> =
      moshi.adapter(UploadUrlFieldsDto::class.java, emptySet(), "fields")

  /**
   * Capacity 34 equals the result's length: 21 + 12 + 1 characters.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("UploadUrlDto").append(')') }

  public override fun fromJson(reader: JsonReader): UploadUrlDto {
    var url: String? = null
    var fields: UploadUrlFieldsDto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key keeps the last value. An explicit null throws unexpectedNull right away,
      // while an absent key is only detected after the loop.
      when (reader.selectName(options)) {
        0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
            reader)
        1 -> fields = uploadUrlFieldsDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "fields", "fields", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"url":"u"} ends with fields still null, so this throws a missing-property
    // error for fields.
    return UploadUrlDto(
      url = url ?: throw Util.missingProperty("url", "url", reader),
      fields = fields ?: throw Util.missingProperty("fields", "fields", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: UploadUrlDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("fields")
    uploadUrlFieldsDtoAdapter.toJson(writer, value_.fields)
    writer.endObject()
  }
}
