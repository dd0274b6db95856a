/*
 * Maps VideoDto to and from a JSON object with three optional string keys. fromJson never throws
 * for a missing or null key, because each slot simply stays null. So an absent key and an explicit
 * null give the same result.
 */
package com.briralin.data.service.dailyworship.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class VideoDtoJsonAdapter(moshi: Moshi) : JsonAdapter<VideoDto>() {
  private val options: JsonReader.Options =
    JsonReader.Options.of("downloadURL", "uploadURL", "uploadURLConverted")

  /**
   * This one nullable adapter serves all three keys.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
    moshi.adapter(String::class.java, emptySet(), "downloadUrl")

  override fun fromJson(reader: JsonReader): VideoDto {
    var downloadUrl: String? = null
    var uploadUrl: String? = null
    var convertedUploadUrl: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // downloadUrl
          downloadUrl = nullableStringAdapter.fromJson(reader)
        }

        1 -> uploadUrl = nullableStringAdapter.fromJson(reader)

        2 -> convertedUploadUrl = nullableStringAdapter.fromJson(reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return VideoDto(
        downloadUrl = downloadUrl,
        uploadUrl = uploadUrl,
        convertedUploadUrl = convertedUploadUrl
    )
  }

  /**
   * A null DTO is rejected, but null fields are passed on. Whether their keys appear as null or
   * are dropped depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: VideoDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("downloadURL")
    nullableStringAdapter.toJson(writer, value_.downloadUrl)
    writer.name("uploadURL")
    nullableStringAdapter.toJson(writer, value_.uploadUrl)
    writer.name("uploadURLConverted")
    nullableStringAdapter.toJson(writer, value_.convertedUploadUrl)
    writer.endObject()
  }

  override fun toString(): String =
    buildString(30) {
      append("GeneratedJsonAdapter(").append("VideoDto").append(')')
    }
}
