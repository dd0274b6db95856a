/*
 * Converts EpisodeHabit to and from JSON objects field by field. The constructor asks Moshi for
 * one delegate adapter per field type, and the options table turns each key into the index that
 * fromJson dispatches on. fromJson builds the object only after the whole JSON object is read, and
 * toJson writes all fourteen properties back under the same keys.
 */
package com.briralin.model.dailyworship

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.OffsetDateTime

class EpisodeHabitJsonAdapter(moshi: Moshi) : JsonAdapter<EpisodeHabit>() {
  /**
   * The order here fixes the indices that selectName returns, 0 for id up to 13 for dateMadeFree,
   * so it must stay in step with the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "artist",
      "audioUrl", "duration", "imageUrl", "imageUploadId", "isWakeUp", "isWindDown", "isFavorite",
      "creationDate", "isFree", "isUnlocked", "dateMadeFree")

  /**
   * Shared by the four required string fields; the last argument only names the field when the
   * lookup fails.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "duration")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "imageUrl")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.java, emptySet(), "isWakeUp")

  /**
   * Moshi has no built-in OffsetDateTime adapter, so the Moshi passed in must have one registered,
   * or constructing this class throws.
   */
  private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> =
      moshi.adapter(OffsetDateTime::class.java, emptySet(), "creationDate")

  private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> =
      moshi.adapter(OffsetDateTime::class.java, emptySet(), "dateMadeFree")

  override fun fromJson(reader: JsonReader): EpisodeHabit {
    // A null local means the key has not been seen yet; required ones are checked after the loop.
    var id: String? = null
    var title: String? = null
    var artist: String? = null
    var audioUrl: String? = null
    var duration: Int? = null
    var imageUrl: String? = null
    var imageUploadId: String? = null
    var isWakeUp: Boolean? = null
    var isWindDown: Boolean? = null
    var isFavorite: Boolean? = null
    var creationDate: OffsetDateTime? = null
    var isFree: Boolean? = null
    var isUnlocked: Boolean? = null
    var dateMadeFree: OffsetDateTime? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options or -1; a key repeated in the JSON is read
      // again, and its last value wins.
      when (reader.selectName(options)) {
        // A required key that is present but holds null fails here with unexpectedNull, before the
        // object is finished.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        2 -> artist = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("artist", "artist", reader)
        3 -> audioUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("audioUrl",
            "audioUrl", reader)
        4 -> duration = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("duration",
            "duration", reader)
        // Optional fields take the adapter's result as is, so an absent key and an explicit null
        // both leave the property null.
        5 -> imageUrl = nullableStringAdapter.fromJson(reader)
        6 -> imageUploadId = nullableStringAdapter.fromJson(reader)
        7 -> isWakeUp = nullableBooleanAdapter.fromJson(reader)
        8 -> isWindDown = nullableBooleanAdapter.fromJson(reader)
        9 -> isFavorite = nullableBooleanAdapter.fromJson(reader)
        10 -> creationDate = offsetDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("creationDate", "creationDate", reader)
        11 -> isFree = nullableBooleanAdapter.fromJson(reader)
        12 -> isUnlocked = nullableBooleanAdapter.fromJson(reader)
        13 -> dateMadeFree = nullableOffsetDateTimeAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required keys absent from the JSON fail only now, with missingProperty; for example, an
    // object with every key except duration throws naming duration.
    return EpisodeHabit(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        artist = artist ?: throw Util.missingProperty("artist", "artist", reader),
        audioUrl = audioUrl ?: throw Util.missingProperty("audioUrl", "audioUrl", reader),
        duration = duration ?: throw Util.missingProperty("duration", "duration", reader),
        imageUrl = imageUrl,
        imageUploadId = imageUploadId,
        isWakeUp = isWakeUp,
        isWindDown = isWindDown,
        isFavorite = isFavorite,
        creationDate = creationDate ?: throw Util.missingProperty("creationDate", "creationDate",
            reader),
        isFree = isFree,
        isUnlocked = isUnlocked,
        dateMadeFree = dateMadeFree
    )
  }

  /**
   * Writes keys in declaration order under the same names as options, so fromJson can read the
   * output back.
   */
  override fun toJson(writer: JsonWriter, value_: EpisodeHabit?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("artist")
    stringAdapter.toJson(writer, value_.artist)
    writer.name("audioUrl")
    stringAdapter.toJson(writer, value_.audioUrl)
    writer.name("duration")
    intAdapter.toJson(writer, value_.duration)
    // Null optional values are still passed to their adapters; whether the key then appears
    // depends on the writer's serializeNulls setting.
    writer.name("imageUrl")
    nullableStringAdapter.toJson(writer, value_.imageUrl)
    writer.name("imageUploadId")
    nullableStringAdapter.toJson(writer, value_.imageUploadId)
    writer.name("isWakeUp")
    nullableBooleanAdapter.toJson(writer, value_.isWakeUp)
    writer.name("isWindDown")
    nullableBooleanAdapter.toJson(writer, value_.isWindDown)
    writer.name("isFavorite")
    nullableBooleanAdapter.toJson(writer, value_.isFavorite)
    writer.name("creationDate")
    offsetDateTimeAdapter.toJson(writer, value_.creationDate)
    writer.name("isFree")
    nullableBooleanAdapter.toJson(writer, value_.isFree)
    writer.name("isUnlocked")
    nullableBooleanAdapter.toJson(writer, value_.isUnlocked)
    writer.name("dateMadeFree")
    nullableOffsetDateTimeAdapter.toJson(writer, value_.dateMadeFree)
    writer.endObject()
  }

  /**
   * The capacity 34 is the exact length of the result: 21 for the prefix, 12 for EpisodeHabit and
   * 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("EpisodeHabit").append(')')
    }
}
