/*
 * Reads and writes LastListenLog as a JSON object with keys duration and date. Each value goes
 * through an Int or OffsetDateTime adapter from the given Moshi instance. Both properties are
 * required, and unknown keys are skipped along with their values.
 */
package com.briralin.model.listen.course

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.OffsetDateTime

@Suppress("unused")
class LastListenLogJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LastListenLog>() {

  private val options: JsonReader.Options = JsonReader.Options.of("duration", "date")

  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(
          Int::class.java,
          setOf<Annotation>(),
          "duration",
      )

  /**
   * Moshi has no built-in OffsetDateTime support, so this lookup needs an adapter for that type
   * registered on the Moshi instance.
   */
  private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> =
      moshi.adapter(
          OffsetDateTime::class.java,
          setOf<Annotation>(),
          "date",
      )

  /**
   * An explicit JSON null for either key fails immediately; a key that never appears fails only
   * after the object closes, when the result is built.
   */
  override fun fromJson(reader: JsonReader): LastListenLog {
    var duration: Int? = null
    var date: OffsetDateTime? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          duration = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("duration", "duration",
              reader)
        }
        1 -> {
          date = offsetDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LastListenLog(
        duration = duration ?: throw Util.missingProperty("duration", "duration", reader),
        date = date ?: throw Util.missingProperty("date", "date", reader))
  }

  override fun toJson(writer: JsonWriter, value_: LastListenLog?) {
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

  /**
   * 35 is the exact result length: 21 prefix characters, 13 for LastListenLog and the parenthesis.
   */
  override fun toString(): String = buildString(35) {
    append("GeneratedJsonAdapter(").append("LastListenLog").append(')')
  }
}
