/*
 * Converts DailyWorship objects to and from JSON with Moshi, using property adapters looked up
 * once from the Moshi instance at construction. fromJson accepts keys in any order and matches
 * each one by its index in a fixed name list. It skips unknown keys and rejects a null or missing
 * value for every required property. Only prayers may be omitted: a bit mask records whether it
 * was seen, and if it was not, a reflectively found constructor lets DailyWorship supply its
 * default. toJson writes all fifteen properties in a fixed order, and the cached constructor is
 * the only state kept between calls.
 */
package com.briralin.model.dailyworship

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.OffsetDateTime

class DailyWorshipJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DailyWorship>() {
  /**
   * The position of each name is the index that selectName returns, so the when branches in
   * fromJson depend on this order; for example "prayers" is index 12 and "isUnlocked" is index 14.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("id", "date", "title", "dailyQuote", "isPassageCompleted",
      "isDevotionalCompleted", "isReflectionCompleted", "isPrayerCompleted",
      "isDailyQuoteCompleted", "passage", "devotional", "reflection", "prayers", "userDailySessionId",
          "isUnlocked")

  /**
   * One String adapter serves id, title and userDailySessionId; the last argument only names the
   * field for Moshi's lookup.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> =
      moshi.adapter(OffsetDateTime::class.java, emptySet(), "date")

  private val dailyQuoteAdapter: JsonAdapter<DailyQuote> =
      moshi.adapter(DailyQuote::class.java, emptySet(), "dailyQuote")

  /**
   * All five completion flags share this adapter for the primitive Boolean, unlike
   * nullableBooleanAdapter below.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "isPassageCompleted")

  private val passageAdapter: JsonAdapter<Passage> =
      moshi.adapter(Passage::class.java, emptySet(), "passage")

  private val devotionalAdapter: JsonAdapter<Devotional> =
      moshi.adapter(Devotional::class.java, emptySet(), "devotional")

  private val reflectionAdapter: JsonAdapter<Reflection> =
      moshi.adapter(Reflection::class.java, emptySet(), "reflection")

  /**
   * With Any as the element type, list items come back as Moshi's untyped values such as maps,
   * lists, strings, numbers and booleans, and the list itself may be null.
   */
  private val nullableListOfAnyAdapter: JsonAdapter<List<Any>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(),
      "prayers")

  /**
   * The boxed Boolean type yields an adapter that accepts JSON null, which isUnlocked keeps as
   * null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isUnlocked")

  @Volatile
  private var constructorRef: Constructor<DailyWorship>? = null

  override fun fromJson(reader: JsonReader): DailyWorship {
    var id: String? = null
    var date: OffsetDateTime? = null
    var title: String? = null
    var dailyQuote: DailyQuote? = null
    var isPassageCompleted: Boolean? = null
    var isDevotionalCompleted: Boolean? = null
    var isReflectionCompleted: Boolean? = null
    var isPrayerCompleted: Boolean? = null
    var isDailyQuoteCompleted: Boolean? = null
    var passage: Passage? = null
    var devotional: Devotional? = null
    var reflection: Reflection? = null
    // Starts with every bit set, meaning use the default for each parameter; only bit 12, for
    // prayers, is ever cleared.
    var mask0 = -1
    var prayers: List<Any>? = null
    var userDailySessionId: String? = null
    var isUnlocked: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of a matching name in options, or -1 for any other key.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A key present with JSON null fails here with unexpectedNull, whereas an absent key is
          // caught after the loop with missingProperty; a repeated key simply overwrites the
          // earlier value.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          date = offsetDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date",
              reader)
        }
        2 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
        }
        3 -> {
          dailyQuote = dailyQuoteAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dailyQuote",
              "dailyQuote", reader)
        }
        4 -> {
          // A null completion flag is rejected, not defaulted to false.
          isPassageCompleted = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("isPassageCompleted", "isPassageCompleted", reader)
        }
        5 -> {
          isDevotionalCompleted = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("isDevotionalCompleted", "isDevotionalCompleted", reader)
        }
        6 -> {
          isReflectionCompleted = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("isReflectionCompleted", "isReflectionCompleted", reader)
        }
        7 -> {
          isPrayerCompleted = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("isPrayerCompleted", "isPrayerCompleted", reader)
        }
        8 -> {
          isDailyQuoteCompleted = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("isDailyQuoteCompleted", "isDailyQuoteCompleted", reader)
        }
        9 -> {
          passage = passageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("passage", "passage",
              reader)
        }
        10 -> {
          devotional = devotionalAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("devotional", "devotional", reader)
        }
        11 -> {
          reflection = reflectionAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("reflection", "reflection", reader)
        }
        12 -> {
          // prayers has a default value; clear its bit in the defaults mask
          prayers = nullableListOfAnyAdapter.fromJson(reader)
          // 0xffffefff is -1 with bit 0x1000 (bit 12) cleared. The bit is cleared even when the
          // value read is null, so an explicit null for prayers is kept instead of the default.
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          userDailySessionId = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("userDailySessionId", "userDailySessionId", reader)
        }
        // isUnlocked keeps whatever was read, or null if the key is absent or holds JSON null, and
        // has no mask bit.
        14 -> isUnlocked = nullableBooleanAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // This is true only when the prayers key appeared. With that key present, mask0 is 0xffffefff
    // and the ordinary constructor runs; without it, mask0 stays -1 and control falls through to
    // the defaults constructor.
    if (mask0 == 0xffffefff.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return (DailyWorship(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        date = date ?: throw Util.missingProperty("date", "date", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        dailyQuote = dailyQuote ?: throw Util.missingProperty("dailyQuote", "dailyQuote", reader),
        isPassageCompleted = isPassageCompleted ?: throw
            Util.missingProperty("isPassageCompleted", "isPassageCompleted", reader),
        isDevotionalCompleted = isDevotionalCompleted ?: throw
            Util.missingProperty("isDevotionalCompleted", "isDevotionalCompleted", reader),
        isReflectionCompleted = isReflectionCompleted ?: throw
            Util.missingProperty("isReflectionCompleted", "isReflectionCompleted", reader),
        isPrayerCompleted = isPrayerCompleted ?: throw
            Util.missingProperty("isPrayerCompleted", "isPrayerCompleted", reader),
        isDailyQuoteCompleted = isDailyQuoteCompleted ?: throw
            Util.missingProperty("isDailyQuoteCompleted", "isDailyQuoteCompleted", reader),
        passage = passage ?: throw Util.missingProperty("passage", "passage", reader),
        devotional = devotional ?: throw Util.missingProperty("devotional", "devotional", reader),
        reflection = reflection ?: throw Util.missingProperty("reflection", "reflection", reader),
        prayers = prayers,
        userDailySessionId = userDailySessionId ?: throw
            Util.missingProperty("userDailySessionId", "userDailySessionId", reader),
        isUnlocked = isUnlocked
      ) as DailyWorship)
    }
    // The Kotlin defaults constructor takes the fifteen properties, then the Int mask and a marker
    // argument; the five flags are primitive booleans and isUnlocked is boxed, so these types must
    // match DailyWorship's parameters exactly.
    val localConstructor: Constructor<DailyWorship> = this.constructorRef ?:
        DailyWorship::class.java.getDeclaredConstructor(String::class.java, OffsetDateTime::class.java, String::class.java, DailyQuote::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Passage::class.java, Devotional::class.java, Reflection::class.java, List::class.java, String::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // mask0 is -1 here, so bit 12 tells the constructor to compute prayers from its default and
    // ignore the null passed for it. Each required value is still checked, and any missing one
    // throws before the call.
    val localResult = localConstructor.newInstance(
        id ?: throw Util.missingProperty("id", "id", reader),
        date ?: throw Util.missingProperty("date", "date", reader),
        title ?: throw Util.missingProperty("title", "title", reader),
        dailyQuote ?: throw Util.missingProperty("dailyQuote", "dailyQuote", reader),
        isPassageCompleted ?: throw Util.missingProperty("isPassageCompleted", "isPassageCompleted",
            reader),
        isDevotionalCompleted ?: throw Util.missingProperty("isDevotionalCompleted",
            "isDevotionalCompleted", reader),
        isReflectionCompleted ?: throw Util.missingProperty("isReflectionCompleted",
            "isReflectionCompleted", reader),
        isPrayerCompleted ?: throw Util.missingProperty("isPrayerCompleted", "isPrayerCompleted",
            reader),
        isDailyQuoteCompleted ?: throw Util.missingProperty("isDailyQuoteCompleted",
            "isDailyQuoteCompleted", reader),
        passage ?: throw Util.missingProperty("passage", "passage", reader),
        devotional ?: throw Util.missingProperty("devotional", "devotional", reader),
        reflection ?: throw Util.missingProperty("reflection", "reflection", reader),
        prayers,
        userDailySessionId ?: throw Util.missingProperty("userDailySessionId",
            "userDailySessionId", reader),
        isUnlocked,
        mask0,
        null
    )
    return localResult
  }

  override fun toJson(writer: JsonWriter, value_: DailyWorship?) {
      if (value_ == null) {
          // Null is refused here; callers that need null output wrap this adapter with nullSafe(),
          // which writes JSON null without reaching this method.
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                  "values.")
      }
      // Every property is written, in the same order as the names in options; reading does not
      // depend on this order.
      writer.beginObject()
      writer.name("id")
      stringAdapter.toJson(writer, value_.id)
      writer.name("date")
      offsetDateTimeAdapter.toJson(writer, value_.date)
      writer.name("title")
      stringAdapter.toJson(writer, value_.title)
      writer.name("dailyQuote")
      dailyQuoteAdapter.toJson(writer, value_.dailyQuote)
      writer.name("isPassageCompleted")
      booleanAdapter.toJson(writer, value_.isPassageCompleted)
      writer.name("isDevotionalCompleted")
      booleanAdapter.toJson(writer, value_.isDevotionalCompleted)
      writer.name("isReflectionCompleted")
      booleanAdapter.toJson(writer, value_.isReflectionCompleted)
      writer.name("isPrayerCompleted")
      booleanAdapter.toJson(writer, value_.isPrayerCompleted)
      writer.name("isDailyQuoteCompleted")
      booleanAdapter.toJson(writer, value_.isDailyQuoteCompleted)
      writer.name("passage")
      passageAdapter.toJson(writer, value_.passage)
      writer.name("devotional")
      devotionalAdapter.toJson(writer, value_.devotional)
      writer.name("reflection")
      reflectionAdapter.toJson(writer, value_.reflection)
      writer.name("prayers")
      // A null prayers list or isUnlocked is written as JSON null through the nullable adapters,
      // which the writer may omit when it is not set to serialize nulls.
      nullableListOfAnyAdapter.toJson(writer, value_.prayers)
      writer.name("userDailySessionId")
      stringAdapter.toJson(writer, value_.userDailySessionId)
      writer.name("isUnlocked")
      nullableBooleanAdapter.toJson(writer, value_.isUnlocked)
      writer.endObject()
  }

  /**
   * The initial capacity 34 is the exact length of GeneratedJsonAdapter(DailyWorship): 21 plus 12
   * plus 1 characters.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("DailyWorship").append(')')
  }
}
