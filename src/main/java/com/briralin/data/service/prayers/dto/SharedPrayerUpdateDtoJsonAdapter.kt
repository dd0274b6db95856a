/*
 * Converts SharedPrayerUpdateDto to and from a JSON object by handing each field to a Moshi
 * adapter looked up once when this adapter is built. fromJson accepts keys in any order, matches
 * them against options by index, and keeps the last value when a name repeats. toJson names all
 * eight keys in declaration order and passes each value, null included, to its delegate. No key is
 * required, so any missing key simply stays null.
 */
package com.briralin.data.service.prayers.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.time.OffsetDateTime

class SharedPrayerUpdateDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SharedPrayerUpdateDto>() {
  /**
   * The position of each name here is its branch number in fromJson's when, so the two must change
   * together: "duration" sits at index 2 and is read by nullableIntAdapter.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "_id", "prayerId", "duration", "audioKey", "audioURL", "audioFrequencies", "createdTs",
      "notificationId")

  /**
   * One String adapter serves all five string fields; the trailing name is only used in Moshi's
   * error messages.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  /**
   * The boxed Integer type lets a JSON null come back as null, which a primitive int could not
   * hold.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "duration")

  private val nullableListOfFloatAdapter: JsonAdapter<List<Float>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Float::class.javaObjectType),
      emptySet(), "audioFrequencies")

  /**
   * Moshi has no built-in OffsetDateTime adapter, so building this class fails unless one was
   * added to the Moshi instance passed in.
   */
  private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> =
      moshi.adapter(OffsetDateTime::class.java, emptySet(), "createdTs")

  /**
   * The capacity of 43 is 21 + 21 + 1 characters of the label.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("SharedPrayerUpdateDto").append(')') }

  override fun fromJson(reader: JsonReader): SharedPrayerUpdateDto {
    var id: String? = null
    var prayerId: String? = null
    var duration: Int? = null
    var audioKey: String? = null
    var audioURL: String? = null
    var audioFrequencies: List<Float>? = null
    var createdTs: OffsetDateTime? = null
    var notificationId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any name not in options.
      when (reader.selectName(options)) {
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> prayerId = nullableStringAdapter.fromJson(reader)
        2 -> duration = nullableIntAdapter.fromJson(reader)
        3 -> audioKey = nullableStringAdapter.fromJson(reader)
        4 -> audioURL = nullableStringAdapter.fromJson(reader)
        5 -> audioFrequencies = nullableListOfFloatAdapter.fromJson(reader)
        6 -> createdTs = nullableOffsetDateTimeAdapter.fromJson(reader)
        7 -> notificationId = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well keeps the reader aligned, so extra keys from the server do
          // not break parsing.
          reader.skipValue()
        }
      }
    }
    // Consuming the closing brace leaves the reader just past this object, ready for the next
    // element when this runs inside a list.
    reader.endObject()
    return SharedPrayerUpdateDto(
        id = id,
        prayerId = prayerId,
        duration = duration,
        audioKey = audioKey,
        audioURL = audioURL,
        audioFrequencies = audioFrequencies,
        createdTs = createdTs,
        notificationId = notificationId
    )
  }

  override fun toJson(writer: JsonWriter, value_: SharedPrayerUpdateDto?) {
    // A null top-level value is rejected here; callers that need null must use the nullSafe()
    // wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("_id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("prayerId")
    nullableStringAdapter.toJson(writer, value_.prayerId)
    writer.name("duration")
    nullableIntAdapter.toJson(writer, value_.duration)
    writer.name("audioKey")
    nullableStringAdapter.toJson(writer, value_.audioKey)
    writer.name("audioURL")
    nullableStringAdapter.toJson(writer, value_.audioURL)
    writer.name("audioFrequencies")
    nullableListOfFloatAdapter.toJson(writer, value_.audioFrequencies)
    writer.name("createdTs")
    nullableOffsetDateTimeAdapter.toJson(writer, value_.createdTs)
    writer.name("notificationId")
    nullableStringAdapter.toJson(writer, value_.notificationId)
    writer.endObject()
  }
}
