/*
 * Converts between JSON objects and UploadUrlFieldsDto through Moshi. fromJson reads the object
 * once and matches each name by its index in the options table. It keeps each string in a local
 * variable and then builds the DTO, so all nine fields must be present and non-null. toJson writes
 * the same nine names in the same order. Both directions share one String adapter and one options
 * table, which each adapter instance builds once.
 */
package com.briralin.data.service.user.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UploadUrlFieldsDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UploadUrlFieldsDto>() {
  /**
   * The position of each name here is the index that selectName returns, so the branches 0 to 8 in
   * fromJson depend on this order. Reordering or inserting a name means renumbering those
   * branches. Matching is exact and case-sensitive, so "content-type" would fall to -1 and be
   * skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Content-Type", "key",
      "success_action_redirect", "bucket", "X-Amz-Algorithm", "X-Amz-Credential", "X-Amz-Date",
      "Policy", "X-Amz-Signature")

  /**
   * One String adapter serves all nine fields. The "contentType" argument is only the field name
   * that Moshi uses in its error messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "contentType")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("UploadUrlFieldsDto").append(')') }

  override fun fromJson(reader: JsonReader): UploadUrlFieldsDto {
    // Each local starts as null, so after the loop a null means the name never appeared. An
    // explicit JSON null is rejected inside its branch and never reaches this point.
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
    // If a name appears twice, the later value overwrites the earlier one; for example, two "key"
    // entries keep the second.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null throws at once with both the Kotlin and JSON names; for example,
          // {"Content-Type": null} fails here rather than at construction.
          contentType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentType",
              "Content-Type", reader)
        }
        1 -> {
          key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
        }
        2 -> {
          successActionRedirect = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("successActionRedirect", "success_action_redirect", reader)
        }
        3 -> {
          bucket = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bucket", "bucket",
              reader)
        }
        4 -> {
          amzAlgorithm = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("amzAlgorithm", "X-Amz-Algorithm", reader)
        }
        5 -> {
          amzCredential = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("amzCredential", "X-Amz-Credential", reader)
        }
        6 -> {
          amzDate = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("amzDate", "X-Amz-Date", reader)
        }
        7 -> {
          policy = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("policy", "Policy", reader)
        }
        8 -> {
          amzSignature = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("amzSignature", "X-Amz-Signature", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing names are checked in argument order, so an object that lacks both "bucket" and
    // "Policy" reports bucket.
    return UploadUrlFieldsDto(
        contentType = contentType ?: throw Util.missingProperty("contentType", "Content-Type",
            reader),
        key = key ?: throw Util.missingProperty("key", "key", reader),
        successActionRedirect = successActionRedirect ?:
            throw Util.missingProperty("successActionRedirect", "success_action_redirect", reader),
        bucket = bucket ?: throw Util.missingProperty("bucket", "bucket", reader),
        amzAlgorithm = amzAlgorithm ?: throw Util.missingProperty("amzAlgorithm", "X-Amz-Algorithm",
            reader),
        amzCredential = amzCredential ?: throw Util.missingProperty("amzCredential",
            "X-Amz-Credential", reader),
        amzDate = amzDate ?: throw Util.missingProperty("amzDate", "X-Amz-Date", reader),
        policy = policy ?: throw Util.missingProperty("policy", "Policy", reader),
        amzSignature = amzSignature ?: throw Util.missingProperty("amzSignature", "X-Amz-Signature",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UploadUrlFieldsDto?) {
    // A null top-level value is refused, so callers that must write null need the nullSafe
    // wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All nine names are always written, in the same order as the options table, so fromJson reads
    // the output back into the same values.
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
}
