/*
 * Converts PrivatePrayer objects to and from JSON objects with Moshi, matching the eight names in
 * options. Each field is read or written through a per-type adapter built once in the constructor,
 * and createdTs and updatedTs share one adapter. fromJson collects values into nullable locals and
 * records in a bit mask whether prayerNotes appeared. It then calls either the primary constructor
 * or a defaults constructor found by reflection and cached in constructorRef.
 */
package com.briralin.model.prayers

import app.helpers.GeneralHelpers
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.OffsetDateTime

public class PrivatePrayerJsonAdapter(moshi: Moshi) : JsonAdapter<PrivatePrayer>() {
  /**
   * selectName returns the position of a matched name in this list, and the when branches in
   * fromJson use those positions, so reordering names means renumbering the branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "id", "type", "title", "duration", "topic", "createdTs", "updatedTs", "prayerNotes"
  )

  private val stringAdapter: JsonAdapter<String> = GeneralHelpers.moshiAdapter(moshi, String::class.java, "id",
      "adapter(...)")

  private val nullableStringAdapter: JsonAdapter<String?> = GeneralHelpers.moshiAdapter(moshi, String::class.java,
      "title", "adapter(...)")

  private val intAdapter: JsonAdapter<Int> = GeneralHelpers.moshiAdapter(moshi, Int::class.java, "duration",
      "adapter(...)")

  private val prayerTopicAdapter: JsonAdapter<PrayerTopic> = GeneralHelpers.moshiAdapter(moshi,
      PrayerTopic::class.java, "topic", "adapter(...)")

  private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> = GeneralHelpers.moshiAdapter(moshi,
      OffsetDateTime::class.java, "createdTs", "adapter(...)")

  /**
   * Asks for an adapter for the parameterized type List<PrayerNote> rather than the raw List type.
   */
  private val nullableListOfPrayerNoteAdapter: JsonAdapter<List<PrayerNote>?> =
      GeneralHelpers.moshiAdapter(moshi, Types.newParameterizedType(List::class.java, PrayerNote::class.java), "prayerNotes",
      "adapter(...)")

  @Volatile
  private var constructorRef: Constructor<PrivatePrayer>? = null

  override fun toString(): kotlin.String = GeneralHelpers.newBuilderWith(35, "GeneratedJsonAdapter(PrivatePrayer)")

  override fun fromJson(reader: JsonReader): PrivatePrayer {
    var id: kotlin.String? = null
    var type: kotlin.String? = null
    var title: kotlin.String? = null
    var duration: Int? = null
    var topic: PrayerTopic? = null
    var createdTs: OffsetDateTime? = null
    var updatedTs: OffsetDateTime? = null
    var prayerNotes: List<PrayerNote>? = null
    // All bits start set, meaning each parameter would take its default; only bit 7 (0x80), for
    // the eighth parameter prayerNotes, is ever cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null throws unexpectedNull here, while an absent key leaves the local
          // null and is reported after the loop as missingProperty.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
              reader)
        }
        2 -> {
          // title accepts null and, if absent, also stays null; the mask gives it no default.
          title = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          duration = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("duration",
              "duration", reader)
        }
        4 -> {
          topic = prayerTopicAdapter.fromJson(reader) ?: throw Util.unexpectedNull("topic", "topic",
              reader)
        }
        5 -> {
          createdTs = offsetDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdTs",
              "createdTs", reader)
        }
        6 -> {
          updatedTs = offsetDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updatedTs",
              "updatedTs", reader)
        }
        7 -> {
          prayerNotes = nullableListOfPrayerNoteAdapter.fromJson(reader)
          // Mark prayerNotes as present so its default is not used.
          mask0 = mask0 and 0xFFFFFF7F.toInt()
        }
      }
    }
    reader.endObject()
    // Equal only when prayerNotes was present; the primary constructor then receives every value
    // directly, including a null prayerNotes.
    return if (mask0 == 0xFFFFFF7F.toInt()) {
      @Suppress("UNCHECKED_CAST")
      PrivatePrayer(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          type = type ?: throw Util.missingProperty("type", "type", reader),
          title = title,
          duration = duration ?: throw Util.missingProperty("duration", "duration", reader),
          topic = topic ?: throw Util.missingProperty("topic", "topic", reader),
          createdTs = createdTs ?: throw Util.missingProperty("createdTs", "createdTs", reader),
          updatedTs = updatedTs ?: throw Util.missingProperty("updatedTs", "updatedTs", reader),
          prayerNotes = prayerNotes)
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST") val localConstructor = constructorRef ?: PrivatePrayer::class.java
          .getDeclaredConstructor(
              String::class.java, 
              String::class.java, 
              String::class.java, 
              Int::class.java, 
              PrayerTopic::class.java, 
              OffsetDateTime::class.java, 
              OffsetDateTime::class.java, 
              List::class.java, 
              Int::class.java, 
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Required fields are still checked here; mask0 still has bit 7 set, so the synthetic
      // constructor uses PrivatePrayer's default for prayerNotes instead of the null passed, and
      // the final null fills the marker slot.
      localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          type ?: throw Util.missingProperty("type", "type", reader),
          title,
          duration ?: throw Util.missingProperty("duration", "duration", reader),
          topic ?: throw Util.missingProperty("topic", "topic", reader),
          createdTs ?: throw Util.missingProperty("createdTs", "createdTs", reader),
          updatedTs ?: throw Util.missingProperty("updatedTs", "updatedTs", reader),
          prayerNotes,
          mask0,
          /* DefaultConstructorMarker */ null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: PrivatePrayer?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // title and prayerNotes are handed to their adapters even when null, so whether a JSON null is
    // written depends on the writer's settings.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("duration")
    intAdapter.toJson(writer, value_.duration)
    writer.name("topic")
    prayerTopicAdapter.toJson(writer, value_.topic)
    writer.name("createdTs")
    offsetDateTimeAdapter.toJson(writer, value_.createdTs)
    writer.name("updatedTs")
    offsetDateTimeAdapter.toJson(writer, value_.updatedTs)
    writer.name("prayerNotes")
    nullableListOfPrayerNoteAdapter.toJson(writer, value_.prayerNotes)
    writer.endObject()
  }
}
