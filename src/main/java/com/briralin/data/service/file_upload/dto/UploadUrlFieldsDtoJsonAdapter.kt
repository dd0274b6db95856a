/*
 * Converts UploadUrlFieldsDto to and from a JSON object using Moshi's streaming reader and writer.
 * fromJson matches each name against a fixed option table and reads every value into a local
 * nullable slot with one shared String adapter. It builds the DTO only after the object closes,
 * and it fails on any null or absent field. toJson writes all nine fields in a fixed order and
 * rejects a null DTO.
 */
package com.briralin.data.service.file_upload.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UploadUrlFieldsDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UploadUrlFieldsDto>() {
  /**
   * The index order here must match the when branches in fromJson. selectName returns 0 for
   * Content-Type through 8 for X-Amz-Signature, and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Content-Type",
      "key", "success_action_redirect", "bucket", "X-Amz-Algorithm", "X-Amz-Credential",
      "X-Amz-Date", "Policy", "X-Amz-Signature")

  /**
   * All nine fields share one String adapter, because every property is a non-null String with no
   * qualifier annotations, which is what the empty set means.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "contentType")

  override fun fromJson(reader: JsonReader): UploadUrlFieldsDto {
    // Each slot stays null until its key is seen, and a key repeated in the input overwrites the
    // earlier value.
    var contentType: String? = null
    var key: String? = null
    var successActionRedirect: String? = null
    var bucket: String? = null
    var amzAlgorithm: String? = null
    var amzCredential: String? = null
    var amzDate: String? = null
    var policy: String? = null
    var amzSignature: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for any field throws at once through unexpectedNull instead of being stored,
        // and the error names both the Kotlin property and the JSON key.
        0 -> contentType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentType",
            "Content-Type", reader)
        1 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
        2 -> successActionRedirect = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("successActionRedirect", "success_action_redirect", reader)
        3 -> bucket = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bucket",
            "bucket", reader)
        4 -> amzAlgorithm = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amzAlgorithm",
            "X-Amz-Algorithm", reader)
        5 -> amzCredential = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amzCredential",
            "X-Amz-Credential", reader)
        6 -> amzDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amzDate",
            "X-Amz-Date", reader)
        7 -> policy = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("policy",
            "Policy", reader)
        8 -> amzSignature = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amzSignature",
            "X-Amz-Signature", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Missing keys are found only after the whole object is consumed. The error reports the first
    // absent field in declaration order, so an object lacking both bucket and Policy fails on
    // bucket.
    reader.endObject()
    return UploadUrlFieldsDto(
        contentType = contentType ?: throw Util.missingProperty("contentType", "Content-Type",
            reader),
        key = key ?: throw Util.missingProperty("key", "key", reader),
        successActionRedirect = successActionRedirect ?: throw
            Util.missingProperty("successActionRedirect", "success_action_redirect", reader),
        bucket = bucket ?: throw Util.missingProperty("bucket", "bucket", reader),
        amzAlgorithm = amzAlgorithm ?: throw Util.missingProperty("amzAlgorithm",
            "X-Amz-Algorithm", reader),
        amzCredential = amzCredential ?: throw Util.missingProperty("amzCredential",
            "X-Amz-Credential", reader),
        amzDate = amzDate ?: throw Util.missingProperty("amzDate", "X-Amz-Date", reader),
        policy = policy ?: throw Util.missingProperty("policy", "Policy", reader),
        amzSignature = amzSignature ?: throw Util.missingProperty("amzSignature", "X-Amz-Signature",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UploadUrlFieldsDto?) {
    // Null is refused here, so callers that need null must wrap the adapter with nullSafe(), which
    // handles null before this method is reached.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as the option table, so a round trip keeps the same key
    // order.
    writer.beginObject()
    writer.name("Content-Type")
    stringAdapter.toJson(writer, value_.contentType)
    writer.name("key")
    stringAdapter.toJson(writer, value_.key)
    writer.name("success_action_redirect")
    stringAdapter.toJson(writer, value_.successActionRedirect)
    writer.name("bucket")
    stringAdapter.toJson(writer, value_.bucket)
    writer.name("X-Amz-Algorithm")
    stringAdapter.toJson(writer, value_.amzAlgorithm)
    writer.name("X-Amz-Credential")
    stringAdapter.toJson(writer, value_.amzCredential)
    writer.name("X-Amz-Date")
    stringAdapter.toJson(writer, value_.amzDate)
    writer.name("Policy")
    stringAdapter.toJson(writer, value_.policy)
    writer.name("X-Amz-Signature")
    stringAdapter.toJson(writer, value_.amzSignature)
    writer.endObject()
  }

  /**
   * The capacity of 40 pre-sizes the builder for the fixed label text.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("UploadUrlFieldsDto").append(')')
    }
}
