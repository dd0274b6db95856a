/*
 * Converts JSON objects to and from EpisodeHabitDto. fromJson reads each key through the options
 * table into a local variable, then builds the DTO, failing if any of the six required fields (id,
 * title, artist, audioUrl, duration, creationDate) never appeared. toJson writes all fourteen keys
 * in a fixed order under the same JSON names. Each value is converted by a per-type adapter taken
 * from the Moshi instance at construction.
 */
package com.briralin.data.service.dailyworship.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.OffsetDateTime

class EpisodeHabitDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EpisodeHabitDto>() {
  /**
   * selectName returns a name's position in this list, so the when branches in fromJson depend on
   * this order; e.g. "createdTs" sits at index 10 and is handled by branch 10. The JSON names
   * "_id", "imageKey" and "unlocked" map to id, imageUploadId and isUnlocked.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("_id", "title", "artist",
      "audioURL", "duration", "imageURL", "imageKey", "isWakeUp", "isWindDown", "isFavorite",
      "createdTs", "isFree", "unlocked", "dateMadeFree")

  /**
   * Shared by all five required string fields; the "id" argument only names the field in Moshi's
   * error messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "duration")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "imageUrl")

  /**
   * Uses the boxed Boolean type so the optional flags can read and write null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isWakeUp")

  /**
   * Both date adapters use the OffsetDateTime adapter registered on the Moshi instance.
   */
  private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> =
      moshi.adapter(OffsetDateTime::class.java, emptySet(), "creationDate")

  private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> =
      moshi.adapter(OffsetDateTime::class.java, emptySet(), "dateMadeFree")

  /**
   * Keys may come in any order, and a repeated key overwrites the earlier value. A required field
   * with an explicit JSON null fails inside the loop, while one whose key is absent fails after
   * endObject. For optional fields, null and absence both leave the local null.
   */
  override fun fromJson(reader: JsonReader): EpisodeHabitDto {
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
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "_id", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        2 -> artist = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("artist", "artist",
            reader)
        3 -> audioUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("audioUrl",
            "audioURL", reader)
        4 -> duration = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("duration",
            "duration", reader)
        5 -> imageUrl = nullableStringAdapter.fromJson(reader)
        6 -> imageUploadId = nullableStringAdapter.fromJson(reader)
        7 -> isWakeUp = nullableBooleanAdapter.fromJson(reader)
        8 -> isWindDown = nullableBooleanAdapter.fromJson(reader)
        9 -> isFavorite = nullableBooleanAdapter.fromJson(reader)
        10 -> creationDate = offsetDateTimeAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("creationDate", "createdTs", reader)
        11 -> isFree = nullableBooleanAdapter.fromJson(reader)
        12 -> isUnlocked = nullableBooleanAdapter.fromJson(reader)
        13 -> dateMadeFree = nullableOffsetDateTimeAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue also consumes nested objects and arrays, which keeps the reader at the next
          // name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // E.g. a payload without "createdTs" reaches here with creationDate null and throws a
    // missing-property error naming both creationDate and createdTs.
    return EpisodeHabitDto(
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
        creationDate = creationDate ?: throw Util.missingProperty("creationDate", "createdTs",
            reader),
        isFree = isFree,
        isUnlocked = isUnlocked,
        dateMadeFree = dateMadeFree
    )
  }

  /**
   * A null DTO is rejected; wrap this adapter with nullSafe() for nullable output. Optional nulls
   * are passed to the writer, whose serializeNulls setting decides whether the key appears.
   */
  override fun toJson(writer: JsonWriter, value: EpisodeHabitDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("_id")
    stringAdapter.toJson(writer, value.id)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("artist")
    stringAdapter.toJson(writer, value.artist)
    writer.name("audioURL")
    stringAdapter.toJson(writer, value.audioUrl)
    writer.name("duration")
    intAdapter.toJson(writer, value.duration)
    writer.name("imageURL")
    nullableStringAdapter.toJson(writer, value.imageUrl)
    writer.name("imageKey")
    nullableStringAdapter.toJson(writer, value.imageUploadId)
    writer.name("isWakeUp")
    nullableBooleanAdapter.toJson(writer, value.isWakeUp)
    writer.name("isWindDown")
    nullableBooleanAdapter.toJson(writer, value.isWindDown)
    writer.name("isFavorite")
    nullableBooleanAdapter.toJson(writer, value.isFavorite)
    writer.name("createdTs")
    offsetDateTimeAdapter.toJson(writer, value.creationDate)
    writer.name("isFree")
    nullableBooleanAdapter.toJson(writer, value.isFree)
    writer.name("unlocked")
    nullableBooleanAdapter.toJson(writer, value.isUnlocked)
    writer.name("dateMadeFree")
    nullableOffsetDateTimeAdapter.toJson(writer, value.dateMadeFree)
    writer.endObject()
  }

  /**
   * Capacity 37 is the label's exact length: 21 prefix characters, 15 for the type name and 1 for
   * the parenthesis.
   */
  override fun toString(): String = buildString(37) {
    append("GeneratedJsonAdapter(").append("EpisodeHabitDto").append(')')
  }
}
