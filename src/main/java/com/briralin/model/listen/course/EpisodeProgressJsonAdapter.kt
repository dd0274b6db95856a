/*
 * Converts EpisodeProgress to and from a JSON object with nine keys, using a delegate adapter per
 * property type taken from the Moshi instance at construction. fromJson reads the object once,
 * matches each key by its index in options and keeps each value in a local. When the object
 * closes, it checks the required values and builds the instance. A bitmask records which defaulted
 * parameters were absent and picks a direct constructor call or a cached reflective one that
 * applies Kotlin defaults.
 */
package com.briralin.model.listen.course

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class EpisodeProgressJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EpisodeProgress>() {

  /**
   * The position of each name is the index selectName returns, so it must stay in step with the
   * branches in fromJson; moving a name routes its value to the wrong property.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of(
          "episodeId",
          "lastListenLog",
          "completionPercentage",
          "title",
          "imageThumbnail",
          "imageThumbnailKey",
          "isFree",
          "imageThumbnailURL",
          "isFavorite")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(
          String::class.java,
          setOf<Annotation>(),
          "episodeId",
      )

  private val lastListenLogAdapter: JsonAdapter<LastListenLog> =
      moshi.adapter(
          LastListenLog::class.java,
          setOf<Annotation>(),
          "lastListenLog",
      )

  private val doubleAdapter: JsonAdapter<Double> =
      moshi.adapter(
          Double::class.java,
          setOf<Annotation>(),
          "completionPercentage",
      )

  /**
   * Same String type as stringAdapter, but used for the three properties that accept null, so a
   * JSON null is kept as null instead of raising an error.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(
          String::class.java,
          setOf<Annotation>(),
          "imageThumbnail",
      )

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(
          Boolean::class.java,
          setOf<Annotation>(),
          "isFree",
      )

  @Volatile private var constructorRef: Constructor<EpisodeProgress>? = null

  override fun fromJson(reader: JsonReader): EpisodeProgress {
    // Each local stays null until its key appears; a key sent as JSON null fails at once through
    // unexpectedNull, while a required key never seen fails later through missingProperty.
    var episodeId: String? = null
    var lastListenLog: LastListenLog? = null
    var completionPercentage: Double? = null
    var title: String? = null
    var imageThumbnail: String? = null
    var imageThumbnailKey: String? = null
    var isFree: Boolean? = null
    var imageThumbnailURL: String? = null
    // Not nullable because false here is only a filler slot; bit 8 of mask0 decides whether the
    // class default replaces it.
    var isFavorite: Boolean = false
    // Every bit starts set, meaning use the default; only bit 8 (0x100, the ninth parameter,
    // isFavorite) is ever cleared.
    var mask0 = -1
    reader.beginObject()
    // A repeated key overwrites the earlier value.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          episodeId =
              stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("episodeId", "episodeId",
                  reader)
        }
        1 -> {
          lastListenLog =
              lastListenLogAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastListenLog",
                  "lastListenLog", reader)
        }
        2 -> {
          completionPercentage =
              doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("completionPercentage",
                  "completionPercentage", reader)
        }
        3 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        }
        4 -> {
          imageThumbnail = nullableStringAdapter.fromJson(reader)
        }
        5 -> {
          imageThumbnailKey = nullableStringAdapter.fromJson(reader)
        }
        6 -> {
          isFree =
              booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFree", "isFree", reader)
        }
        7 -> {
          imageThumbnailURL =
              nullableStringAdapter.fromJson(reader)
        }
        8 -> {
          isFavorite =
              booleanAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("isFavorite", "isFavorite", reader)
          // isFavorite was given, so its default is no longer needed
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: without isFavorite in the input, mask0 is still -1 rather than 0xfffffeff, so this
    // branch is skipped; with it present, bit 8 is cleared and no default is needed.
    if (mask0 == 0xfffffeff.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return EpisodeProgress(
          episodeId = episodeId ?: throw Util.missingProperty("episodeId", "episodeId", reader),
          lastListenLog = lastListenLog ?: throw
              Util.missingProperty("lastListenLog", "lastListenLog", reader),
          completionPercentage = completionPercentage ?: throw
              Util.missingProperty("completionPercentage", "completionPercentage", reader),
          title = title ?: throw Util.missingProperty("title", "title", reader),
          imageThumbnail = imageThumbnail,
          imageThumbnailKey = imageThumbnailKey,
          isFree = isFree ?: throw Util.missingProperty("isFree", "isFree", reader),
          imageThumbnailURL = imageThumbnailURL,
          isFavorite = isFavorite)
    }
    // Reflection constructor we either haven't initialized yet or doesn't handle our defaults
    val localConstructorRef = this.constructorRef
    // Calls the constructor that takes the nine properties plus an Int mask and a marker; with bit
    // 8 set, Kotlin uses EpisodeProgress's own default for isFavorite and ignores the false
    // passed. Absent required properties fail before the call.
    return (localConstructorRef ?: EpisodeProgress::class.java.getDeclaredConstructor(
        String::class.java,
        LastListenLog::class.java,
        Double::class.javaPrimitiveType,
        String::class.java,
        String::class.java,
        String::class.java,
        Boolean::class.javaPrimitiveType,
        String::class.java,
        Boolean::class.javaPrimitiveType,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { this.constructorRef = it }).newInstance(
        episodeId ?: throw Util.missingProperty("episodeId", "episodeId", reader),
        lastListenLog ?: throw Util.missingProperty("lastListenLog", "lastListenLog", reader),
        completionPercentage ?: throw
            Util.missingProperty("completionPercentage", "completionPercentage", reader),
        title ?: throw Util.missingProperty("title", "title", reader),
        imageThumbnail,
        imageThumbnailKey,
        isFree ?: throw Util.missingProperty("isFree", "isFree", reader),
        imageThumbnailURL,
        isFavorite,
        mask0,
        null)
  }

  /**
   * Writes all nine keys in a fixed order whatever their values; a null EpisodeProgress is refused
   * outright.
   */
  override fun toJson(writer: JsonWriter, value_: EpisodeProgress?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("episodeId")
    stringAdapter.toJson(writer, value_.episodeId)
    writer.name("lastListenLog")
    lastListenLogAdapter.toJson(writer, value_.lastListenLog)
    writer.name("completionPercentage")
    doubleAdapter.toJson(writer, value_.completionPercentage)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("imageThumbnail")
    nullableStringAdapter.toJson(writer, value_.imageThumbnail)
    writer.name("imageThumbnailKey")
    nullableStringAdapter.toJson(writer, value_.imageThumbnailKey)
    writer.name("isFree")
    booleanAdapter.toJson(writer, value_.isFree)
    writer.name("imageThumbnailURL")
    nullableStringAdapter.toJson(writer, value_.imageThumbnailURL)
    writer.name("isFavorite")
    booleanAdapter.toJson(writer, value_.isFavorite)
    writer.endObject()
  }

  /**
   * The capacity 37 is the exact result length: 21 prefix characters, 15 for EpisodeProgress and
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(37) {
    append("GeneratedJsonAdapter(").append("EpisodeProgress").append(')')
  }
}
