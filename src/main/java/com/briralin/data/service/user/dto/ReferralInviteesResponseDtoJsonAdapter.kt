/*
 * Converts ReferralInviteesResponseDto to and from a JSON object with the keys invitees, total,
 * page and limit. fromJson matches each key against options by index and passes the value to the
 * list adapter or the shared Int adapter. It builds the DTO only after the closing brace, so all
 * four keys must appear and none may be null. toJson writes the same four keys in a fixed order
 * and rejects a null root value.
 */
package com.briralin.data.service.user.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ReferralInviteesResponseDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ReferralInviteesResponseDto>() {
  /**
   * Indices 0 to 3 here are the branch numbers in fromJson, so reordering these names without
   * renumbering the branches would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("invitees", "total", "page",
      "limit")

  private val listOfReferralInviteeDtoAdapter: JsonAdapter<List<ReferralInviteeDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ReferralInviteeDto::class.java),
      emptySet(), "invitees")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "total")

  override fun fromJson(reader: JsonReader): ReferralInviteesResponseDto {
    var invitees_: List<ReferralInviteeDto>? = null
    var total_: Int? = null
    var page_: Int? = null
    var limit_: Int? = null
    reader.beginObject()
    // A repeated key overwrites the earlier value, so the last occurrence wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> invitees_ = listOfReferralInviteeDtoAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("invitees", "invitees", reader)
        1 -> total_ = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total",
            reader)
        2 -> page_ = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("page", "page",
            reader)
        3 -> limit_ = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("limit", "limit",
            reader)
        -1 -> {
          // Keys other than the four known names are consumed and ignored, so extra fields in the
          // object do not stop parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An explicit null already failed inside the loop, and a key that never appeared throws here
    // instead; for example, an object with only invitees and total fails on page.
    return ReferralInviteesResponseDto(
        invitees = invitees_ ?: throw Util.missingProperty("invitees", "invitees", reader),
        total = total_ ?: throw Util.missingProperty("total", "total", reader),
        page = page_ ?: throw Util.missingProperty("page", "page", reader),
        limit = limit_ ?: throw Util.missingProperty("limit", "limit", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ReferralInviteesResponseDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("invitees")
    listOfReferralInviteeDtoAdapter.toJson(writer, value_.invitees)
    writer.name("total")
    intAdapter.toJson(writer, value_.total)
    writer.name("page")
    intAdapter.toJson(writer, value_.page)
    writer.name("limit")
    intAdapter.toJson(writer, value_.limit)
    writer.endObject()
  }

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("ReferralInviteesResponseDto").append(')') }
}
