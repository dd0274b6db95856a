/*
 * Converts between JSON objects and UserStatsDto in both directions, using a Moshi-supplied Int
 * adapter for the five required counts and a nullable Int adapter for totalDailySessions. fromJson
 * first collects fields into local variables whatever order the keys arrive in, and only then
 * checks the required fields and builds the DTO. toJson writes all six keys back in one fixed
 * order.
 */
package com.briralin.data.service.user.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserStatsDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserStatsDto>() {
  /**
   * Each name's position is the index that selectName returns, so the when branches 0 to 5 must
   * follow this exact order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("dailySessions", "longestStreak",
      "musicTime", "mindTime", "prayTime", "totalDailySessions")

  /**
   * This one adapter is shared by all five required fields, because they all have the same type.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "dailySessions")

  /**
   * The boxed type lets a JSON null be read as a Kotlin null instead of failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "totalDailySessions")

  override fun toString(): String = "GeneratedJsonAdapter(UserStatsDto)"

  override fun fromJson(reader: JsonReader): UserStatsDto {
    // A null local means the key has not been seen yet; if a key appears twice, the later value
    // replaces the earlier one.
    var dailySessions: Int? = null
    var longestStreak: Int? = null
    var musicTime: Int? = null
    var mindTime: Int? = null
    var prayTime: Int? = null
    var totalDailySessions: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys not in options give -1.
      when (reader.selectName(options)) {
        0 -> dailySessions = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dailySessions",
            "dailySessions", reader)

        1 -> longestStreak = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longestStreak",
            "longestStreak", reader)

        2 -> musicTime = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("musicTime",
            "musicTime", reader)

        3 -> mindTime = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mindTime",
            "mindTime", reader)

        4 -> prayTime = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("prayTime",
            "prayTime", reader)

        // Whether this key is absent or set to null, the result is null, and neither case raises
        // an error.
        5 -> totalDailySessions = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value keeps the reader lined up on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields are checked only after the whole object has been consumed, and the first
    // absent one in this order is reported. For example,
    // {"dailySessions":1,"longestStreak":2,"musicTime":0,"mindTime":0} fails on prayTime.
    return UserStatsDto(
        dailySessions = dailySessions ?: throw Util.missingProperty("dailySessions",
            "dailySessions", reader),
        longestStreak = longestStreak ?: throw Util.missingProperty("longestStreak",
            "longestStreak", reader),
        musicTime = musicTime ?: throw Util.missingProperty("musicTime", "musicTime", reader),
        mindTime = mindTime ?: throw Util.missingProperty("mindTime", "mindTime", reader),
        prayTime = prayTime ?: throw Util.missingProperty("prayTime", "prayTime", reader),
        totalDailySessions = totalDailySessions
    )
  }

  /**
   * A null DTO is rejected here, so callers that may pass null need the nullSafe wrapper.
   */
  override fun toJson(writer: JsonWriter, value_: UserStatsDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("dailySessions")
    intAdapter.toJson(writer, value_.dailySessions)
    writer.name("longestStreak")
    intAdapter.toJson(writer, value_.longestStreak)
    writer.name("musicTime")
    intAdapter.toJson(writer, value_.musicTime)
    writer.name("mindTime")
    intAdapter.toJson(writer, value_.mindTime)
    writer.name("prayTime")
    intAdapter.toJson(writer, value_.prayTime)
    writer.name("totalDailySessions")
    nullableIntAdapter.toJson(writer, value_.totalDailySessions)
    writer.endObject()
  }
}
