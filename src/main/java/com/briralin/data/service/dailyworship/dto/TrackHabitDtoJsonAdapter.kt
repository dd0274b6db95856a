/*
 * Converts TrackHabitDto to and from JSON field by field, using the same JSON names as the DTO's
 * annotations. The constructor fetches one delegate adapter per value type from Moshi. fromJson
 * streams the object's keys, matches each against the options table by index and gathers values in
 * locals, building the DTO only after the object closes. toJson writes every field back under its
 * JSON name in a fixed order.
 */
package com.briralin.data.service.dailyworship.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.OffsetDateTime

class TrackHabitDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TrackHabitDto>() {
  /**
   * Each name's position here is the index the when branches in fromJson match on, so inserting or
   * reordering a name shifts every later branch onto the wrong property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("_id", "title", "artist",
      "audioURL", "duration", "imageURL", "imageKey", "isWakeUp", "isWindDown", "isFavorite",
      "createdTs", "isFree", "unlocked", "dateMadeFree")

  /**
   * Shared by all four required string fields; a null it yields is rejected by the caller, not by
   * this adapter.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Looked up with the primitive int type, and fromJson still guards against a null result.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "duration")

  /**
   * Same String lookup as stringAdapter; the nullable type only means its null results are kept
   * instead of rejected.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "imageUrl")

  /**
   * Serves all five optional boolean flags.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.java, emptySet(), "isWakeUp")

  /**
   * Required timestamp (createdTs), so a null result is an error in fromJson.
   */
  private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> =
      moshi.adapter(OffsetDateTime::class.java, emptySet(), "creationDate")

  /**
   * Same OffsetDateTime lookup as above, but null is allowed for dateMadeFree.
   */
  private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> =
      moshi.adapter(OffsetDateTime::class.java, emptySet(), "dateMadeFree")

  /**
   * Accepts keys in any order and ignores unknown ones; a key seen twice keeps its last value. A
   * required field fails in two ways: an explicit JSON null throws unexpectedNull at once, while
   * an absent key throws missingProperty only after the whole object is read.
   */
  override fun fromJson(reader: JsonReader): TrackHabitDto {
    // Every local starts null so that, after the loop, null means the key never appeared or held
    // null.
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
      // selectName returns the key's index in options, or -1 when the key matches none of them.
      when (reader.selectName(options)) {
        0 -> id =
            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "_id", reader)
        1 -> title =
            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        2 -> artist =
            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("artist", "artist", reader)
        3 -> audioUrl =
            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("audioUrl", "audioURL",
                reader)
        4 -> duration = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("duration",
            "duration", reader)
        5 -> imageUrl = nullableStringAdapter.fromJson(reader)
        6 -> imageUploadId = nullableStringAdapter.fromJson(reader)
        7 -> isWakeUp = nullableBooleanAdapter.fromJson(reader)
        8 -> isWindDown = nullableBooleanAdapter.fromJson(reader)
        9 -> isFavorite = nullableBooleanAdapter.fromJson(reader)
        10 -> creationDate = offsetDateTimeAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("creationDate", "createdTs", reader)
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
    // Consumes the closing brace so the reader is left just past this object for whatever reads
    // next.
    reader.endObject()
    // For example {"_id":"a","title":"t"} gets through the loop but throws missingProperty for
    // artist, the first absent required argument in this order.
    return TrackHabitDto(
        id = id ?: throw Util.missingProperty("id", "_id", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        artist = artist ?: throw Util.missingProperty("artist", "artist", reader),
        audioUrl = audioUrl ?: throw Util.missingProperty("audioUrl", "audioURL", reader),
        duration = duration ?: throw Util.missingProperty("duration", "duration", reader),
        imageUrl = imageUrl,
        imageUploadId = imageUploadId,
        isWakeUp = isWakeUp,
        isWindDown = isWindDown,
        isFavorite = isFavorite,
        creationDate = creationDate ?: throw Util.missingProperty("creationDate", "createdTs", reader),
        isFree = isFree,
        isUnlocked = isUnlocked,
        dateMadeFree = dateMadeFree
    )
  }

  /**
   * A null value is rejected rather than written as JSON null; nullable callers must wrap the
   * adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: TrackHabitDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written with exactly the names in options, so output read back by fromJson fills
    // the same properties.
    writer.beginObject()
    writer.name("_id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("artist")
    stringAdapter.toJson(writer, value_.artist)
    writer.name("audioURL")
    stringAdapter.toJson(writer, value_.audioUrl)
    writer.name("duration")
    intAdapter.toJson(writer, value_.duration)
    writer.name("imageURL")
    nullableStringAdapter.toJson(writer, value_.imageUrl)
    writer.name("imageKey")
    nullableStringAdapter.toJson(writer, value_.imageUploadId)
    writer.name("isWakeUp")
    nullableBooleanAdapter.toJson(writer, value_.isWakeUp)
    writer.name("isWindDown")
    nullableBooleanAdapter.toJson(writer, value_.isWindDown)
    writer.name("isFavorite")
    nullableBooleanAdapter.toJson(writer, value_.isFavorite)
    writer.name("createdTs")
    offsetDateTimeAdapter.toJson(writer, value_.creationDate)
    writer.name("isFree")
    nullableBooleanAdapter.toJson(writer, value_.isFree)
    writer.name("unlocked")
    nullableBooleanAdapter.toJson(writer, value_.isUnlocked)
    writer.name("dateMadeFree")
    nullableOffsetDateTimeAdapter.toJson(writer, value_.dateMadeFree)
    writer.endObject()
  }

  /**
   * 35 is only the builder's starting capacity; the result is a fixed label naming the target
   * type.
   */
  override fun toString(): String =
      buildString(35) {
        append("GeneratedJsonAdapter(").append("TrackHabitDto").append(')')
      }
}
