/*
 * Converts PrayerHabit to and from JSON objects through Moshi, using one child adapter per
 * property type that is built once from the Moshi instance passed in. fromJson reads the fields in
 * any order into local variables and matches names against a fixed options table, skipping unknown
 * names. It then builds the result either with the normal constructor or, when
 * isTitleSameAsCardTitle was absent, with a reflected defaults constructor cached in
 * constructorRef. toJson writes all nine properties in a fixed order.
 */
package com.briralin.model.dailyworship

import com.briralin.model.media.VoiceOver
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class PrayerHabitJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PrayerHabit>() {
  /**
   * Filled on the first read that lacks isTitleSameAsCardTitle. Volatile so that other threads see
   * the stored constructor; two threads racing may both look it up, and each gets a usable result.
   */
  @Volatile
  private var constructorRef: Constructor<PrayerHabit>? = null

  /**
   * title, id, time, textSequenceOptions and voiceOverOptions are required: an explicit JSON null
   * throws unexpectedNull at once, and an absent key throws missingProperty after the object is
   * closed. textSequence, backgroundImageUrl and voiceOver accept null or absence.
   */
  public override fun fromJson(reader: JsonReader): PrayerHabit {
    var title: String? = null
    var id: String? = null
    var time: Long? = null
    var textSequence: List<TextSegment>? = null
    var textSequenceOptions: List<TextSequenceOption>? = null
    var backgroundImageUrl: String? = null
    var voiceOver: VoiceOver? = null
    var voiceOverOptions: List<VoiceOverOption>? = null
    // This false is never used as the value: if the key is absent, the mask bit stays set and the
    // constructor's own default applies.
    var isTitleSameAsCardTitle: Boolean? = false
    // Bit mask of parameters with defaults that were not present in the JSON
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // The branch numbers are positions in options, so reordering that list without changing
      // these branches would assign values to the wrong fields.
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        1 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        2 -> time = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("time", "time",
            reader)
        3 -> textSequence = nullableListOfTextSegmentAdapter.fromJson(reader)
        4 -> textSequenceOptions = listOfTextSequenceOptionAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("textSequenceOptions", "textSequenceOptions", reader)
        5 -> backgroundImageUrl = nullableStringAdapter.fromJson(reader)
        6 -> voiceOver = nullableVoiceOverAdapter.fromJson(reader)
        7 -> voiceOverOptions = listOfVoiceOverOptionAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("voiceOverOptions", "voiceOverOptions", reader)
        8 -> {
          isTitleSameAsCardTitle = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("isTitleSameAsCardTitle", "isTitleSameAsCardTitle", reader)
          // Clears bit 8, the ninth and only defaulted parameter: -1 with 1 shl 8 removed gives
          // -257, which marks that a value was supplied.
          mask0 = -257
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -257 means every defaulted parameter was read, so no reflection is needed. The ?: false
    // below cannot fire, because a null boolean already threw.
    if (mask0 == -257) {
      // All parameters with defaults are set, invoke the constructor directly
      return PrayerHabit(
          title = title ?: throw Util.missingProperty("title", "title", reader),
          id = id ?: throw Util.missingProperty("id", "id", reader),
          time = time ?: throw Util.missingProperty("time", "time", reader),
          textSequence = textSequence,
          textSequenceOptions = textSequenceOptions ?: throw
              Util.missingProperty("textSequenceOptions", "textSequenceOptions", reader),
          backgroundImageUrl = backgroundImageUrl,
          voiceOver = voiceOver,
          voiceOverOptions = voiceOverOptions ?: throw Util.missingProperty("voiceOverOptions",
              "voiceOverOptions", reader),
          isTitleSameAsCardTitle = isTitleSameAsCardTitle ?: false
      )
    }
    // Use the synthetic defaults constructor so that missing values take their defaults
    val localConstructor: Constructor<PrayerHabit> = this.constructorRef ?:
        PrayerHabit::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        Long::class.javaPrimitiveType, List::class.java, List::class.java, String::class.java,
        VoiceOver::class.java, List::class.java, Boolean::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // Arguments must match the declared signature: nine properties, then the mask (-1 here,
    // meaning use the default for isTitleSameAsCardTitle), then null for the marker parameter.
    return localConstructor.newInstance(
        title ?: throw Util.missingProperty("title", "title", reader),
        id ?: throw Util.missingProperty("id", "id", reader),
        time ?: throw Util.missingProperty("time", "time", reader),
        textSequence,
        textSequenceOptions ?: throw Util.missingProperty("textSequenceOptions",
            "textSequenceOptions", reader),
        backgroundImageUrl,
        voiceOver,
        voiceOverOptions ?: throw Util.missingProperty("voiceOverOptions", "voiceOverOptions",
            reader),
        isTitleSameAsCardTitle,
        mask0,
        null
    )
  }

  /**
   * Every key is always passed to the writer. Whether null-valued properties such as voiceOver
   * appear in the output depends on the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: PrayerHabit?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("time")
    longAdapter.toJson(writer, value_.time)
    writer.name("textSequence")
    nullableListOfTextSegmentAdapter.toJson(writer, value_.textSequence)
    writer.name("textSequenceOptions")
    listOfTextSequenceOptionAdapter.toJson(writer, value_.textSequenceOptions)
    writer.name("backgroundImageUrl")
    nullableStringAdapter.toJson(writer, value_.backgroundImageUrl)
    writer.name("voiceOver")
    nullableVoiceOverAdapter.toJson(writer, value_.voiceOver)
    writer.name("voiceOverOptions")
    listOfVoiceOverOptionAdapter.toJson(writer, value_.voiceOverOptions)
    writer.name("isTitleSameAsCardTitle")
    booleanAdapter.toJson(writer, value_.isTitleSameAsCardTitle)
    writer.endObject()
  }

  /**
   * The capacity 33 is the exact length of GeneratedJsonAdapter(PrayerHabit): 21 + 11 + 1
   * characters.
   */
  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("PrayerHabit").append(')') }

  /**
   * Name order defines the indices that selectName returns in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "id", "time",
      "textSequence", "textSequenceOptions", "backgroundImageUrl", "voiceOver", "voiceOverOptions",
      "isTitleSameAsCardTitle")

  /**
   * The last argument names the property used in Moshi error messages. The same String adapter
   * type also serves id.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "time")

  /**
   * Nullable only on the Kotlin side, so fromJson stores null without throwing.
   */
  private val nullableListOfTextSegmentAdapter: JsonAdapter<List<TextSegment>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TextSegment::class.java),
      emptySet(), "textSequence")

  private val listOfTextSequenceOptionAdapter: JsonAdapter<List<TextSequenceOption>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TextSequenceOption::class.java),
      emptySet(), "textSequenceOptions")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "backgroundImageUrl")

  private val nullableVoiceOverAdapter: JsonAdapter<VoiceOver?> =
      moshi.adapter(VoiceOver::class.java, emptySet(), "voiceOver")

  private val listOfVoiceOverOptionAdapter: JsonAdapter<List<VoiceOverOption>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, VoiceOverOption::class.java),
      emptySet(), "voiceOverOptions")

  /**
   * Uses the primitive boolean type to match the Boolean parameter in the reflected constructor
   * signature.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isTitleSameAsCardTitle")
}
