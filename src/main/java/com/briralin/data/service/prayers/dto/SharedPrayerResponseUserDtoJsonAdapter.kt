/*
 * Reads and writes SharedPrayerResponseUserDto as a JSON object through Moshi's streaming API.
 * fromJson collects the three known keys, skips unknown ones and builds the DTO, and toJson writes
 * all three keys in a fixed order. One string adapter, resolved once from Moshi, serves every
 * field.
 */
package com.briralin.data.service.prayers.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi adapter for [SharedPrayerResponseUserDto].
 */
class SharedPrayerResponseUserDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SharedPrayerResponseUserDto>() {

  /**
   * selectName returns the index in this list, so "_id" is 0, "nickname" 1 and "profilePictureURL"
   * 2, matching the branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("_id", "nickname", "profilePictureURL")

  private val nullableStringAdapter: JsonAdapter<String?> =
    moshi.adapter(String::class.java, emptySet(), "userId")

  override fun fromJson(reader: JsonReader): SharedPrayerResponseUserDto {
    var userId: String? = null
    var nickname: String? = null
    var profilePictureUrl: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> userId = this.nullableStringAdapter.fromJson(reader)
        1 -> nickname = this.nullableStringAdapter.fromJson(reader)
        2 -> profilePictureUrl = this.nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // No field is required, so an empty object {} yields a DTO whose three properties are all
    // null.
    return SharedPrayerResponseUserDto(
      userId = userId,
      nickname = nickname,
      profilePictureUrl = profilePictureUrl
    )
  }

  override fun toJson(writer: JsonWriter, value: SharedPrayerResponseUserDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("_id")
    this.nullableStringAdapter.toJson(writer, value.userId)
    writer.name("nickname")
    this.nullableStringAdapter.toJson(writer, value.nickname)
    writer.name("profilePictureURL")
    this.nullableStringAdapter.toJson(writer, value.profilePictureUrl)
    writer.endObject()
  }

  /**
   * Capacity 49 equals the result's length: 21 for the prefix, 27 for the type name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(49) {
    append("GeneratedJsonAdapter(")
    append("SharedPrayerResponseUserDto")
    append(')')
  }
}
