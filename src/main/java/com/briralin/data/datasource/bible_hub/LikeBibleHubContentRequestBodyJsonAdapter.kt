/*
 * Turns LikeBibleHubContentRequestBody into a JSON object and back with Moshi. fromJson reads the
 * keys in any order and skips unknown names. It builds the body only after the object ends. toJson
 * writes the three strings in a fixed order, and both directions share one String adapter.
 */
package com.briralin.data.datasource.bible_hub

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LikeBibleHubContentRequestBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LikeBibleHubContentRequestBody>() {
  /**
   * The index order here sets the when cases in fromJson: 0 is userId, 1 is contentType and 2 is
   * contentId, so reordering the names breaks the mapping.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("userId",
      "contentType", "contentId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "userId")

  public override fun fromJson(reader: JsonReader): LikeBibleHubContentRequestBody {
    var userId: String? = null
    var contentType: String? = null
    var contentId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any name not in options.
      when (reader.selectName(options)) {
        // An explicit JSON null throws at once, before the missing-property checks below.
        0 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId",
            reader)
        1 -> contentType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentType",
            "contentType", reader)
        2 -> contentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentId",
            "contentId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the object leaves its variable null and throws missingProperty here; a
    // repeated key keeps its last value.
    return LikeBibleHubContentRequestBody(
        userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
        contentType = contentType ?: throw Util.missingProperty("contentType", "contentType",
            reader),
        contentId = contentId ?: throw Util.missingProperty("contentId", "contentId", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: LikeBibleHubContentRequestBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userId")
    stringAdapter.toJson(writer, value_.userId)
    writer.name("contentType")
    stringAdapter.toJson(writer, value_.contentType)
    writer.name("contentId")
    stringAdapter.toJson(writer, value_.contentId)
    writer.endObject()
  }

  public override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("LikeBibleHubContentRequestBody").append(')') }
}
