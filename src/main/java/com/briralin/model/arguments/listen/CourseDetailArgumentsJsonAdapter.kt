/*
 * Reads and writes CourseDetailArguments as a JSON object of twelve optional keys. fromJson keeps
 * each value in a local and clears one bit of mask0 for each key it sees. If all twelve bits end
 * up clear it calls the constructor directly. Otherwise it calls Kotlin's defaults constructor by
 * reflection and passes the mask, so each parameter whose bit is still set takes its declared
 * default. toJson emits the keys in declaration order.
 */
package com.briralin.model.arguments.listen

import com.briralin.model.listen.course.Course
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class CourseDetailArgumentsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CourseDetailArguments>() {
  /**
   * A key's index here is both its branch number in fromJson and the mask0 bit it clears; key i
   * clears bit i.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("courseId", "course",
      "isSharedItem", "episodeId", "isFromEpisode", "isCourseFromFavorites", "selectionScreen",
      "selectionCategory", "isReminder", "isFromTodayTab", "launchContextId", "evangelismItemId")

  /**
   * Shared by all six nullable String properties; a JSON null simply yields null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "courseId")

  private val nullableCourseAdapter: JsonAdapter<Course?> =
      moshi.adapter(Course::class.java, emptySet(), "course")

  /**
   * Shared by the five Boolean properties; a JSON null for any of them throws.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isSharedItem")

  /**
   * Volatile so a constructor stored by one thread is seen by others; two threads may both do the
   * lookup and each store its result.
   */
  @Volatile
  private var constructorRef: Constructor<CourseDetailArguments>? = null

  override fun fromJson(reader: JsonReader): CourseDetailArguments {
    // Starts with every bit set (-1); a bit still set after parsing means that parameter takes its
    // default.
    var mask0 = -1
    var courseId: String? = null
    var course: Course? = null
    // Boolean locals start non-null, so the !! calls on the direct-constructor path cannot fail.
    var isSharedItem: Boolean? = false
    var episodeId: String? = null
    var isFromEpisode: Boolean? = false
    var isCourseFromFavorites: Boolean? = false
    var selectionScreen: String? = null
    var selectionCategory: String? = null
    var isReminder: Boolean? = false
    var isFromTodayTab: Boolean? = false
    var launchContextId: String? = null
    var evangelismItemId: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          courseId = nullableStringAdapter.fromJson(reader)
          // A JSON null still counts as present: the bit is cleared and the property becomes null.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          course = nullableCourseAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // Reading the key clears bit 2 only when the value is non-null; a null throws first.
          isSharedItem = booleanAdapter.fromJson(reader) ?: throw
              com.squareup.moshi.internal.Util.unexpectedNull("isSharedItem", "isSharedItem",
              reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          episodeId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          isFromEpisode = booleanAdapter.fromJson(reader)
              ?: throw com.squareup.moshi.internal.Util.unexpectedNull("isFromEpisode",
              "isFromEpisode", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          isCourseFromFavorites = booleanAdapter.fromJson(reader) ?: throw
              com.squareup.moshi.internal.Util.unexpectedNull("isCourseFromFavorites",
              "isCourseFromFavorites", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          selectionScreen = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          selectionCategory = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          isReminder = booleanAdapter.fromJson(reader) ?: throw
              com.squareup.moshi.internal.Util.unexpectedNull("isReminder", "isReminder", reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          isFromTodayTab = booleanAdapter.fromJson(reader) ?: throw
              com.squareup.moshi.internal.Util.unexpectedNull("isFromTodayTab", "isFromTodayTab",
              reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          launchContextId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          evangelismItemId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffff000 has only the low twelve bits clear, meaning every key was present. For example,
    // input holding only "courseId" and "isReminder" leaves 0xfffffefe, with only bits 0 and 8
    // clear, so it takes the reflective path.
    if (mask0 == 0xfffff000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CourseDetailArguments(
          courseId = courseId,
          course = course,
          isSharedItem = isSharedItem!!,
          episodeId = episodeId,
          isFromEpisode = isFromEpisode!!,
          isCourseFromFavorites = isCourseFromFavorites!!,
          selectionScreen = selectionScreen,
          selectionCategory = selectionCategory,
          isReminder = isReminder!!,
          isFromTodayTab = isFromTodayTab!!,
          launchContextId = launchContextId,
          evangelismItemId = evangelismItemId
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (cached after the first lookup)
      val localConstructor: Constructor<CourseDetailArguments> = this.constructorRef ?:
          CourseDetailArguments::class.java.getDeclaredConstructor(String::class.java, Course::class.java, Boolean::class.javaPrimitiveType, String::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, String::class.java,
          String::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
          String::class.java, String::class.java, Int::class.javaPrimitiveType, com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // The values passed for unset parameters are ignored, because their set mask bits make the
      // constructor use the declared defaults; the trailing null fills the marker slot.
      return localConstructor.newInstance(
          courseId,
          course,
          isSharedItem,
          episodeId,
          isFromEpisode,
          isCourseFromFavorites,
          selectionScreen,
          selectionCategory,
          isReminder,
          isFromTodayTab,
          launchContextId,
          evangelismItemId,
          mask0,
          null
      )
    }
  }

  /**
   * A null value throws; callers that need to write null must wrap with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: CourseDetailArguments?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Keys are written in the same order as options, one name before each value.
    writer.name("courseId")
    nullableStringAdapter.toJson(writer, value_.courseId)
    writer.name("course")
    nullableCourseAdapter.toJson(writer, value_.course)
    writer.name("isSharedItem")
    booleanAdapter.toJson(writer, value_.isSharedItem)
    writer.name("episodeId")
    nullableStringAdapter.toJson(writer, value_.episodeId)
    writer.name("isFromEpisode")
    booleanAdapter.toJson(writer, value_.isFromEpisode)
    writer.name("isCourseFromFavorites")
    booleanAdapter.toJson(writer, value_.isCourseFromFavorites)
    writer.name("selectionScreen")
    nullableStringAdapter.toJson(writer, value_.selectionScreen)
    writer.name("selectionCategory")
    nullableStringAdapter.toJson(writer, value_.selectionCategory)
    writer.name("isReminder")
    booleanAdapter.toJson(writer, value_.isReminder)
    writer.name("isFromTodayTab")
    booleanAdapter.toJson(writer, value_.isFromTodayTab)
    writer.name("launchContextId")
    nullableStringAdapter.toJson(writer, value_.launchContextId)
    writer.name("evangelismItemId")
    nullableStringAdapter.toJson(writer, value_.evangelismItemId)
    writer.endObject()
  }

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("CourseDetailArguments").append(')') }
}
