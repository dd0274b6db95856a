/*
 * Converts Playlist objects to and from JSON objects with Moshi, handing each property's value to
 * a per-type adapter taken from the Moshi instance at construction. fromJson reads keys in any
 * order into local variables. It rejects explicit nulls and missing keys for non-nullable
 * properties, then builds the Playlist either by a direct constructor call or, when authorId or
 * authorNickname was absent, through a reflectively found constructor that takes a bit mask of
 * defaulted parameters. toJson writes all twenty properties in a fixed order, and the only state
 * kept between calls is the cached reflective constructor.
 */
package com.briralin.model.listen

import com.briralin.model.ImageWithKey
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.OffsetDateTime

public class PlaylistJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Playlist>() {
  /**
   * Key order matters: selectName returns the position of the matched name in this list, and the
   * when branches in fromJson are keyed by those positions, from id at 0 to datePublished at 19.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "image", "imageUploadId",
      "title", "description", "artist", "numberOfSongs", "isMultipleFeatured", "displayType",
      "songsImages", "creationDate", "updatedDate", "isFromFavorites", "isPublic", "isPrivate",
      "authorId", "authorNickname", "isPublished", "isFeatured", "datePublished")

  /**
   * Shared by all six non-nullable string properties; it can still return null for a JSON null,
   * which fromJson turns into an error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * Uses the boxed Integer type, so a JSON null or a missing numberOfSongs can stay null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "numberOfSongs")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isMultipleFeatured")

  private val musicDisplayTypeAdapter: JsonAdapter<MusicDisplayType> =
      moshi.adapter(MusicDisplayType::class.java, emptySet(), "displayType")

  private val listOfImageWithKeyAdapter: JsonAdapter<List<ImageWithKey>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ImageWithKey::class.java), emptySet(), "songsImages")

  private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> =
      moshi.adapter(OffsetDateTime::class.java, emptySet(), "creationDate")

  /**
   * Same underlying type as stringAdapter, but its null results are passed through for authorId
   * and authorNickname instead of being rejected.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "authorId")

  @Volatile
  private var constructorRef: Constructor<Playlist>? = null

  override fun fromJson(reader: JsonReader): Playlist {
    reader.beginObject()
    // All bits start set; bit 15 is cleared when authorId is read and bit 16 when authorNickname
    // is read, so a bit left set marks a parameter the constructor should default.
    var mask = -1
    // Each local stays null until its key is seen, which lets the checks after the loop find
    // absent keys; a repeated key simply overwrites the earlier value.
    var id: String? = null
    var image: String? = null
    var imageUploadId: String? = null
    var title: String? = null
    var description: String? = null
    var artist: String? = null
    var numberOfSongs: Int? = null
    var isMultipleFeatured: Boolean? = null
    var displayType: MusicDisplayType? = null
    var songsImages: List<ImageWithKey>? = null
    var creationDate: OffsetDateTime? = null
    var updatedDate: OffsetDateTime? = null
    var isFromFavorites: Boolean? = null
    var isPublic: Boolean? = null
    var isPrivate: Boolean? = null
    var authorId: String? = null
    var authorNickname: String? = null
    var isPublished: Boolean? = null
    var isFeatured: Boolean? = null
    var datePublished: OffsetDateTime? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // For an unknown key, skipName consumes the unmatched name and skipValue consumes the
          // whole value, including nested objects or arrays, so unknown fields are ignored.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null for a required property fails right here, while a missing key is
        // only reported after the object ends.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> image = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image",
            reader)
        2 -> imageUploadId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "imageUploadId", "imageUploadId", reader)
        3 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        4 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "description", "description", reader)
        5 -> artist = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("artist",
            "artist", reader)
        // numberOfSongs accepts null, so no check is needed.
        6 -> numberOfSongs = nullableIntAdapter.fromJson(reader)
        7 -> {
          isMultipleFeatured = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "isMultipleFeatured", "isMultipleFeatured", reader)
        }
        8 -> {
          displayType = musicDisplayTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "displayType", "displayType", reader)
        }
        9 -> {
          // A missing or null songsImages list is an error, but an empty JSON array is accepted.
          songsImages = listOfImageWithKeyAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("songsImages", "songsImages", reader)
        }
        // The date fields accept JSON null; how date text is parsed depends on the OffsetDateTime
        // adapter that the Moshi instance supplies.
        10 -> creationDate = nullableOffsetDateTimeAdapter.fromJson(reader)
        11 -> updatedDate = nullableOffsetDateTimeAdapter.fromJson(reader)
        12 -> {
          isFromFavorites = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("isFromFavorites", "isFromFavorites", reader)
        }
        13 -> isPublic = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPublic",
            "isPublic", reader)
        14 -> isPrivate = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPrivate",
            "isPrivate", reader)
        15 -> {
          authorId = nullableStringAdapter.fromJson(reader)
          // Clears bit 15 even when the value read is JSON null, so an explicit null is passed on
          // as null rather than replaced by the default.
          mask = mask and 0xFFFF7FFF.toInt()
        }
        16 -> {
          authorNickname = nullableStringAdapter.fromJson(reader)
          // Example: if only authorNickname appears, the mask ends as -1 and 0xFFFEFFFF, which is
          // 0xFFFEFFFF; that differs from 0xFFFE7FFF, so the reflective path runs with bit 15
          // still set and authorId gets its default.
          mask = mask and 0xFFFEFFFF.toInt()
        }
        17 -> {
          isPublished = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPublished",
              "isPublished", reader)
        }
        18 -> {
          isFeatured = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFeatured",
              "isFeatured", reader)
        }
        19 -> datePublished = nullableOffsetDateTimeAdapter.fromJson(reader)
      }
    }
    // Consumes the closing brace; missing required properties are reported only after the whole
    // object has been read.
    reader.endObject()
    // Both authorId and authorNickname were present, so the primary constructor can be used
    if (mask == 0xFFFE7FFF.toInt()) {
      // Every parameter is supplied here, so neither defaults nor reflection are involved, and the
      // nullable fields pass through exactly as read.
      return Playlist(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          image = image ?: throw Util.missingProperty("image", "image", reader),
          imageUploadId = imageUploadId ?: throw Util.missingProperty("imageUploadId",
          "imageUploadId", reader),
          title = title ?: throw Util.missingProperty("title", "title", reader),
          description = description ?: throw Util.missingProperty("description",
          "description", reader),
          artist = artist ?: throw Util.missingProperty("artist", "artist", reader),
          numberOfSongs = numberOfSongs,
          isMultipleFeatured = isMultipleFeatured ?: throw
              Util.missingProperty("isMultipleFeatured", "isMultipleFeatured", reader),
          displayType = displayType ?: throw Util.missingProperty("displayType",
          "displayType", reader),
          songsImages = songsImages ?: throw Util.missingProperty("songsImages", "songsImages",
          reader),
          creationDate = creationDate,
          updatedDate = updatedDate,
          isFromFavorites = isFromFavorites ?: throw
              Util.missingProperty("isFromFavorites", "isFromFavorites", reader),
          isPublic = isPublic ?: throw Util.missingProperty("isPublic", "isPublic", reader),
          isPrivate = isPrivate ?: throw Util.missingProperty("isPrivate", "isPrivate", reader),
          authorId = authorId,
          authorNickname = authorNickname,
          isPublished = isPublished ?: throw Util.missingProperty("isPublished", "isPublished",
          reader),
          isFeatured = isFeatured ?: throw Util.missingProperty("isFeatured", "isFeatured",
          reader),
          datePublished = datePublished
      )
    }
    // Reads the volatile field once into a local, so the null check and the later use see the same
    // reference.
    var localConstructor: Constructor<Playlist>? = constructorRef
    if (localConstructor == null) {
      // The parameter types must match exactly: the twenty property types in declaration order,
      // then a primitive int mask and Kotlin's default-constructor marker type.
      localConstructor = Playlist::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaObjectType, Boolean::class.java,
          MusicDisplayType::class.java, List::class.java, OffsetDateTime::class.java,
          OffsetDateTime::class.java, Boolean::class.java, Boolean::class.java,
          Boolean::class.java, String::class.java, String::class.java, Boolean::class.java,
          Boolean::class.java, OffsetDateTime::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = localConstructor
    }
    // Arguments follow the same order; the mask tells the constructor which parameters to default,
    // and the trailing null fills the marker slot. Required properties are still checked here,
    // because the mask covers only the two author fields.
    return localConstructor.newInstance(
        id ?: throw Util.missingProperty("id", "id", reader),
        image ?: throw Util.missingProperty("image", "image", reader),
        imageUploadId ?: throw Util.missingProperty("imageUploadId", "imageUploadId", reader),
        title ?: throw Util.missingProperty("title", "title", reader),
        description ?: throw Util.missingProperty("description", "description", reader),
        artist ?: throw Util.missingProperty("artist", "artist", reader),
        numberOfSongs,
        isMultipleFeatured ?: throw Util.missingProperty("isMultipleFeatured",
            "isMultipleFeatured", reader),
        displayType ?: throw Util.missingProperty("displayType", "displayType", reader),
        songsImages ?: throw Util.missingProperty("songsImages", "songsImages", reader),
        creationDate,
        updatedDate,
        isFromFavorites ?: throw Util.missingProperty("isFromFavorites", "isFromFavorites",
            reader),
        isPublic ?: throw Util.missingProperty("isPublic", "isPublic", reader),
        isPrivate ?: throw Util.missingProperty("isPrivate", "isPrivate", reader),
        authorId,
        authorNickname,
        isPublished ?: throw Util.missingProperty("isPublished", "isPublished", reader),
        isFeatured ?: throw Util.missingProperty("isFeatured", "isFeatured", reader),
        datePublished,
        mask,
        null
    )
  }

  /**
   * Writes each property name in the same order as the options list, followed by the value from
   * its matching adapter. A null Playlist throws instead of producing JSON null, and wrapping the
   * adapter with nullSafe() handles that case.
   */
  override fun toJson(writer: JsonWriter, value_: Playlist?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("image")
    stringAdapter.toJson(writer, value_.image)
    writer.name("imageUploadId")
    stringAdapter.toJson(writer, value_.imageUploadId)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("artist")
    stringAdapter.toJson(writer, value_.artist)
    writer.name("numberOfSongs")
    nullableIntAdapter.toJson(writer, value_.numberOfSongs)
    writer.name("isMultipleFeatured")
    booleanAdapter.toJson(writer, value_.isMultipleFeatured)
    writer.name("displayType")
    musicDisplayTypeAdapter.toJson(writer, value_.displayType)
    writer.name("songsImages")
    listOfImageWithKeyAdapter.toJson(writer, value_.songsImages)
    writer.name("creationDate")
    nullableOffsetDateTimeAdapter.toJson(writer, value_.creationDate)
    writer.name("updatedDate")
    nullableOffsetDateTimeAdapter.toJson(writer, value_.updatedDate)
    writer.name("isFromFavorites")
    booleanAdapter.toJson(writer, value_.isFromFavorites)
    writer.name("isPublic")
    booleanAdapter.toJson(writer, value_.isPublic)
    writer.name("isPrivate")
    booleanAdapter.toJson(writer, value_.isPrivate)
    writer.name("authorId")
    nullableStringAdapter.toJson(writer, value_.authorId)
    writer.name("authorNickname")
    nullableStringAdapter.toJson(writer, value_.authorNickname)
    writer.name("isPublished")
    booleanAdapter.toJson(writer, value_.isPublished)
    writer.name("isFeatured")
    booleanAdapter.toJson(writer, value_.isFeatured)
    writer.name("datePublished")
    nullableOffsetDateTimeAdapter.toJson(writer, value_.datePublished)
    writer.endObject()
  }

  /**
   * Returns a fixed label naming the target type; the capacity of 30 equals the label's length of
   * 30 characters.
   */
  public override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(Playlist)")
  }
}
