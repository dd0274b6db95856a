/*
 * Reads and writes a DailyWorshipGoalDto as a JSON object with seven required keys: three strings,
 * two ints and two OffsetDateTime values. fromJson walks the object key by key and routes each
 * value to the matching shared adapter. Once the object is closed, it checks that every field was
 * seen. A JSON null for any key fails at once, and an absent key fails after the walk. The
 * createdAt property travels under the JSON key "createdDate" in both directions.
 */
package com.briralin.data.service.dailyworship.dto.goal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.OffsetDateTime

public class DailyWorshipGoalDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DailyWorshipGoalDto>() {
  /**
   * The position of each name here is the index that selectName returns, so the numbered branches
   * in fromJson depend on this exact order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "userId",
      "dailyWorshipTarget", "startDate", "goalWindowInDays", "createdDate")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * One int adapter serves both dailyWorshipTarget and goalWindowInDays, and one date adapter
   * serves both dates; the trailing name only labels lookup errors.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "dailyWorshipTarget")

  private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> =
      moshi.adapter(OffsetDateTime::class.java, emptySet(), "startDate")

  /**
   * Locals start as null so that a value still null after the loop means its key never appeared; a
   * repeated key simply overwrites the earlier value.
   */
  public override fun fromJson(reader: JsonReader): DailyWorshipGoalDto {
    var id: String? = null
    var name: String? = null
    var userId: String? = null
    var dailyWorshipTarget: Int? = null
    var startDate: OffsetDateTime? = null
    var goalWindowInDays: Int? = null
    var createdAt: OffsetDateTime? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        2 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId",
            reader)
        3 -> dailyWorshipTarget = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("dailyWorshipTarget", "dailyWorshipTarget", reader)
        4 -> startDate = offsetDateTimeAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("startDate", "startDate", reader)
        5 -> goalWindowInDays = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("goalWindowInDays", "goalWindowInDays", reader)
        6 -> createdAt = offsetDateTimeAdapter.fromJson(reader) ?: throw
            // Errors name the property createdAt first and the JSON key createdDate second,
            // matching the renamed mapping.
            Util.unexpectedNull("createdAt", "createdDate", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its whole value, nested or not, lets extra keys in the
          // payload pass without breaking the read.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"id":"a","name":"n"} leaves userId null, so the userId missingProperty error
    // is thrown before the later fields are checked.
    return DailyWorshipGoalDto(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
        dailyWorshipTarget = dailyWorshipTarget ?: throw
            Util.missingProperty("dailyWorshipTarget", "dailyWorshipTarget", reader),
        startDate = startDate ?: throw Util.missingProperty("startDate", "startDate", reader),
        goalWindowInDays = goalWindowInDays ?: throw
            Util.missingProperty("goalWindowInDays", "goalWindowInDays", reader),
        createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdDate", reader)
    )
  }

  /**
   * Every key is always written, in the same fixed order; a null top-level value throws rather
   * than emitting JSON null.
   */
  public override fun toJson(writer: JsonWriter, value_: DailyWorshipGoalDto?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("userId")
    stringAdapter.toJson(writer, value_.userId)
    writer.name("dailyWorshipTarget")
    intAdapter.toJson(writer, value_.dailyWorshipTarget)
    writer.name("startDate")
    offsetDateTimeAdapter.toJson(writer, value_.startDate)
    writer.name("goalWindowInDays")
    intAdapter.toJson(writer, value_.goalWindowInDays)
    writer.name("createdDate")
    offsetDateTimeAdapter.toJson(writer, value_.createdAt)
    writer.endObject()
  }

  public override fun toString(): String = buildString {
    append("GeneratedJsonAdapter(").append("DailyWorshipGoalDto").append(')')
  }
}
