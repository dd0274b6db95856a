/*
 * Converts JSON objects to and from DailyWorshipTreeStatsDto. fromJson walks the object once and
 * routes each recognised key by its index in options to a typed adapter, storing the result in a
 * nullable local. Unknown keys are skipped. After endObject, the five required values are checked
 * for presence, while the three tree-completion values pass through as they are, possibly null.
 * toJson writes all eight keys in the order they appear in options.
 */
package com.briralin.data.service.dailyworship.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DailyWorshipTreeStatsDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DailyWorshipTreeStatsDto>() {
  /**
   * selectName returns these positions (0 to 7), which the when branches in fromJson match
   * one-to-one. Inserting or reordering names requires changing the branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("currentStreak", "userDailySessions",
      "animationDarkURL", "animationLightURL", "actualLevel", "treeCompleted",
      "treeCompletionAnimationDarkURL", "treeCompletionAnimationLightURL")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "currentStreak")

  /**
   * Builds the type List<DailyWorshipUserSessionDto> so that each element is parsed by the adapter
   * Moshi supplies for that class. An empty array is valid and yields an empty list.
   */
  private val listOfDailyWorshipUserSessionDtoAdapter:
      JsonAdapter<List<DailyWorshipUserSessionDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      DailyWorshipUserSessionDto::class.java), emptySet(), "userDailySessions")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "animationDarkURL")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "treeCompleted")

  /**
   * Requested with the same String type as stringAdapter; the only difference is that its fromJson
   * results are never checked for null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "treeCompletionAnimationDarkURL")

  override fun fromJson(reader: JsonReader): DailyWorshipTreeStatsDto {
    var currentStreak: Int? = null
    var userDailySessions: List<DailyWorshipUserSessionDto>? = null
    var animationDarkURL: String? = null
    var animationLightURL: String? = null
    var actualLevel: String? = null
    var treeCompleted: Int? = null
    var treeCompletionAnimationDarkURL: String? = null
    var treeCompletionAnimationLightURL: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a required key throws here through unexpectedNull, whereas a
        // missing key is reported only after the loop through missingProperty.
        0 -> currentStreak = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currentStreak",
            "currentStreak", reader)
        1 -> userDailySessions = listOfDailyWorshipUserSessionDtoAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("userDailySessions", "userDailySessions", reader)
        2 -> animationDarkURL = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "animationDarkURL", "animationDarkURL", reader)
        3 -> animationLightURL = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "animationLightURL", "animationLightURL", reader)
        4 -> actualLevel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("actualLevel",
            "actualLevel", reader)
        // A missing key and a JSON null both leave treeCompleted null, and the same holds for the
        // two completion URLs below.
        5 -> treeCompleted = nullableIntAdapter.fromJson(reader)
        6 -> treeCompletionAnimationDarkURL = nullableStringAdapter.fromJson(reader)
        7 -> treeCompletionAnimationLightURL = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.

          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example,
    // {"currentStreak":3,"userDailySessions":[],"animationDarkURL":"a","animationLightURL":"b","actualLevel":"c"}
    // builds a DTO whose three tree-completion fields are null. Dropping actualLevel from that
    // object throws missingProperty for "actualLevel".
    return DailyWorshipTreeStatsDto(
        currentStreak = currentStreak ?: throw Util.missingProperty("currentStreak",
            "currentStreak", reader),
        userDailySessions = userDailySessions ?: throw Util.missingProperty("userDailySessions",
            "userDailySessions", reader),
        animationDarkURL = animationDarkURL ?: throw Util.missingProperty("animationDarkURL",
            "animationDarkURL", reader),
        animationLightURL = animationLightURL ?: throw Util.missingProperty("animationLightURL",
            "animationLightURL", reader),
        actualLevel = actualLevel ?: throw Util.missingProperty("actualLevel", "actualLevel", reader),
        treeCompleted = treeCompleted,
        treeCompletionAnimationDarkURL = treeCompletionAnimationDarkURL,
        treeCompletionAnimationLightURL = treeCompletionAnimationLightURL,
    )
  }

  override fun toJson(writer: JsonWriter, value: DailyWorshipTreeStatsDto?) {
    if (value == null) {
      // Null is rejected instead of being written as JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("currentStreak")
    intAdapter.toJson(writer, value.currentStreak)
    writer.name("userDailySessions")
    listOfDailyWorshipUserSessionDtoAdapter.toJson(writer, value.userDailySessions)
    writer.name("animationDarkURL")
    stringAdapter.toJson(writer, value.animationDarkURL)
    writer.name("animationLightURL")
    stringAdapter.toJson(writer, value.animationLightURL)
    writer.name("actualLevel")
    stringAdapter.toJson(writer, value.actualLevel)
    writer.name("treeCompleted")
    // Null tree values are passed through; whether their keys appear depends on the writer's
    // serializeNulls setting.
    nullableIntAdapter.toJson(writer, value.treeCompleted)
    writer.name("treeCompletionAnimationDarkURL")
    nullableStringAdapter.toJson(writer, value.treeCompletionAnimationDarkURL)
    writer.name("treeCompletionAnimationLightURL")
    nullableStringAdapter.toJson(writer, value.treeCompletionAnimationLightURL)
    writer.endObject()
  }

  /**
   * 46 is 21 prefix characters, 24 for the type name and 1 for ')'.
   */
  override fun toString(): String = buildString(46) {
    append("GeneratedJsonAdapter(").append("DailyWorshipTreeStatsDto").append(')')
  }
}
