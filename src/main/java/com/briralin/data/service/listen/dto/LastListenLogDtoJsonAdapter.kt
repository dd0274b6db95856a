/*
 * Converts LastListenLogDto to and from a JSON object with the required keys "duration" and
 * "date". It reads the first as an Int and the second as an OffsetDateTime, through adapters
 * obtained from the given Moshi. Moshi has no built-in OffsetDateTime adapter, so the Moshi
 * instance must already have one registered or building this class fails.
 */
package com.briralin.data.service.listen.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.OffsetDateTime

public class LastListenLogDtoJsonAdapter(moshi: Moshi) : JsonAdapter<LastListenLogDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("duration", "date")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "duration")

  private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> =
      moshi.adapter(OffsetDateTime::class.java, emptySet(), "date")

  public override fun fromJson(reader: JsonReader): LastListenLogDto {
    var duration: Int? = null
    var date: OffsetDateTime? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // The indices follow the order in options, 0 for "duration" and 1 for "date", so adding a
      // key means keeping both in step.
      when (reader.selectName(options)) {
        // intAdapter rejects a fractional number such as 1.5. A JSON null for either key throws
        // instead of leaving the field unset.
        0 -> duration = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("duration",
            "duration", reader)
        1 -> date = offsetDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date",
            "date", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LastListenLogDto(
        duration = duration ?: throw Util.missingProperty("duration", "duration", reader),
        date = date ?: throw Util.missingProperty("date", "date", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: LastListenLogDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("duration")
    intAdapter.toJson(writer, value_.duration)
    writer.name("date")
    offsetDateTimeAdapter.toJson(writer, value_.date)
    writer.endObject()
  }

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("LastListenLogDto").append(')') }
}
