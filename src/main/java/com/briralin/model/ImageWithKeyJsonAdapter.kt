/*
 * Converts ImageWithKey to and from a JSON object holding two string fields, both required and
 * non-null. Reading collects each field into a local while scanning the object, then builds the
 * value once the object closes; writing emits both fields in a fixed order.
 */
package com.briralin.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ImageWithKeyJsonAdapter(moshi: Moshi) : JsonAdapter<ImageWithKey>() {

  /**
   * The order here sets what selectName returns: 0 for imageUrl, 1 for key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("imageUrl", "key")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "imageUrl")

  override fun fromJson(reader: JsonReader): ImageWithKey {
    var imageUrl: String? = null
    var key: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Names not in options give -1 and are skipped; a repeated name overwrites the earlier
      // value.
      when (reader.selectName(options)) {
        0 -> imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl",
            "imageUrl", reader)
        1 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A field absent from the JSON throws here, while an explicit null already threw during
    // reading.
    return ImageWithKey(
        imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
        key = key ?: throw Util.missingProperty("key", "key", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ImageWithKey?) {
    if (value_ == null) {
      // Null values are rejected rather than written as JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("imageUrl")
    stringAdapter.toJson(writer, value_.imageUrl)
    writer.name("key")
    stringAdapter.toJson(writer, value_.key)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(${"ImageWithKey"})"
}
