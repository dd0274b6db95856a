/*
 * Converts PrivatePrayerDto to and from a JSON object by handing each field to a sub-adapter that
 * the Moshi instance supplies at construction. fromJson reads the object's names in any order into
 * local nullable variables and builds the DTO only after the object closes. toJson writes every
 * field in one fixed order. One offsetDateTimeAdapter serves both timestamps, and one
 * stringAdapter serves both id and type.
 */
package com.briralin.data.service.prayers.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.time.OffsetDateTime

public class PrivatePrayerDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PrivatePrayerDto>() {
  /**
   * selectName returns the position of a name in this list, so this list must stay in step with
   * the when branches in fromJson, with "_id" at 0 through "prayerNotes" at 7.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("_id", "type", "title",
      "duration", "topic", "createdTs", "updatedTs", "prayerNotes")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  /**
   * Int::class.javaObjectType asks Moshi for the boxed Integer adapter, so a JSON null duration is
   * read as null instead of failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "duration")

  private val prayerTopicDtoAdapter: JsonAdapter<PrayerTopicDto> =
      moshi.adapter(PrayerTopicDto::class.java, emptySet(), "topic")

  private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> =
      moshi.adapter(OffsetDateTime::class.java, emptySet(), "createdTs")

  private val nullableListOfPrayerNoteDtoAdapter: JsonAdapter<List<PrayerNoteDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PrayerNoteDto::class.java),
      emptySet(), "prayerNotes")

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("PrivatePrayerDto").append(')') }

  public override fun fromJson(reader: JsonReader): PrivatePrayerDto {
    var id: String? = null
    var type: String? = null
    var title: String? = null
    var duration: Int? = null
    var topic: PrayerTopicDto? = null
    var createdTs: OffsetDateTime? = null
    var updatedTs: OffsetDateTime? = null
    var prayerNotes: List<PrayerNoteDto>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // A name that is not in options yields -1. A known name whose value is JSON null throws for
      // the required fields, while title, duration and prayerNotes accept null. If a name appears
      // twice, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "_id", reader)
        1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        2 -> title = nullableStringAdapter.fromJson(reader)
        3 -> duration = nullableIntAdapter.fromJson(reader)
        4 -> topic = prayerTopicDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("topic",
            "topic", reader)
        5 -> createdTs = offsetDateTimeAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("createdTs", "createdTs", reader)
        6 -> updatedTs = offsetDateTimeAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("updatedTs", "updatedTs", reader)
        7 -> prayerNotes = nullableListOfPrayerNoteDtoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields are checked only after the whole object has been read. A missing createdTs
    // therefore throws missingProperty here, whereas an explicit null would already have thrown
    // unexpectedNull inside the loop. Optional fields that are absent stay null.
    return PrivatePrayerDto(
        id = id ?: throw Util.missingProperty("id", "_id", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        title = title,
        duration = duration,
        topic = topic ?: throw Util.missingProperty("topic", "topic", reader),
        createdTs = createdTs ?: throw Util.missingProperty("createdTs", "createdTs", reader),
        updatedTs = updatedTs ?: throw Util.missingProperty("updatedTs", "updatedTs", reader),
        prayerNotes = prayerNotes,
    )
  }

  /**
   * Every name is written even when its value is null. Whether a null title comes out as "title":
   * null depends on the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: PrivatePrayerDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("_id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("duration")
    nullableIntAdapter.toJson(writer, value_.duration)
    writer.name("topic")
    prayerTopicDtoAdapter.toJson(writer, value_.topic)
    writer.name("createdTs")
    offsetDateTimeAdapter.toJson(writer, value_.createdTs)
    writer.name("updatedTs")
    offsetDateTimeAdapter.toJson(writer, value_.updatedTs)
    writer.name("prayerNotes")
    nullableListOfPrayerNoteDtoAdapter.toJson(writer, value_.prayerNotes)
    writer.endObject()
  }
}
