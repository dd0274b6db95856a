/*
 * Maps UnregisterDeviceRequest to and from a JSON object with the single key token. Reading skips
 * every other key and requires token to be present and non-null. Writing emits only that key.
 */
package com.briralin.data.service.device.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class UnregisterDeviceRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<UnregisterDeviceRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("token")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "token")

  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("UnregisterDeviceRequest").append(')') }

  public override fun fromJson(reader: JsonReader): UnregisterDeviceRequest {
    var token: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // For {"token":null} this throws unexpectedNull here. For {} the loop ends and
        // missingProperty is thrown below.
        0 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Calling skipName and then skipValue drops an unknown key together with its whole
          // value, nested or not, so the reader stays aligned on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UnregisterDeviceRequest(
        token = token ?: throw Util.missingProperty("token", "token", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: UnregisterDeviceRequest?) {
    // A null request cannot be written. The caller must wrap the adapter with nullSafe() to allow
    // it.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    stringAdapter.toJson(writer, value_.token)
    writer.endObject()
  }
}
