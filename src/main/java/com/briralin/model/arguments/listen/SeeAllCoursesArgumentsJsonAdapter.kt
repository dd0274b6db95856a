/*
 * Converts SeeAllCoursesArguments to and from JSON objects with Moshi, using delegate adapters
 * built once from the Moshi instance passed in. fromJson accepts keys in any order and skips
 * unknown ones. It records which of the seven known keys appeared in a bit mask. If all appeared
 * it calls the constructor directly; otherwise it uses a cached reflective constructor that fills
 * Kotlin defaults for the missing ones. toJson writes the properties back under the same names.
 */
package com.briralin.model.arguments.listen

import com.briralin.model.listen.course.Course
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SeeAllCoursesArgumentsJsonAdapter(moshi: Moshi) : JsonAdapter<SeeAllCoursesArguments>() {
  /**
   * The position of each name here is both its case number in fromJson and the mask bit it clears,
   * so reordering names means renumbering both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("categoryId", "courseId",
      "categoryName", "course", "isSharedItem", "episodeId", "isReminder")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "categoryId")

  private val nullableCourseAdapter: JsonAdapter<Course?> = moshi.adapter(Course::class.java,
      emptySet(), "course")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isSharedItem")

  @Volatile
  private var constructorRef: Constructor<SeeAllCoursesArguments>? = null

  override fun fromJson(reader: JsonReader): SeeAllCoursesArguments {
    // Booleans start as false and are only ever assigned non-null values, so the later !! cannot
    // fail.
    var isSharedItem: Boolean? = false
    reader.beginObject()
    var categoryId: String? = null
    var courseId: String? = null
    var categoryName: String? = null
    var course: Course? = null
    var episodeId: String? = null
    var isReminder: Boolean? = false
    // All bits start set; reading a key clears its bit, so a bit still set marks an absent
    // property. An explicit JSON null for a String also clears the bit, keeping null.
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          categoryId = nullableStringAdapter.fromJson(reader)
          mask = mask and (1.inv())
        }
        1 -> {
          courseId = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 1).inv()
        }
        2 -> {
          categoryName = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 2).inv()
        }
        3 -> {
          course = nullableCourseAdapter.fromJson(reader)
          mask = mask and (1 shl 3).inv()
        }
        4 -> {
          // A JSON null here throws instead of falling back to the false default.
          isSharedItem = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSharedItem",
              "isSharedItem", reader)
          mask = mask and (1 shl 4).inv()
        }
        5 -> {
          episodeId = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 5).inv()
        }
        6 -> {
          isReminder = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isReminder",
              "isReminder", reader)
          mask = mask and (1 shl 6).inv()
        }
      }
    }
    reader.endObject()
    // 0xffffff80 has only the low seven bits clear, meaning every key appeared, so no defaults are
    // needed.
    if (mask == 0xffffff80.toInt()) {
      return SeeAllCoursesArguments(
          categoryId = categoryId,
          courseId = courseId,
          categoryName = categoryName,
          course = course,
          isSharedItem = isSharedItem!!,
          episodeId = episodeId,
          isReminder = isReminder!!
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      var constructor = this.constructorRef
      if (constructor == null) {
        // The types must match the seven properties in declaration order, followed by the Int mask
        // and the marker, or the lookup throws NoSuchMethodException.
        constructor = SeeAllCoursesArguments::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, Course::class.java,
            Boolean::class.javaPrimitiveType, String::class.java, Boolean::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = constructor
      }
      // Example: only categoryId and isReminder present leaves mask 0xffffffbe (bits 0 and 6
      // cleared), so defaults replace the placeholder values for bits 1 to 5.
      val result = constructor.newInstance(
          /* p0 = */ categoryId,
          /* p1 = */ courseId,
          /* p2 = */ categoryName,
          /* p3 = */ course,
          /* p4 = */ isSharedItem,
          /* p5 = */ episodeId,
          /* p6 = */ isReminder,
          /* p7 = */ mask,
          /* p8 = */ null
      )
      return result
    }
  }

  override fun toJson(writer: JsonWriter, value_: SeeAllCoursesArguments?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Properties are written in the order the options list them, with nullable ones passed to
    // adapters that accept null.
    writer.beginObject()
    writer.name("categoryId")
    nullableStringAdapter.toJson(writer, value_.categoryId)
    writer.name("courseId")
    nullableStringAdapter.toJson(writer, value_.courseId)
    writer.name("categoryName")
    nullableStringAdapter.toJson(writer, value_.categoryName)
    writer.name("course")
    nullableCourseAdapter.toJson(writer, value_.course)
    writer.name("isSharedItem")
    booleanAdapter.toJson(writer, value_.isSharedItem)
    writer.name("episodeId")
    nullableStringAdapter.toJson(writer, value_.episodeId)
    writer.name("isReminder")
    booleanAdapter.toJson(writer, value_.isReminder)
    writer.endObject()
  }

  /**
   * Capacity 44 is the exact result length: 21 for the prefix, 22 for the type name, 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("SeeAllCoursesArguments").append(')')
    }
}
