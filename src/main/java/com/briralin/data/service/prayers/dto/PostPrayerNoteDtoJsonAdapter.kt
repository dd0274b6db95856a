/*
 * Reads and writes PostPrayerNoteDto as a JSON object with one key, note, whose value goes through
 * the PrayerNoteDto adapter from the Moshi instance. fromJson skips any other key and requires
 * note to be present and non-null. toJson rejects a null value and writes the single property.
 */
package com.briralin.data.service.prayers.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PostPrayerNoteDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PostPrayerNoteDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("note")

  private val prayerNoteDtoAdapter: JsonAdapter<PrayerNoteDto> =
      moshi.adapter(PrayerNoteDto::class.java, emptySet(), "prayerNote")

  override fun fromJson(reader: JsonReader): PostPrayerNoteDto {
    var prayerNote: PrayerNoteDto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for note throws here, with the reader's position, instead of being
        // stored.
        0 -> prayerNote = prayerNoteDtoAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("prayerNote", "note", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing note key can only be detected once the whole object is read, so this check comes
    // after endObject.
    return PostPrayerNoteDto(
      prayerNote = prayerNote ?: throw Util.missingProperty("prayerNote", "note", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: PostPrayerNoteDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("note")
    prayerNoteDtoAdapter.toJson(writer, value_.prayerNote)
    writer.endObject()
  }

  override fun toString(): String = buildString(39) {
    append("GeneratedJsonAdapter(").append("PostPrayerNoteDto").append(')')
  }
}
