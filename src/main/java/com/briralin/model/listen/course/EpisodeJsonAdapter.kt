/*
 * Converts JSON objects to Episode instances and back through Moshi. fromJson reads keys in any
 * order into local holders and throws on an explicit null for any non-nullable field. It then
 * calls the constructor directly when all three defaulted fields were present. Otherwise it makes
 * a cached reflective call to the Kotlin default-arguments constructor, which fills in the missing
 * ones. toJson writes every property under the same fourteen names. The per-type adapters are
 * fetched once from the Moshi instance when the adapter is built, and each one is shared by every
 * field of its type.
 */
package com.briralin.model.listen.course

import com.briralin.model.listen.ContentEligibilityType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor
import java.time.OffsetDateTime

public class EpisodeJsonAdapter(moshi: Moshi) : JsonAdapter<Episode>() {
  /**
   * The position of each name in this list is the value selectName returns in fromJson. Reordering
   * or inserting names means renumbering the when branches to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "id", "title", "artist", "image",
      "imageUploadId", "isFavorite", "duration",
      "audio", "isFree", "eligibilityType",
      "isUnlocked", "dateMadeFree", "launchContextForAnalytics",
      "launchContextIdForAnalytics"
  )

  /**
   * Shared by every non-nullable String field (id, title, artist and audio). The "id" argument
   * only labels the lookup in Moshi's error messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * Used for image, imageUploadId and both analytics fields, which all accept JSON null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "image")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isFavorite")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "duration")

  private val nullableContentEligibilityTypeAdapter: JsonAdapter<ContentEligibilityType?> =
      moshi.adapter(ContentEligibilityType::class.java, emptySet(), "eligibilityType")

  private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> =
      moshi.adapter(OffsetDateTime::class.java, emptySet(), "dateMadeFree")

  @Volatile
  private var constructorRef: Constructor<Episode>? = null

  /**
   * The capacity of 29 equals the exact length of the text built here, 21 + 7 + 1 characters.
   */
  public override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Episode").append(')')
  }

  /**
   * A non-nullable field throws unexpectedNull inside the loop when its value is JSON null, and
   * missingProperty after endObject when its key never appeared. Nullable fields stay null in both
   * cases.
   */
  override fun fromJson(reader: JsonReader): Episode {
      var id: String? = null
      var title: String? = null
      var artist: String? = null
      var image: String? = null
      var imageUploadId: String? = null
      // Starts as false rather than null so that the direct path's cast cannot fail. When the key
      // is absent, the reflective path ignores this value because bit 5 of mask0 is still set.
      var isFavorite: Boolean? = false
      var duration: Int? = null
      var audio: String? = null
      var isFree: Boolean? = null
      var eligibilityType: ContentEligibilityType? = null
      var isUnlocked: Boolean? = null
      var dateMadeFree: OffsetDateTime? = null
      var launchContextForAnalytics: String? = null
      var launchContextIdForAnalytics: String? = null
      // Every bit starts set. Reading isFavorite, launchContextForAnalytics or
      // launchContextIdForAnalytics clears bit 5, 12 or 13, which is that parameter's position in
      // the constructor, marking the argument as supplied.
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
          // A repeated key is read again and overwrites the earlier value; the last occurrence
          // wins.
          when (reader.selectName(options)) {
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  // The value must be consumed as well, or the next hasNext/selectName call would
                  // run against the unread value.
                  reader.skipValue()
              }
              0 -> {
                  id = stringAdapter.fromJson(reader)
                  if (id == null) {
                      throw Util.unexpectedNull("id", "id", reader)
                  }
              }
              1 -> {
                  title = stringAdapter.fromJson(reader)
                  if (title == null) {
                      throw Util.unexpectedNull("title", "title", reader)
                  }
              }
              2 -> {
                  artist = stringAdapter.fromJson(reader)
                  if (artist == null) {
                      throw Util.unexpectedNull("artist", "artist", reader)
                  }
              }
              3 -> {
                  image = nullableStringAdapter.fromJson(reader)
              }
              4 -> {
                  imageUploadId = nullableStringAdapter.fromJson(reader)
              }
              5 -> {
                  isFavorite = booleanAdapter.fromJson(reader)
                  if (isFavorite == null) {
                      throw Util.unexpectedNull("isFavorite", "isFavorite", reader)
                  }
                  // 0x20 is 1 shl 5. The bit is cleared only after the value has been checked as
                  // non-null.
                  mask0 = mask0 and 0x20.inv()
              }
              6 -> {
                  duration = intAdapter.fromJson(reader)
                  if (duration == null) {
                      throw Util.unexpectedNull("duration", "duration", reader)
                  }
              }
              7 -> {
                  audio = stringAdapter.fromJson(reader)
                  if (audio == null) {
                      throw Util.unexpectedNull("audio", "audio", reader)
                  }
              }
              8 -> {
                  isFree = booleanAdapter.fromJson(reader)
                  if (isFree == null) {
                      throw Util.unexpectedNull("isFree", "isFree", reader)
                  }
              }
              9 -> {
                  eligibilityType = nullableContentEligibilityTypeAdapter.fromJson(reader)
              }
              10 -> {
                  isUnlocked = booleanAdapter.fromJson(reader)
                  if (isUnlocked == null) {
                      throw Util.unexpectedNull("isUnlocked", "isUnlocked", reader)
                  }
              }
              11 -> {
                  dateMadeFree = nullableOffsetDateTimeAdapter.fromJson(reader)
              }
              12 -> {
                  launchContextForAnalytics = nullableStringAdapter.fromJson(reader)
                  // Cleared even when the JSON value is null. An explicit null therefore replaces
                  // the constructor default with null, while an absent key keeps the default.
                  mask0 = mask0 and 0x1000.inv()
              }
              13 -> {
                  launchContextIdForAnalytics = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0x2000.inv()
              }
          }
      }
      reader.endObject()
      // 0xFFFFCFDF is -1 with bits 5, 12 and 13 cleared, so this branch runs only when all three
      // defaulted keys appeared. For example, JSON lacking only launchContextIdForAnalytics leaves
      // bit 13 set, which gives 0xFFFFEFDF and takes the reflective branch.
      if (mask0 == 0xFFFFCFDF.toInt()) {
          // All parameters with defaults are set, invoke the constructor directly
          return Episode(
              id = id ?: throw Util.missingProperty("id", "id", reader),
              title = title ?: throw Util.missingProperty("title", "title", reader),
              artist = artist ?: throw Util.missingProperty("artist", "artist", reader),
              image = image,
              imageUploadId = imageUploadId,
              isFavorite = isFavorite as Boolean,
              duration = duration ?: throw Util.missingProperty("duration", "duration", reader),
              audio = audio ?: throw Util.missingProperty("audio", "audio", reader),
              isFree = isFree ?: throw Util.missingProperty("isFree", "isFree", reader),
              eligibilityType = eligibilityType,
              isUnlocked = isUnlocked ?: throw Util.missingProperty("isUnlocked", "isUnlocked", reader),
              dateMadeFree = dateMadeFree,
              launchContextForAnalytics = launchContextForAnalytics,
              launchContextIdForAnalytics = launchContextIdForAnalytics,
          )
      } else {
          // Reflectively invoke the synthetic constructor
          var localConstructor = constructorRef
          // The parameter types must match Episode's primary constructor order exactly, followed
          // by the Int mask and the marker type. Any mismatch makes getDeclaredConstructor throw
          // NoSuchMethodException.
          if (localConstructor == null) {
              localConstructor = Episode::class.java.getDeclaredConstructor(
                  String::class.java,
                  String::class.java,
                  String::class.java,
                  String::class.java,
                  String::class.java,
                  Boolean::class.javaPrimitiveType,
                  Int::class.javaPrimitiveType,
                  String::class.java,
                  Boolean::class.javaPrimitiveType,
                  ContentEligibilityType::class.java,
                  Boolean::class.javaPrimitiveType,
                  OffsetDateTime::class.java,
                  String::class.java,
                  String::class.java,
                  Int::class.javaPrimitiveType,
                  Util.DEFAULT_CONSTRUCTOR_MARKER
              ).also { constructorRef = it }
          }
          // Required fields are checked again here so a missing one throws missingProperty naming
          // that field. Each bit still set in mask0 makes the constructor use Episode's declared
          // default for that argument, whatever value is passed in its slot.
          return localConstructor.newInstance(
              id ?: throw Util.missingProperty("id", "id", reader),
              title ?: throw Util.missingProperty("title", "title", reader),
              artist ?: throw Util.missingProperty("artist", "artist", reader),
              image,
              imageUploadId,
              isFavorite,
              duration ?: throw Util.missingProperty("duration", "duration", reader),
              audio ?: throw Util.missingProperty("audio", "audio", reader),
              isFree ?: throw Util.missingProperty("isFree", "isFree", reader),
              eligibilityType,
              isUnlocked ?: throw Util.missingProperty("isUnlocked", "isUnlocked", reader),
              dateMadeFree,
              launchContextForAnalytics,
              launchContextIdForAnalytics,
              mask0,  // Bitmask indicating absent optional parameters
              null  // Default constructor marker
          )
      }
  }

  override fun toJson(writer: JsonWriter, value_: Episode?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      // Properties are written in the same order and under the same names that options accepts.
      // Whether null-valued names appear in the output depends on the writer's serializeNulls
      // setting.
      writer.beginObject()
      writer.name("id")
      stringAdapter.toJson(writer, value_.id)
      writer.name("title")
      stringAdapter.toJson(writer, value_.title)
      writer.name("artist")
      stringAdapter.toJson(writer, value_.artist)
      writer.name("image")
      nullableStringAdapter.toJson(writer, value_.image)
      writer.name("imageUploadId")
      nullableStringAdapter.toJson(writer, value_.imageUploadId)
      writer.name("isFavorite")
      booleanAdapter.toJson(writer, value_.isFavorite)
      writer.name("duration")
      intAdapter.toJson(writer, value_.duration)
      writer.name("audio")
      stringAdapter.toJson(writer, value_.audio)
      writer.name("isFree")
      booleanAdapter.toJson(writer, value_.isFree)
      writer.name("eligibilityType")
      nullableContentEligibilityTypeAdapter.toJson(writer, value_.eligibilityType)
      writer.name("isUnlocked")
      booleanAdapter.toJson(writer, value_.isUnlocked)
      writer.name("dateMadeFree")
      nullableOffsetDateTimeAdapter.toJson(writer, value_.dateMadeFree)
      writer.name("launchContextForAnalytics")
      nullableStringAdapter.toJson(writer, value_.launchContextForAnalytics)
      writer.name("launchContextIdForAnalytics")
      nullableStringAdapter.toJson(writer, value_.launchContextIdForAnalytics)
      writer.endObject()
  }
}
