/*
 * Reads and writes DailyWorshipInfoV3Dto with Moshi, using one field adapter per property that is
 * obtained from the Moshi instance when the adapter is built. fromJson walks the object key by key
 * and matches names against a fixed options table. It keeps each value in a nullable local and
 * builds the data class only after the object closes, so required fields are checked both while
 * reading and at construction. toJson writes all six keys in one fixed order through the same
 * adapters.
 */
package com.briralin.data.service.dailyworship.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.time.OffsetDateTime

@Suppress("NullableProblems", "KotlinConstantConditions", "RedundantSuppression", "DEPRECATION")
class DailyWorshipInfoV3DtoJsonAdapter(moshi: Moshi) : JsonAdapter<DailyWorshipInfoV3Dto>() {
  /**
   * selectName returns the position in this list, from "_id" as 0 to "optionalCards" as 5, so
   * reordering it would mismatch the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("_id", "date", "title",
      "weeklyTheme", "cards", "optionalCards")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> =
      moshi.adapter(OffsetDateTime::class.java, emptySet(), "date")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val nullableWeeklyThemeDtoAdapter: JsonAdapter<WeeklyThemeDto?> =
      moshi.adapter(WeeklyThemeDto::class.java, emptySet(), "weeklyTheme")

  private val listOfDailyWorshipCardV3DtoAdapter:
      JsonAdapter<List<DailyWorshipCardV3Dto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DailyWorshipCardV3Dto::class.java),
      emptySet(), "cards")

  /**
   * Has the same list type as the cards adapter. The difference is that fromJson keeps a JSON null
   * here instead of throwing.
   */
  private val nullableListOfDailyWorshipCardV3DtoAdapter: JsonAdapter<List<DailyWorshipCardV3Dto>?>
      =
      moshi.adapter(Types.newParameterizedType(List::class.java, DailyWorshipCardV3Dto::class.java),
      emptySet(), "optionalCards")

  override fun fromJson(reader: JsonReader): DailyWorshipInfoV3Dto {
    // Every local starts as null so that an absent key can be detected at construction. A key that
    // repeats overwrites the earlier value.
    var id: String? = null
    var date: OffsetDateTime? = null
    var title: String? = null
    var weeklyTheme: WeeklyThemeDto? = null
    var cards: List<DailyWorshipCardV3Dto>? = null
    var optionalCards: List<DailyWorshipCardV3Dto>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableStringAdapter.fromJson(reader)
        // A required field given as JSON null fails here with unexpectedNull. An absent key fails
        // later with missingProperty.
        1 -> date = offsetDateTimeAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("date", "date", reader)
        2 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        3 -> weeklyTheme = nullableWeeklyThemeDtoAdapter.fromJson(reader)
        4 -> cards = listOfDailyWorshipCardV3DtoAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("cards", "cards", reader)
        // A null or absent optionalCards, like a missing _id or weeklyTheme, simply stays null.
        5 -> optionalCards = nullableListOfDailyWorshipCardV3DtoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // For -1, meaning a name not in options, the code skips both the name and its value,
          // which leaves the reader at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, an object with date and title but no cards key throws missingProperty for
    // "cards" here.
    return DailyWorshipInfoV3Dto(
        id = id,
        date = date ?: throw Util.missingProperty("date", "date", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        weeklyTheme = weeklyTheme,
        cards = cards ?: throw Util.missingProperty("cards", "cards", reader),
        optionalCards = optionalCards
    )
  }

  override fun toJson(writer: JsonWriter, value_: DailyWorshipInfoV3Dto?) {
    if (value_ == null) {
      // A null value is rejected rather than written as JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes the keys in the same order as options, with nullable fields passed to their adapters
    // even when null.
    writer.beginObject()
    writer.name("_id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("date")
    offsetDateTimeAdapter.toJson(writer, value_.date)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("weeklyTheme")
    nullableWeeklyThemeDtoAdapter.toJson(writer, value_.weeklyTheme)
    writer.name("cards")
    listOfDailyWorshipCardV3DtoAdapter.toJson(writer, value_.cards)
    writer.name("optionalCards")
    nullableListOfDailyWorshipCardV3DtoAdapter.toJson(writer, value_.optionalCards)
    writer.endObject()
  }

  override fun toString(): String {
    return "GeneratedJsonAdapter(DailyWorshipInfoV3Dto)"
  }
}
