/*
 * Reads and writes OptionalHabitStatus as a JSON object holding two booleans, using one Boolean
 * adapter for both fields. Keys may arrive in any order, and unknown keys are skipped. When a key
 * repeats, its last value is kept. A missing key, or a JSON null for either field, throws, so both
 * values must be present.
 */
package com.briralin.model.dailyworship

import app.helpers.GeneralHelpers
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
public class OptionalHabitStatusJsonAdapter(moshi: Moshi) : JsonAdapter<OptionalHabitStatus>() {
  /**
   * selectName maps "hasOptionalHabits" to 0 and "isOptionalCompleted" to 1; any other key yields
   * -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("hasOptionalHabits",
      "isOptionalCompleted")


    private val booleanAdapter: JsonAdapter<Boolean> = GeneralHelpers.moshiAdapter(moshi, Boolean::class.java, "hasOptionalHabits", "adapter(...)")

  public override fun fromJson(reader: JsonReader): OptionalHabitStatus {
      reader.beginObject()
      // These nullable locals mark a key that has not been seen yet; a null left after the loop
      // means the key was missing.
      var hasOptionalHabits: Boolean? = null
      var isOptionalCompleted: Boolean? = null
      while(reader.hasNext()) {
          when(reader.selectName(options)) {
              0 -> hasOptionalHabits = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasOptionalHabits", "hasOptionalHabits", reader)
              1 -> isOptionalCompleted = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isOptionalCompleted", "isOptionalCompleted", reader)
              -1 -> { // Unknown name, skip it.
                      reader.skipName()
                      reader.skipValue()
                    }

          }
      }
      reader.endObject()
      return OptionalHabitStatus( hasOptionalHabits = hasOptionalHabits ?: throw
          Util.missingProperty("hasOptionalHabits", "hasOptionalHabits", reader),
          isOptionalCompleted = isOptionalCompleted ?: throw
          Util.missingProperty("isOptionalCompleted", "isOptionalCompleted", reader))
    }

  /**
   * A null value throws instead of being written as JSON null; callers that need null output must
   * wrap this adapter with nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value: OptionalHabitStatus?) {
      if (value == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
      writer.beginObject()
      writer.name("hasOptionalHabits")
      this.booleanAdapter.toJson(writer, value.hasOptionalHabits)
      writer.name("isOptionalCompleted")
      this.booleanAdapter.toJson(writer, value.isOptionalCompleted)
      writer.endObject()
    }

  public override fun toString(): String =
      GeneralHelpers.newBuilderWith(41,"GeneratedJsonAdapter(OptionalHabitStatus)")

}
