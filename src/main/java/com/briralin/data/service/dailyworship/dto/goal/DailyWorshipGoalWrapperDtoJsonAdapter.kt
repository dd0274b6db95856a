/*
 * Reads and writes a DailyWorshipGoalWrapperDto as a JSON object whose only known key is
 * dailyWorshipGoals. It hands the array to a list adapter obtained from Moshi, which handles each
 * goal element. Other keys are skipped when reading. The key must be present and non-null, though
 * an empty array is accepted and yields an empty list.
 */
package com.briralin.data.service.dailyworship.dto.goal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class DailyWorshipGoalWrapperDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DailyWorshipGoalWrapperDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("dailyWorshipGoals")

  /**
   * Types.newParameterizedType rebuilds the List<DailyWorshipGoalDto> type at runtime, because the
   * element type is erased from List::class.java.
   */
  private val listOfDailyWorshipGoalDtoAdapter: JsonAdapter<List<DailyWorshipGoalDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DailyWorshipGoalDto::class.java),
      emptySet(), "dailyWorshipGoals")

  public override fun fromJson(reader: JsonReader): DailyWorshipGoalWrapperDto {
    var dailyWorshipGoals: List<DailyWorshipGoalDto>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here fails at once, while an absent key falls through to missingProperty
        // after endObject.
        0 -> dailyWorshipGoals = listOfDailyWorshipGoalDtoAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("dailyWorshipGoals", "dailyWorshipGoals", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DailyWorshipGoalWrapperDto(
        dailyWorshipGoals = dailyWorshipGoals ?: throw
            Util.missingProperty("dailyWorshipGoals", "dailyWorshipGoals", reader)
    )
  }

  /**
   * The list is written whole through the list adapter, and a null wrapper throws unless the
   * adapter is wrapped with nullSafe.
   */
  public override fun toJson(writer: JsonWriter, value_: DailyWorshipGoalWrapperDto?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("dailyWorshipGoals")
    listOfDailyWorshipGoalDtoAdapter.toJson(writer, value_.dailyWorshipGoals)
    writer.endObject()
  }

  public override fun toString(): String = buildString {
    append("GeneratedJsonAdapter(").append("DailyWorshipGoalWrapperDto").append(')')
  }
}
