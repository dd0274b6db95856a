/*
 * Converts between JSON objects and OnboardingDailyWorshipInfoDto using Moshi. fromJson walks the
 * object's keys and matches each against the options table by index. It decodes each value through
 * one of three delegate adapters, all fetched once from the Moshi instance when the adapter is
 * built. The DTO is built only after the object closes, so each of the five keys must appear with
 * a non-null value. toJson writes the same five keys in a fixed order, so its output is read back
 * by fromJson.
 */
package com.briralin.data.service.dailyworship.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.time.OffsetDateTime

class OnboardingDailyWorshipInfoDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OnboardingDailyWorshipInfoDto>() {
  /**
   * The order here sets the indices that selectName returns: _id is 0 and optionalCards is 4,
   * matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("_id", "title", "date", "cards",
      "optionalCards")

  /**
   * One String adapter serves both _id and title.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> =
      moshi.adapter(OffsetDateTime::class.java, emptySet(), "date")

  /**
   * Shared by cards and optionalCards, which decode to the same list element type.
   */
  private val listOfOnboardingDailyWorshipCardDtoAdapter:
      JsonAdapter<List<OnboardingDailyWorshipCardDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      OnboardingDailyWorshipCardDto::class.java), emptySet(), "cards")

  override fun fromJson(reader: JsonReader): OnboardingDailyWorshipInfoDto {
    // Locals start null so that an absent key can be detected after the loop; a duplicate key
    // simply overwrites the earlier value.
    var id: String? = null
    var title: String? = null
    var date: OffsetDateTime? = null
    var cards: List<OnboardingDailyWorshipCardDto>? = null
    var optionalCards: List<OnboardingDailyWorshipCardDto>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null fails here with unexpectedNull, which names both the Kotlin
          // property and its JSON key, before the missing-key check is ever reached.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "_id", reader)
        }

        1 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
        }

        2 -> {
          date = offsetDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date",
              "date", reader)
        }

        3 -> {
          cards = listOfOnboardingDailyWorshipCardDtoAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("cards", "cards", reader)
        }

        4 -> {
          optionalCards = listOfOnboardingDailyWorshipCardDtoAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("optionalCards", "optionalCards", reader)
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The whole value is skipped, including any nested object or array, so extra fields in
          // the payload do not stop parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The fields are checked in constructor order, so the first absent one is reported; for
    // example, a payload with title and date but no _id fails on id.
    return OnboardingDailyWorshipInfoDto(
        id = id ?: throw Util.missingProperty("id", "_id", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        date = date ?: throw Util.missingProperty("date", "date", reader),
        cards = cards ?: throw Util.missingProperty("cards", "cards", reader),
        optionalCards = optionalCards ?: throw Util.missingProperty("optionalCards", "optionalCards",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: OnboardingDailyWorshipInfoDto?) {
    // Null is rejected instead of being written as JSON null; to write nulls, callers must wrap
    // the adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The id property is written back under the key _id, which is the key fromJson reads.
    writer.name("_id")
    stringAdapter.toJson(writer, value.id)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("date")
    offsetDateTimeAdapter.toJson(writer, value.date)
    writer.name("cards")
    listOfOnboardingDailyWorshipCardDtoAdapter.toJson(writer, value.cards)
    writer.name("optionalCards")
    listOfOnboardingDailyWorshipCardDtoAdapter.toJson(writer, value.optionalCards)
    writer.endObject()
  }

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("OnboardingDailyWorshipInfoDto").append(')')
    }
}
