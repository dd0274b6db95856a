/*
 * Converts between JSON objects and SharedPrayerResponseDto using Moshi's streaming reader and
 * writer, handing each field to a sub-adapter resolved once from the Moshi instance at
 * construction. fromJson gathers the nine known keys into locals, skips any others, then builds
 * the DTO with only the user required. toJson writes the same nine keys in a fixed order. The key
 * "userId" carries a nested user object, not an id string.
 */
package com.briralin.data.service.prayers.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.time.OffsetDateTime

/**
 * Moshi adapter for [SharedPrayerResponseDto].
 */
class SharedPrayerResponseDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SharedPrayerResponseDto>() {

  /**
   * selectName returns a key's position in this list, so the order must match the numbered
   * branches in fromJson; for example "duration" is index 3, and reordering either side misroutes
   * values.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("_id", "userId", "prayerId", "duration", "audioKey",
      "audioURL", "audioFrequencies", "createdTs", "notificationId")

  /**
   * One instance is shared by all five string fields, both when reading and when writing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
    moshi.adapter(String::class.java, emptySet(), "id")

  private val sharedPrayerResponseUserDtoAdapter: JsonAdapter<SharedPrayerResponseUserDto> =
    moshi.adapter(SharedPrayerResponseUserDto::class.java, emptySet(), "user")

  private val nullableIntAdapter: JsonAdapter<Int?> =
    moshi.adapter(Int::class.javaObjectType, emptySet(), "duration")

  private val nullableListOfFloatAdapter: JsonAdapter<List<Float>?> =
    moshi.adapter(Types.newParameterizedType(List::class.java, Float::class.javaObjectType),
        emptySet(), "audioFrequencies")

  private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> =
    moshi.adapter(OffsetDateTime::class.java, emptySet(), "createdTs")

  override fun fromJson(reader: JsonReader): SharedPrayerResponseDto {
    // Each local starts as null, so an absent key leaves its property null; a key that appears
    // twice keeps the later value.
    var id: String? = null
    var user: SharedPrayerResponseUserDto? = null
    var prayerId: String? = null
    var duration: Int? = null
    var audioKey: String? = null
    var audioUrl: String? = null
    var audioFrequencies: List<Float>? = null
    var createdTs: OffsetDateTime? = null
    var notificationId: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> id = this.nullableStringAdapter.fromJson(reader)
        // A JSON null under "userId" fails here at once with unexpectedNull, while a missing key
        // is caught later by missingProperty when the DTO is built.
        1 -> user = this.sharedPrayerResponseUserDtoAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("user", "userId", reader)
        2 -> prayerId = this.nullableStringAdapter.fromJson(reader)
        3 -> duration = this.nullableIntAdapter.fromJson(reader)
        4 -> audioKey = this.nullableStringAdapter.fromJson(reader)
        5 -> audioUrl = this.nullableStringAdapter.fromJson(reader)
        6 -> audioFrequencies = this.nullableListOfFloatAdapter.fromJson(reader)
        7 -> createdTs = this.nullableOffsetDateTimeAdapter.fromJson(reader)
        8 -> notificationId = this.nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both calls are needed: skipName consumes the unmatched key and skipValue its whole
          // value, nested content included, so the loop resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    return SharedPrayerResponseDto(
      id = id,
      user = user ?: throw Util.missingProperty("user", "userId", reader),
      prayerId = prayerId,
      duration = duration,
      audioKey = audioKey,
      audioURL = audioUrl,
      audioFrequencies = audioFrequencies,
      createdTs = createdTs,
      notificationId = notificationId,
    )
  }

  /**
   * Every one of the nine names is written even when its property is null; the null is passed on
   * to the sub-adapter.
   */
  override fun toJson(writer: JsonWriter, value: SharedPrayerResponseDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("_id")
    this.nullableStringAdapter.toJson(writer, value.id)
    writer.name("userId")
    this.sharedPrayerResponseUserDtoAdapter.toJson(writer, value.user)
    writer.name("prayerId")
    this.nullableStringAdapter.toJson(writer, value.prayerId)
    writer.name("duration")
    this.nullableIntAdapter.toJson(writer, value.duration)
    writer.name("audioKey")
    this.nullableStringAdapter.toJson(writer, value.audioKey)
    writer.name("audioURL")
    this.nullableStringAdapter.toJson(writer, value.audioURL)
    writer.name("audioFrequencies")
    this.nullableListOfFloatAdapter.toJson(writer, value.audioFrequencies)
    writer.name("createdTs")
    this.nullableOffsetDateTimeAdapter.toJson(writer, value.createdTs)
    writer.name("notificationId")
    this.nullableStringAdapter.toJson(writer, value.notificationId)
    writer.endObject()
  }

  /**
   * Capacity 45 equals the result's length: 21 for the prefix with its parenthesis, 23 for the
   * type name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(45) {
    append("GeneratedJsonAdapter(")
    append("SharedPrayerResponseDto")
    append(')')
  }
}
