/*
 * Reads and writes RegisterDeviceRequest as a JSON object of three string fields, all through one
 * shared String adapter. fromJson accepts the keys in any order and skips unknown ones. It throws
 * when any field is null or missing. toJson always writes platform, token and appVersion in that
 * order.
 */
package com.briralin.data.service.device.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class RegisterDeviceRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<RegisterDeviceRequest>() {
  /**
   * Positions 0, 1 and 2 must line up with the branches of the when in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("platform",
      "token",
      "appVersion")

  /**
   * One String adapter is reused for all three fields because they share a type.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "platform")

  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("RegisterDeviceRequest").append(')') }

  public override fun fromJson(reader: JsonReader): RegisterDeviceRequest {
    var platform: String? = null
    var token: String? = null
    var appVersion: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null throws unexpectedNull at once instead of leaving the field unset.
        0 -> platform = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("platform",
            "platform", reader)
        1 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token",
            reader)
        2 -> appVersion = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("appVersion", "appVersion", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"token":"t","appVersion":"1"} gets through the loop but throws missingProperty for
    // platform here.
    return RegisterDeviceRequest(
        platform = platform ?: throw Util.missingProperty("platform", "platform", reader),
        token = token ?: throw Util.missingProperty("token", "token", reader),
        appVersion = appVersion ?: throw Util.missingProperty("appVersion", "appVersion", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RegisterDeviceRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("platform")
    stringAdapter.toJson(writer, value_.platform)
    writer.name("token")
    stringAdapter.toJson(writer, value_.token)
    writer.name("appVersion")
    stringAdapter.toJson(writer, value_.appVersion)
    writer.endObject()
  }
}
