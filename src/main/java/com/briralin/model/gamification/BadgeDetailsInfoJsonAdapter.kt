/*
 * Reads and writes BadgeDetailsInfo as a JSON object with five named fields through Moshi.
 * fromJson matches each name against the options table and hands the value to the adapter for its
 * type. It also tracks, in a bit mask, which defaulted parameters were absent. It then builds the
 * object either through the primary constructor or through Kotlin's default-argument constructor,
 * which is cached after the first lookup. toJson writes all five fields back in a fixed order.
 */
package com.briralin.model.gamification

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class BadgeDetailsInfoJsonAdapter(moshi: Moshi) : JsonAdapter<BadgeDetailsInfo>() {
  /**
   * The position of each name here is the index selectName returns, so this order must match the
   * when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("challengeNameKey", "badge",
      "infoCard", "levelIndex", "isFromLevelComplete")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "challengeNameKey")

  private val badgeAdapter: JsonAdapter<Badge> = moshi.adapter(Badge::class.java, emptySet(),
      "badge")

  private val infoCardAdapter: JsonAdapter<InfoCard> = moshi.adapter(InfoCard::class.java,
      emptySet(), "infoCard")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "levelIndex")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isFromLevelComplete")

  @Volatile
  private var constructorRef: Constructor<BadgeDetailsInfo>? = null

  public override fun toString(): String = "GeneratedJsonAdapter(BadgeDetailsInfo)"

  public override fun fromJson(reader: JsonReader): BadgeDetailsInfo {
    var challengeNameKey: String? = null
    var badge: Badge? = null
    var infoCard: InfoCard? = null
    var levelIndex: Int? = null
    // Preset to the parameter's default, false, so the value passed on is never null whether or
    // not the key appears.
    var isFromLevelComplete: Boolean? = false
    // All bits set means every defaultable parameter is still missing; bit 4 stands for
    // isFromLevelComplete, the fifth parameter.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for names not in options; the name and its value are skipped, so
      // unknown keys are ignored rather than rejected.
      when (reader.selectName(options)) {
        // A JSON null for a required field fails here with unexpectedNull, while an absent key
        // fails later with missingProperty.
        0 -> challengeNameKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("challengeNameKey", "challengeNameKey", reader)
        1 -> badge = badgeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("badge", "badge",
            reader)
        2 -> infoCard = infoCardAdapter.fromJson(reader) ?: throw Util.unexpectedNull("infoCard",
            "infoCard", reader)
        3 -> levelIndex = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("levelIndex",
            "levelIndex", reader)
        4 -> {
          isFromLevelComplete = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFromLevelComplete", "isFromLevelComplete", reader)
          // Clear bit 4: isFromLevelComplete was present, so its default is not used
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> reader.skipName().also {
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This equality holds only once bit 4 has been cleared, meaning every parameter came from
    // JSON, so the plain constructor can be used. For example, input that includes
    // isFromLevelComplete takes this branch, while input that omits it leaves mask0 at -1 and goes
    // to the else branch.
    if (mask0 == 0xffffffef.toInt()) {
      return BadgeDetailsInfo(
          challengeNameKey = challengeNameKey ?: throw Util.missingProperty("challengeNameKey", "challengeNameKey", reader),
          badge = badge ?: throw Util.missingProperty("badge", "badge", reader),
          infoCard = infoCard ?: throw Util.missingProperty("infoCard", "infoCard", reader),
          levelIndex = levelIndex ?: throw Util.missingProperty("levelIndex", "levelIndex", reader),
          isFromLevelComplete = isFromLevelComplete!!
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      var localConstructor = this.constructorRef
      if (localConstructor == null) {
        // The default-argument constructor takes the five parameters, then the int mask whose set
        // bits select defaults, then a marker argument passed as null.
        localConstructor = BadgeDetailsInfo::class.java.getDeclaredConstructor(String::class.java,
            Badge::class.java, InfoCard::class.java, Int::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      // With bit 4 still set, the constructor ignores the false passed in and applies the declared
      // default; the required fields are still checked for absence first.
      return localConstructor.newInstance(
          challengeNameKey ?: throw Util.missingProperty("challengeNameKey", "challengeNameKey", reader),
          badge ?: throw Util.missingProperty("badge", "badge", reader),
          infoCard ?: throw Util.missingProperty("infoCard", "infoCard", reader),
          levelIndex ?: throw Util.missingProperty("levelIndex", "levelIndex", reader),
          isFromLevelComplete,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: BadgeDetailsInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every field is written, including isFromLevelComplete when it is false, so the output always
    // carries all five names in this order.
    writer.beginObject()
    writer.name("challengeNameKey")
    stringAdapter.toJson(writer, value_.challengeNameKey)
    writer.name("badge")
    badgeAdapter.toJson(writer, value_.badge)
    writer.name("infoCard")
    infoCardAdapter.toJson(writer, value_.infoCard)
    writer.name("levelIndex")
    intAdapter.toJson(writer, value_.levelIndex)
    writer.name("isFromLevelComplete")
    booleanAdapter.toJson(writer, value_.isFromLevelComplete)
    writer.endObject()
  }
}
