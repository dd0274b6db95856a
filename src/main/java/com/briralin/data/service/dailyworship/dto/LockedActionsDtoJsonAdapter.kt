/*
 * Converts LockedActionsDto to and from a JSON object holding "read" and "listen". fromJson reads
 * keys in any order, skips unknown ones and keeps the last value of a repeated key. Both fields
 * are required, so a null value throws during the scan and a missing key throws after endObject.
 * toJson writes read, then listen, and throws on a null DTO.
 */
package com.briralin.data.service.dailyworship.dto

import com.briralin.model.dailyworship.LockedActionStatus
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LockedActionsDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LockedActionsDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("read", "listen")

  /**
   * One adapter from the Moshi instance serves both fields, so that instance must be able to
   * convert LockedActionStatus.
   */
  private val lockedActionStatusAdapter: JsonAdapter<LockedActionStatus> =
      moshi.adapter(LockedActionStatus::class.java, emptySet(), "read")

  override fun fromJson(reader: JsonReader): LockedActionsDto {
    var read: LockedActionStatus? = null
    var listen: LockedActionStatus? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> read = lockedActionStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("read",
            "read", reader)
        1 -> listen = lockedActionStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("listen",
            "listen", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LockedActionsDto(
        read = read ?: throw Util.missingProperty("read", "read", reader),
        listen = listen ?: throw Util.missingProperty("listen", "listen", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: LockedActionsDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("read")
    lockedActionStatusAdapter.toJson(writer, value.read)
    writer.name("listen")
    lockedActionStatusAdapter.toJson(writer, value.listen)
    writer.endObject()
  }

  /**
   * Capacity 38 matches the label's length: 21 prefix characters, 16 for the type name and 1 for
   * the parenthesis.
   */
  override fun toString(): String = buildString(38) {
    append("GeneratedJsonAdapter(").append("LockedActionsDto").append(')')
  }
}
