/*
 * Reads and writes ReferralLeaderboardResponseDto as a JSON object. The lifetime and thisMonth
 * lists share one list adapter and are required, while currentUser goes through a nullable adapter
 * and may be missing or null. fromJson keeps values in locals while it walks the keys and builds
 * the DTO after endObject. toJson emits all three keys in declaration order.
 */
package com.briralin.data.service.user.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ReferralLeaderboardResponseDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ReferralLeaderboardResponseDto>() {
  /**
   * Name order fixes the indices 0, 1 and 2 used by the when in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("lifetime", "thisMonth",
      "currentUser")

  private val listOfLeaderboardEntryDtoAdapter: JsonAdapter<List<LeaderboardEntryDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, LeaderboardEntryDto::class.java),
      emptySet(), "lifetime")

  /**
   * Typed as nullable so currentUser can be read and written as null without a check.
   */
  private val nullableLeaderboardEntryDtoAdapter: JsonAdapter<LeaderboardEntryDto?> =
      moshi.adapter(LeaderboardEntryDto::class.java, emptySet(), "currentUser")

  override fun fromJson(reader: JsonReader): ReferralLeaderboardResponseDto {
    var lifetime: List<LeaderboardEntryDto>? = null
    var thisMonth: List<LeaderboardEntryDto>? = null
    var currentUser: LeaderboardEntryDto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> lifetime = listOfLeaderboardEntryDtoAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("lifetime", "lifetime", reader)
        1 -> thisMonth = listOfLeaderboardEntryDtoAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("thisMonth", "thisMonth", reader)
        // Unlike the lists, this value gets no null check, so an explicit null or a later
        // duplicate key simply replaces the value.
        2 -> currentUser = nullableLeaderboardEntryDtoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only the two lists are required here; an object with no currentUser key yields currentUser =
    // null.
    return ReferralLeaderboardResponseDto(
        lifetime = lifetime ?: throw Util.missingProperty("lifetime", "lifetime", reader),
        thisMonth = thisMonth ?: throw Util.missingProperty("thisMonth", "thisMonth", reader),
        currentUser = currentUser
    )
  }

  override fun toJson(writer: JsonWriter, value_: ReferralLeaderboardResponseDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("lifetime")
    listOfLeaderboardEntryDtoAdapter.toJson(writer, value_.lifetime)
    writer.name("thisMonth")
    listOfLeaderboardEntryDtoAdapter.toJson(writer, value_.thisMonth)
    writer.name("currentUser")
    nullableLeaderboardEntryDtoAdapter.toJson(writer, value_.currentUser)
    writer.endObject()
  }

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("ReferralLeaderboardResponseDto").append(')') }
}
