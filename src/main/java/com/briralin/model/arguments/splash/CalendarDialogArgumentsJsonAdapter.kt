/*
 * Reads and writes CalendarDialogArguments as a JSON object keyed isFromToday, dayToShowTooltipAt
 * and pagePosition. fromJson collects each known value into a nullable local and skips unknown
 * keys. It then calls the constructor directly, because the class declares no default values. An
 * explicit null and an absent key are treated differently: a null throws unexpectedNull while
 * reading, and absence throws missingProperty after endObject.
 */
package com.briralin.model.arguments.splash

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.OffsetDateTime

class CalendarDialogArgumentsJsonAdapter(moshi: Moshi) :
    JsonAdapter<CalendarDialogArguments>() {
  private val options: JsonReader.Options = JsonReader.Options.of("isFromToday", "dayToShowTooltipAt",
      "pagePosition")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isFromToday")

  /**
   * Typed nullable, so an explicit JSON null for the tooltip day is accepted rather than rejected.
   */
  private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> =
      moshi.adapter(OffsetDateTime::class.java, emptySet(), "dayToShowTooltipAt")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "pagePosition")

  override fun fromJson(reader: JsonReader): CalendarDialogArguments {
    var isFromToday: Boolean? = null
    // Stays null when the key is absent, which the constructor accepts because the property is
    // nullable.
    var dayToShowTooltipAt: OffsetDateTime? = null
    var pagePosition: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, because each branch simply reassigns its
      // local.
      when (reader.selectName(options)) {
        0 -> isFromToday = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("isFromToday", "isFromToday", reader)
        1 -> dayToShowTooltipAt = nullableOffsetDateTimeAdapter.fromJson(reader)
        2 -> pagePosition = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("pagePosition", "pagePosition", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CalendarDialogArguments(
        isFromToday = isFromToday ?: throw Util.missingProperty("isFromToday", "isFromToday",
            reader),
        dayToShowTooltipAt = dayToShowTooltipAt,
        pagePosition = pagePosition ?: throw Util.missingProperty("pagePosition", "pagePosition",
            reader)
    )
  }

  /**
   * Writes every key, handing a null tooltip day to its adapter rather than leaving the key out.
   */
  override fun toJson(writer: JsonWriter, value_: CalendarDialogArguments?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isFromToday")
    booleanAdapter.toJson(writer, value_.isFromToday)
    writer.name("dayToShowTooltipAt")
    nullableOffsetDateTimeAdapter.toJson(writer, value_.dayToShowTooltipAt)
    writer.name("pagePosition")
    intAdapter.toJson(writer, value_.pagePosition)
    writer.endObject()
  }

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("CalendarDialogArguments").append(')') }
}
