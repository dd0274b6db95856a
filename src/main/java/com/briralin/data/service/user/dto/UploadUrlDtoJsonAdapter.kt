/*
 * Maps UploadUrlDto to and from a JSON object with two required keys: "url" as a string and
 * "fields" as an UploadUrlFieldsDto. Both delegate adapters come from Moshi in init. fromJson
 * fills two nullable locals in whatever key order arrives and skips other keys. After endObject it
 * throws for whichever key is absent, checking url first. toJson writes url, then fields.
 */
package com.briralin.data.service.user.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated JsonAdapter for [com.briralin.data.service.user.dto.UploadUrlDto].
 */
class UploadUrlDtoJsonAdapter(moshi: Moshi) : JsonAdapter<UploadUrlDto>() {

  private val options: JsonReader.Options

  private val stringAdapter: JsonAdapter<String>

  private val uploadUrlFieldsDtoAdapter: JsonAdapter<UploadUrlFieldsDto>

  init {
    // Indices follow this order: 0 is "url" and 1 is "fields", matching the branches in fromJson.
    options = JsonReader.Options.of("url", "fields")
    stringAdapter = moshi.adapter(String::class.java, emptySet(), "url")
    uploadUrlFieldsDtoAdapter = moshi.adapter(
        UploadUrlFieldsDto::class.java, emptySet(), "fields")
  }

  override fun toString() = buildString(34) {
      append("GeneratedJsonAdapter(").append("UploadUrlDto").append(')') }

  override fun fromJson(reader: JsonReader): UploadUrlDto {
    var url: String? = null
    var fields: UploadUrlFieldsDto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Key order does not matter: {"fields":{...},"url":"x"} sets both locals just the same,
        // and a repeated key overwrites.
        0 ->
            url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        1 ->
            fields = uploadUrlFieldsDtoAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("fields", "fields", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If both keys are missing, the url argument is checked first, so the error names url.
    return UploadUrlDto(
        url = url ?: throw Util.missingProperty("url", "url", reader),
        fields = fields ?: throw Util.missingProperty("fields", "fields", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UploadUrlDto?) {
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
