/*
 * Converts DailyWorshipUserSession to and from a JSON object with nine named properties, using
 * Moshi. The constructor looks up all the adapters it needs once, and both directions reuse them.
 * fromJson collects each known property into a local nullable variable, skips unknown names, and
 * only builds the session after the whole object has been read. toJson writes the same nine names
 * in a fixed order and delegates each value to the matching adapter.
 */
package com.briralin.model.modularized_daily_worship

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.time.OffsetDateTime

public class DailyWorshipUserSessionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DailyWorshipUserSession>() {
  /**
   * selectName returns the position of a name in this list, and fromJson's when branches depend on
   * that position, for example "streak" is 4 and "habitStatuses" is 7. Reordering or inserting
   * names here means renumbering those branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("userSessionId", "userId",
      "dailyWorshipInfoId", "sessionDate", "streak", "completionDate", "isUnlocked",
      "habitStatuses", "optionalHabitStatuses")

  /**
   * This single String adapter serves all three id fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "userSessionId")

  private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> =
      moshi.adapter(OffsetDateTime::class.java, emptySet(), "sessionDate")

  /**
   * javaObjectType asks for the boxed Int adapter, so a JSON null for streak comes back as null
   * rather than being rejected.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "streak")

  /**
   * The lookup is the same as offsetDateTimeAdapter's, but this field is typed nullable, and
   * fromJson keeps a null result for completionDate instead of throwing.
   */
  private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> =
      moshi.adapter(OffsetDateTime::class.java, emptySet(), "completionDate")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isUnlocked")

  /**
   * The same list adapter decodes and encodes both habitStatuses and optionalHabitStatuses.
   */
  private val listOfHabitStatusAdapter: JsonAdapter<List<DailyWorshipUserSession.HabitStatus>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      DailyWorshipUserSession.HabitStatus::class.java), emptySet(), "habitStatuses")

  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("DailyWorshipUserSession").append(')') }

  public override fun fromJson(reader: JsonReader): DailyWorshipUserSession {
    var userSessionId: String? = null
    var userId: String? = null
    var dailyWorshipInfoId: String? = null
    var sessionDate: OffsetDateTime? = null
    var streak: Int? = null
    var completionDate: OffsetDateTime? = null
    var isUnlocked: Boolean? = null
    var habitStatuses: List<DailyWorshipUserSession.HabitStatus>? = null
    var optionalHabitStatuses: List<DailyWorshipUserSession.HabitStatus>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A name that matches none of the options gives -1, and the name and its whole value are
      // skipped, so extra properties never cause a failure. If a name appears twice, the later
      // value overwrites the earlier one.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null is rejected here with unexpectedNull. An absent key is only caught
        // after the loop, with missingProperty. So {"userId": null} fails at this point, while an
        // object without userId fails when the session is built.
        0 -> userSessionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userSessionId", "userSessionId", reader)
        1 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId", reader)
        2 -> dailyWorshipInfoId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dailyWorshipInfoId", "dailyWorshipInfoId", reader)
        3 -> sessionDate = offsetDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sessionDate", "sessionDate", reader)
        // For streak and completionDate, a null value and a missing key both end up as null, and
        // neither one is an error.
        4 -> streak = nullableIntAdapter.fromJson(reader)
        5 -> completionDate = nullableOffsetDateTimeAdapter.fromJson(reader)
        6 -> isUnlocked = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isUnlocked", "isUnlocked", reader)
        7 -> habitStatuses = listOfHabitStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("habitStatuses", "habitStatuses", reader)
        8 -> optionalHabitStatuses = listOfHabitStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("optionalHabitStatuses", "optionalHabitStatuses", reader)
        else -> {
        }
      }
    }
    reader.endObject()
    // Seven of the nine properties are required. Any required property that was never seen raises
    // missingProperty, naming the first such field in this argument order.
    return DailyWorshipUserSession(
        userSessionId = userSessionId ?: throw Util.missingProperty("userSessionId", "userSessionId", reader),
        userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
        dailyWorshipInfoId = dailyWorshipInfoId ?: throw Util.missingProperty("dailyWorshipInfoId", "dailyWorshipInfoId", reader),
        sessionDate = sessionDate ?: throw Util.missingProperty("sessionDate", "sessionDate", reader),
        streak = streak,
        completionDate = completionDate,
        isUnlocked = isUnlocked ?: throw Util.missingProperty("isUnlocked", "isUnlocked", reader),
        habitStatuses = habitStatuses ?: throw Util.missingProperty("habitStatuses", "habitStatuses", reader),
        optionalHabitStatuses = optionalHabitStatuses ?: throw Util.missingProperty("optionalHabitStatuses", "optionalHabitStatuses", reader)
    )
  }

  /**
   * A null session is refused outright. Callers that need nullable output must wrap this adapter
   * with nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: DailyWorshipUserSession?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userSessionId")
    stringAdapter.toJson(writer, value_.userSessionId)
    writer.name("userId")
    stringAdapter.toJson(writer, value_.userId)
    writer.name("dailyWorshipInfoId")
    stringAdapter.toJson(writer, value_.dailyWorshipInfoId)
    writer.name("sessionDate")
    offsetDateTimeAdapter.toJson(writer, value_.sessionDate)
    // A null streak or completionDate is passed on to the writer as a null value. Whether that
    // null appears in the output depends on the writer's own null settings.
    writer.name("streak")
    nullableIntAdapter.toJson(writer, value_.streak)
    writer.name("completionDate")
    nullableOffsetDateTimeAdapter.toJson(writer, value_.completionDate)
    writer.name("isUnlocked")
    booleanAdapter.toJson(writer, value_.isUnlocked)
    writer.name("habitStatuses")
    listOfHabitStatusAdapter.toJson(writer, value_.habitStatuses)
    writer.name("optionalHabitStatuses")
    listOfHabitStatusAdapter.toJson(writer, value_.optionalHabitStatuses)
    writer.endObject()
  }
}
