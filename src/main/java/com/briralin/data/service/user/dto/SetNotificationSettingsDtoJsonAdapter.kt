/*
 * Converts SetNotificationSettingsDto to and from a JSON object whose one notificationSettings key
 * holds a nested object. The nested value is read and written by the adapter Moshi supplies for
 * NotificationSettingsDto. Unknown keys are skipped, and a null or missing value fails.
 */
package com.briralin.data.service.user.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class SetNotificationSettingsDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SetNotificationSettingsDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("notificationSettings")

  /**
   * Parsing and writing of the nested object's fields is left to the adapter this Moshi instance
   * returns for NotificationSettingsDto.
   */
  private val notificationSettingsDtoAdapter: JsonAdapter<NotificationSettingsDto> =
      moshi.adapter(NotificationSettingsDto::class.java, emptySet(), "notificationSettings")

  override fun fromJson(reader: JsonReader): SetNotificationSettingsDto {
    var notificationSettings: NotificationSettingsDto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If the nested adapter yields null, for example on a JSON null, reading stops here with
        // an error naming the key.
        0 -> notificationSettings = notificationSettingsDtoAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("notificationSettings", "notificationSettings", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The missing-key check runs after endObject, so an object without notificationSettings is
    // rejected only once fully read.
    return SetNotificationSettingsDto(
        notificationSettings = notificationSettings ?: throw
            Util.missingProperty("notificationSettings", "notificationSettings", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SetNotificationSettingsDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("notificationSettings")
    notificationSettingsDtoAdapter.toJson(writer, value_.notificationSettings)
    writer.endObject()
  }

  /**
   * The capacity of 48 equals the length of the resulting text.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("SetNotificationSettingsDto").append(')') }
}
