/*
 * Converts CourseProgress to and from a JSON object with the keys course, songsPlayed and
 * currentEpisode, handing each value to a nested Moshi adapter built once in the constructor.
 * Reading accepts keys in any order and skips unknown ones. The fields course and songsPlayed must
 * be present and non-null, while currentEpisode may be absent or null. Writing always emits all
 * three keys in the same fixed order.
 */
package com.briralin.model.listen.course

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CourseProgressJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CourseProgress>() {
  /**
   * The index of each name here is the branch number matched in fromJson, so reordering this list
   * must be mirrored in the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("course", "songsPlayed", "currentEpisode")

  private val courseAdapter: JsonAdapter<Course> = moshi.adapter(Course::class.java,
      emptySet(), "course")

  private val listOfEpisodeProgressAdapter: JsonAdapter<List<EpisodeProgress>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, EpisodeProgress::class.java),
      emptySet(), "songsPlayed")

  private val nullableCurrentEpisodeAdapter: JsonAdapter<CurrentEpisode?> =
      moshi.adapter(CurrentEpisode::class.java, emptySet(), "currentEpisode")

  override fun fromJson(reader: JsonReader): CourseProgress {
    var course: Course? = null
    var songsPlayed: List<EpisodeProgress>? = null
    var currentEpisode: CurrentEpisode? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for course fails right away. A missing course key fails only after
        // the whole object is read, when the constructor arguments are checked.
        0 -> course = courseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("course",
            "course", reader)
        1 -> songsPlayed = listOfEpisodeProgressAdapter.fromJson(reader) ?: throw Util.unexpectedNull("songsPlayed",
            "songsPlayed", reader)
        // The result is stored as-is, so a JSON null and an absent key both leave currentEpisode
        // null.
        2 -> currentEpisode = nullableCurrentEpisodeAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CourseProgress(
        course = course ?: throw Util.missingProperty("course", "course", reader),
        songsPlayed = songsPlayed ?: throw Util.missingProperty("songsPlayed", "songsPlayed",
            reader),
        currentEpisode = currentEpisode
    )
  }

  override fun toJson(writer: JsonWriter, value_: CourseProgress?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("course")
    courseAdapter.toJson(writer, value_.course)
    writer.name("songsPlayed")
    listOfEpisodeProgressAdapter.toJson(writer, value_.songsPlayed)
    writer.name("currentEpisode")
    nullableCurrentEpisodeAdapter.toJson(writer, value_.currentEpisode)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(CourseProgress)"
}
