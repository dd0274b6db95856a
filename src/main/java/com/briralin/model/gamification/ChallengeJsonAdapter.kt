/*
 * Converts a Challenge to and from a JSON object with Moshi, delegating each property to an
 * adapter obtained once from the Moshi instance. Reading collects the nine named values into
 * locals, throws for any required one that is absent or null, and records in a bit mask which of
 * the two defaulted properties appeared. When both appeared the primary constructor is called
 * directly; otherwise Kotlin's synthetic defaults constructor is found by reflection, cached, and
 * given the mask so absent ones take their declared defaults.
 */
package com.briralin.model.gamification

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ChallengeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Challenge>() {
  /**
   * The index of each name here is what selectName returns, so cases 0 to 8 in fromJson depend on
   * this order; inserting or reordering a name shifts every case.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "nameKey",
      "descriptionKey", "type", "levelsBadges", "levelsCount", "currentLevel", "completedLevel",
      "currentWeekendProgress")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val challengeTypeAdapter: JsonAdapter<ChallengeType> =
      moshi.adapter(ChallengeType::class.java, emptySet(), "type")

  private val listOfBadgeAdapter: JsonAdapter<List<Badge>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Badge::class.java), emptySet(),
      "levelsBadges")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "levelsCount")

  private val levelAdapter: JsonAdapter<Level> = moshi.adapter(Level::class.java, emptySet(),
      "currentLevel")

  /**
   * Same Level type as levelAdapter, but its result is kept even when null, while the non-null
   * twin's result is checked and rejected.
   */
  private val nullableLevelAdapter: JsonAdapter<Level?> = moshi.adapter(Level::class.java,
      emptySet(), "completedLevel")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "currentWeekendProgress")

  /**
   * Filled on the first read that lacks a defaulted property; volatile so a constructor stored by
   * one thread is seen by others.
   */
  @Volatile
  private var constructorRef: Constructor<Challenge>? = null

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("Challenge").append(')') }

  override fun fromJson(reader: JsonReader): Challenge {
    var id: String? = null
    var nameKey: String? = null
    var descriptionKey: String? = null
    var type: ChallengeType? = null
    var levelsBadges: List<Badge>? = null
    var levelsCount: Int? = null
    var currentLevel: Level? = null
    var completedLevel: Level? = null
    var currentWeekendProgress: Int? = null
    // Each bit stands for a constructor parameter in declaration order and all start set; bit 7 is
    // completedLevel, bit 8 is currentWeekendProgress, and a cleared bit means that value was
    // read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated name overwrites the earlier value, so the last occurrence wins.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // unexpectedNull covers an explicit JSON null; a name that never appears is caught later
          // by missingProperty.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          nameKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nameKey",
              "nameKey", reader)
        }
        2 -> {
          descriptionKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("descriptionKey",
              "descriptionKey", reader)
        }
        3 -> {
          type = challengeTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
              reader)
        }
        4 -> {
          levelsBadges = listOfBadgeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("levelsBadges",
              "levelsBadges", reader)
        }
        5 -> {
          levelsCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("levelsCount",
              "levelsCount", reader)
        }
        6 -> {
          currentLevel = levelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currentLevel",
              "currentLevel", reader)
        }
        7 -> {
          completedLevel = nullableLevelAdapter.fromJson(reader)
          // The bit clears even when the JSON value is null, so an explicit null counts as
          // present.
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          currentWeekendProgress = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
      }
    }
    reader.endObject()
    // Example: with both keys read, -1 and 0xffffff7f and 0xfffffeff gives 0xfffffe7f and this
    // branch runs; with only completedLevel read, bit 8 stays set and the else branch runs.
    if (mask0 == 0xfffffe7f.toInt()) {
      // All properties with default values were present
      return Challenge(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          nameKey = nameKey ?: throw Util.missingProperty("nameKey", "nameKey", reader),
          descriptionKey = descriptionKey ?: throw Util.missingProperty("descriptionKey",
              "descriptionKey", reader), type = type ?:
              throw Util.missingProperty("type", "type", reader), levelsBadges = levelsBadges ?:
              throw Util.missingProperty("levelsBadges", "levelsBadges", reader), levelsCount =
              levelsCount ?: throw Util.missingProperty("levelsCount", "levelsCount", reader),
          currentLevel = currentLevel ?: throw Util.missingProperty("currentLevel", "currentLevel",
              reader), completedLevel = completedLevel, currentWeekendProgress =
              currentWeekendProgress)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = constructorRef ?:
          Challenge::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              String::class.java, ChallengeType::class.java, List::class.java, Int::class.javaPrimitiveType,
              Level::class.java, Level::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            // Stored after the first lookup so later reads skip the reflective search.
            constructorRef = it
          }
      // The set bits of mask0 tell the synthetic constructor which parameters to replace with
      // their declared defaults, so an absent currentWeekendProgress takes its default there; the
      // trailing null fills the marker parameter.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          nameKey ?: throw Util.missingProperty("nameKey", "nameKey", reader),
          descriptionKey ?: throw Util.missingProperty("descriptionKey", "descriptionKey", reader),
          type ?: throw Util.missingProperty("type", "type", reader),
          levelsBadges ?: throw Util.missingProperty("levelsBadges", "levelsBadges", reader),
          levelsCount ?: throw Util.missingProperty("levelsCount", "levelsCount", reader),
          currentLevel ?: throw Util.missingProperty("currentLevel", "currentLevel", reader),
          completedLevel,
          currentWeekendProgress,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Challenge?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All nine names are written in declaration order, and the two nullable properties pass
    // through their nullable adapters, so a null value reaches the writer as null.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("nameKey")
    stringAdapter.toJson(writer, value_.nameKey)
    writer.name("descriptionKey")
    stringAdapter.toJson(writer, value_.descriptionKey)
    writer.name("type")
    challengeTypeAdapter.toJson(writer, value_.type)
    writer.name("levelsBadges")
    listOfBadgeAdapter.toJson(writer, value_.levelsBadges)
    writer.name("levelsCount")
    intAdapter.toJson(writer, value_.levelsCount)
    writer.name("currentLevel")
    levelAdapter.toJson(writer, value_.currentLevel)
    writer.name("completedLevel")
    nullableLevelAdapter.toJson(writer, value_.completedLevel)
    writer.name("currentWeekendProgress")
    nullableIntAdapter.toJson(writer, value_.currentWeekendProgress)
    writer.endObject()
  }
}
