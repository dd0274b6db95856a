/*
 * Reads and writes ModularDailyWorship as a JSON object holding dailyWorshipInfo and the list
 * dailyWorshipUserSessionsForWeek, each handled by an adapter looked up from the given Moshi.
 * fromJson walks the keys in any order, skips unknown ones, and constructs the result only after
 * endObject. toJson always writes both keys in that fixed order.
 */
package com.briralin.model.modularized_daily_worship

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ModularDailyWorshipJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ModularDailyWorship>() {
  private val options: JsonReader.Options = JsonReader.Options.of("dailyWorshipInfo",
      "dailyWorshipUserSessionsForWeek")

  private val dailyWorshipInfoAdapter: JsonAdapter<DailyWorshipInfo> =
      moshi.adapter(DailyWorshipInfo::class.java, emptySet(), "dailyWorshipInfo")

  /**
   * Types.newParameterizedType makes Moshi resolve an adapter for List of DailyWorshipUserSession
   * rather than a raw List, so each element goes through the adapter registered for
   * DailyWorshipUserSession.
   */
  private val listOfDailyWorshipUserSessionAdapter:
      JsonAdapter<List<DailyWorshipUserSession>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DailyWorshipUserSession::class.java),
      emptySet(), "dailyWorshipUserSessionsForWeek")

  override fun toString(): String = "GeneratedJsonAdapter(ModularDailyWorship)"

  override fun fromJson(reader: JsonReader): ModularDailyWorship {
    var dailyWorshipInfo: DailyWorshipInfo? = null
    var dailyWorshipUserSessionsForWeek: List<DailyWorshipUserSession>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> dailyWorshipInfo = dailyWorshipInfoAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("dailyWorshipInfo", "dailyWorshipInfo", reader)
        1 -> dailyWorshipUserSessionsForWeek =
            listOfDailyWorshipUserSessionAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("dailyWorshipUserSessionsForWeek", "dailyWorshipUserSessionsForWeek",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, input {"dailyWorshipInfo": {...}} with no session list reaches here with the
    // list still null, so missingProperty throws a JsonDataException.
    return ModularDailyWorship(
        dailyWorshipInfo = dailyWorshipInfo ?:
            throw Util.missingProperty("dailyWorshipInfo", "dailyWorshipInfo", reader),
        dailyWorshipUserSessionsForWeek =
            dailyWorshipUserSessionsForWeek ?: throw
            Util.missingProperty("dailyWorshipUserSessionsForWeek", "dailyWorshipUserSessionsForWeek", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ModularDailyWorship?) {
    // Null is rejected, so callers needing null output must wrap this adapter with nullSafe.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("dailyWorshipInfo")
    dailyWorshipInfoAdapter.toJson(writer, value.dailyWorshipInfo)
    writer.name("dailyWorshipUserSessionsForWeek")
    listOfDailyWorshipUserSessionAdapter.toJson(writer, value.dailyWorshipUserSessionsForWeek)
    writer.endObject()
  }
}
