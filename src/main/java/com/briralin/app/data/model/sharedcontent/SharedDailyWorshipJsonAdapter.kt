/*
 * Converts SharedDailyWorship to and from a one-field JSON object. The date value itself is parsed
 * and formatted by the OffsetDateTime adapter that the supplied Moshi instance provides, so that
 * Moshi has to be able to supply one. This class only handles the surrounding object: it skips
 * unknown names and requires a non-null date.
 */
package com.briralin.app.data.model.sharedcontent

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.OffsetDateTime

class SharedDailyWorshipJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SharedDailyWorship>() {
  private val options: JsonReader.Options = JsonReader.Options.of("currentDailyWorshipDate")

  /**
   * Looked up once, at construction. The third argument only names the property for Moshi's error
   * messages.
   */
  private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> =
      moshi.adapter(OffsetDateTime::class.java, emptySet(), "currentDailyWorshipDate")

  public override fun fromJson(reader: JsonReader): SharedDailyWorship {
    var currentDailyWorshipDate: OffsetDateTime? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here throws at once, while an absent key throws only after endObject.
        0 -> currentDailyWorshipDate = offsetDateTimeAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("currentDailyWorshipDate", "currentDailyWorshipDate",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SharedDailyWorship(
        currentDailyWorshipDate = currentDailyWorshipDate ?: throw
            Util.missingProperty("currentDailyWorshipDate", "currentDailyWorshipDate", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: SharedDailyWorship?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("currentDailyWorshipDate")
    offsetDateTimeAdapter.toJson(writer, value.currentDailyWorshipDate)
    writer.endObject()
  }

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("SharedDailyWorship").append(')') }
}
