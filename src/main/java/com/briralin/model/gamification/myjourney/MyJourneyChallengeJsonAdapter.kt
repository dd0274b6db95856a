/*
 * Converts MyJourneyChallenge to and from a JSON object with the keys id, nameKey, descriptionKey,
 * levelCount and levels. The field adapters are fetched once from the Moshi instance at
 * construction and reused on every call, and each element of the levels list is handled by the
 * adapter Moshi holds for MyJourneyLevel. Reading gathers each known key into a nullable local and
 * skips unknown keys. The object is built only after the closing brace, so every field must be
 * present and non-null.
 */
package com.briralin.model.gamification.myjourney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MyJourneyChallengeJsonAdapter(moshi: Moshi) : JsonAdapter<MyJourneyChallenge>() {
  /**
   * The order of these keys fixes the indices matched in fromJson, where 0 is id and 4 is levels.
   * Reordering this list without changing the when branches would send values to the wrong field.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "nameKey",
      "descriptionKey", "levelCount", "levels")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "levelCount")

  private val listOfMyJourneyLevelAdapter: JsonAdapter<List<MyJourneyLevel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MyJourneyLevel::class.java),
      emptySet(), "levels")

  override fun fromJson(reader: JsonReader): MyJourneyChallenge {
    var id: String? = null
    var nameKey: String? = null
    var descriptionKey: String? = null
    var levelCount: Int? = null
    var levels: List<MyJourneyLevel>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so the last occurrence wins. An explicit JSON
      // null throws at once instead of being treated as absent.
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> nameKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nameKey",
            "nameKey", reader)
        2 -> descriptionKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "descriptionKey", "descriptionKey", reader)
        3 -> levelCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("levelCount",
            "levelCount", reader)
        4 -> levels = listOfMyJourneyLevelAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "levels", "levels", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are detected only here, after endObject. For example, an object with only id
    // set fails on nameKey, the first absent field checked.
    return MyJourneyChallenge(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        nameKey = nameKey ?: throw Util.missingProperty("nameKey", "nameKey", reader),
        descriptionKey = descriptionKey ?: throw Util.missingProperty("descriptionKey",
            "descriptionKey", reader),
        levelCount = levelCount ?: throw Util.missingProperty("levelCount", "levelCount", reader),
        levels = levels ?: throw Util.missingProperty("levels", "levels", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: MyJourneyChallenge?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("nameKey")
    stringAdapter.toJson(writer, value_.nameKey)
    writer.name("descriptionKey")
    stringAdapter.toJson(writer, value_.descriptionKey)
    writer.name("levelCount")
    intAdapter.toJson(writer, value_.levelCount)
    writer.name("levels")
    listOfMyJourneyLevelAdapter.toJson(writer, value_.levels)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter(").append("MyJourneyChallenge").append(')')
  }
}
