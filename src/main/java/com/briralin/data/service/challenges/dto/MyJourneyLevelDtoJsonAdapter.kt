/*
 * Converts MyJourneyLevelDto to and from JSON, where all five fields are required and non-null.
 * fromJson collects values by key into nullable locals and hands the nested "badge" and "infoCard"
 * objects to the adapters Moshi supplies for BadgeDto and InfoCardDto. It checks that every field
 * is present only at construction. toJson writes the keys in the same order as the options list.
 */
package com.briralin.data.service.challenges.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MyJourneyLevelDtoJsonAdapter(moshi: Moshi) : JsonAdapter<MyJourneyLevelDto>() {
  /**
   * Each name's index in this list is the branch number in fromJson's when; for example,
   * "infoCard" yields 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("badge", "badgeTs", "_id",
      "infoCard", "levelId")

  private val badgeDtoAdapter: JsonAdapter<BadgeDto> = moshi.adapter(BadgeDto::class.java,
      emptySet(), "badgeDto")

  /**
   * One String adapter serves badgeTs, _id and levelId; badgeTs is kept as raw text and is not
   * parsed here.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "badgeTs")

  private val infoCardDtoAdapter: JsonAdapter<InfoCardDto> =
      moshi.adapter(InfoCardDto::class.java, emptySet(), "infoCardDto")

  override fun fromJson(reader: JsonReader): MyJourneyLevelDto {
    var badgeDto: BadgeDto? = null
    var badgeTs: String? = null
    var id: String? = null
    var infoCardDto: InfoCardDto? = null
    var levelId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for any key throws at once, naming the Kotlin property and the JSON key; for
        // example, a null "badge" reports badgeDto and badge.
        0 -> badgeDto = badgeDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("badgeDto",
            "badge", reader)
        1 -> badgeTs = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("badgeTs",
            "badgeTs", reader)
        2 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "_id", reader)
        3 -> infoCardDto = infoCardDtoAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("infoCardDto", "infoCard", reader)
        4 -> levelId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("levelId",
            "levelId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent key is reported only after the whole object has been read; if a key appears twice,
    // the later value wins.
    return MyJourneyLevelDto(
        badgeDto = badgeDto ?: throw Util.missingProperty("badgeDto", "badge", reader),
        badgeTs = badgeTs ?: throw Util.missingProperty("badgeTs", "badgeTs", reader),
        id = id ?: throw Util.missingProperty("id", "_id", reader),
        infoCardDto = infoCardDto ?: throw Util.missingProperty("infoCardDto", "infoCard", reader),
        levelId = levelId ?: throw Util.missingProperty("levelId", "levelId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: MyJourneyLevelDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("badge")
    badgeDtoAdapter.toJson(writer, value_.badgeDto)
    writer.name("badgeTs")
    stringAdapter.toJson(writer, value_.badgeTs)
    writer.name("_id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("infoCard")
    infoCardDtoAdapter.toJson(writer, value_.infoCardDto)
    writer.name("levelId")
    stringAdapter.toJson(writer, value_.levelId)
    writer.endObject()
  }

  /**
   * The capacity 39 matches the length of the resulting text: 21 + 17 + 1 characters.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("MyJourneyLevelDto").append(')') }
}
