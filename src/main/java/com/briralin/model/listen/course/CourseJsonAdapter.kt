/*
 * Converts Course objects to and from JSON objects with Moshi. The nested adapters are looked up
 * once in the constructor and reused on every call. fromJson collects each known key into a
 * nullable local and skips unknown keys. After the object ends it checks the required values and
 * builds the Course. It uses the plain constructor when authorId, authorNickname and language were
 * all present, and otherwise Kotlin's synthetic defaults constructor, found by reflection and
 * cached in constructorRef. toJson always writes all twenty-one keys in one fixed order.
 */
package com.briralin.model.listen.course

import com.briralin.model.ImageWithKey
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.OffsetDateTime

/**
 * Every nested adapter lookup happens here, so a Moshi instance that cannot supply one, for
 * example for OffsetDateTime, fails when this adapter is built rather than during a parse.
 */
class CourseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Course>() {
  /**
   * Caches the reflective defaults constructor after its first lookup; volatile so other threads
   * see it, and a second concurrent lookup only overwrites it with the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<Course>? = null

  /**
   * The position of each name is the index that selectName returns and that fromJson's branches
   * match on, so reordering or inserting names breaks the mapping unless the branches and mask
   * bits change with it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "image",
      "imageUploadId", "title", "description", "artist", "numberOfEpisodes", "isMultipleFeatured",
      "displayType", "episodesImages", "creationDate", "updatedDate", "isFromFavorites", "isPublic",
      "isPrivate", "authorId", "authorNickname", "isPublished", "isFeatured", "datePublished",
      "language")

  /**
   * Shared by the six required string keys, id through artist; a null it returns is turned into an
   * error by the caller.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * Uses the boxed Integer type so a JSON null can come back as a Kotlin null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "numberOfEpisodes")

  /**
   * Shared by all six boolean keys; the primitive type matches the non-null Boolean parameters of
   * Course.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isMultipleFeatured")

  private val courseDisplayTypeAdapter: JsonAdapter<CourseDisplayType> =
      moshi.adapter(CourseDisplayType::class.java, emptySet(), "displayType")

  /**
   * Built as a parameterized List type so the element type ImageWithKey is kept and each element
   * is decoded with its own adapter.
   */
  private val listOfImageWithKeyAdapter: JsonAdapter<List<ImageWithKey>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ImageWithKey::class.java),
      emptySet(), "episodesImages")

  /**
   * Shared by creationDate, updatedDate and datePublished, all of which accept null.
   */
  private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> =
      moshi.adapter(OffsetDateTime::class.java, emptySet(), "creationDate")

  /**
   * Shared by authorId, authorNickname and language, the only three keys tracked in mask0.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "authorId")

  override fun fromJson(reader: JsonReader): Course {
    // A null local means the key has not been seen yet; for required fields that later becomes a
    // missing-property error.
    var id: String? = null
    var image: String? = null
    var imageUploadId: String? = null
    var title: String? = null
    var description: String? = null
    var artist: String? = null
    var numberOfEpisodes: Int? = null
    var isMultipleFeatured: Boolean? = null
    var displayType: CourseDisplayType? = null
    var episodesImages: List<ImageWithKey>? = null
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
    var language: String? = null
    // Bits are cleared for each read property that has a default value in the constructor
    var mask0 = -1
    // Keys may come in any order, and a repeated key simply overwrites the earlier value.
    reader.beginObject()
    while (reader.hasNext()) {
      // Returns the key's index in options, or -1 when the key is not listed there.
      when (reader.selectName(options)) {
        // An explicit JSON null for a required field throws at once, before the rest of the object
        // is read.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> image = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image",
            reader)
        2 -> imageUploadId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("imageUploadId", "imageUploadId", reader)
        3 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        4 -> description = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("description", "description", reader)
        5 -> artist = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("artist", "artist",
            reader)
        // Has no mask bit, so an absent key and an explicit null both leave numberOfEpisodes null.
        6 -> numberOfEpisodes = nullableIntAdapter.fromJson(reader)
        7 -> isMultipleFeatured = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isMultipleFeatured", "isMultipleFeatured", reader)
        8 -> displayType = courseDisplayTypeAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("displayType", "displayType", reader)
        9 -> episodesImages = listOfImageWithKeyAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("episodesImages", "episodesImages", reader)
        10 -> creationDate = nullableOffsetDateTimeAdapter.fromJson(reader)
        11 -> updatedDate = nullableOffsetDateTimeAdapter.fromJson(reader)
        12 -> isFromFavorites = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isFromFavorites", "isFromFavorites", reader)
        13 -> isPublic = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isPublic", "isPublic", reader)
        14 -> isPrivate = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isPrivate", "isPrivate", reader)
        // Clearing a bit marks the value as read even when it is null, so an explicit null beats
        // the constructor default; bit 15 is 32768.
        15 -> {
          authorId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 15).inv()
        }
        16 -> {
          authorNickname = nullableStringAdapter.fromJson(reader)
          // Bit 16 is 65536.
          mask0 = mask0 and (1 shl 16).inv()
        }
        17 -> isPublished = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isPublished", "isPublished", reader)
        18 -> isFeatured = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isFeatured", "isFeatured", reader)
        19 -> datePublished = nullableOffsetDateTimeAdapter.fromJson(reader)
        20 -> {
          language = nullableStringAdapter.fromJson(reader)
          // Bit 20 is 1048576.
          mask0 = mask0 and (1 shl 20).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skips the whole value, including any nested objects or arrays, so parsing resumes at
          // the next key.
          reader.skipValue()
        }
      }
    }
    // Must follow the loop so the reader leaves this object before any missing-property error is
    // raised.
    reader.endObject()
    // The three cleared bits sum to 1146880, and -1 minus that gives -1146881. So equality holds
    // only when all three defaulted keys were read. If only language is absent, mask0 is -98305
    // and the else branch runs.
    if (mask0 == -1146881) {
      // All properties with defaults were read, call the constructor directly
      return Course(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          image = image ?: throw Util.missingProperty("image", "image", reader),
          imageUploadId = imageUploadId ?: throw Util.missingProperty("imageUploadId",
              "imageUploadId", reader),
          title = title ?: throw Util.missingProperty("title", "title", reader),
          description = description ?: throw Util.missingProperty("description", "description",
              reader),
          artist = artist ?: throw Util.missingProperty("artist", "artist", reader),
          numberOfEpisodes = numberOfEpisodes,
          isMultipleFeatured = isMultipleFeatured ?: throw Util.missingProperty("isMultipleFeatured",
              "isMultipleFeatured", reader),
          displayType = displayType ?: throw Util.missingProperty("displayType", "displayType",
              reader),
          episodesImages = episodesImages ?: throw Util.missingProperty("episodesImages",
              "episodesImages", reader),
          creationDate = creationDate,
          updatedDate = updatedDate,
          isFromFavorites = isFromFavorites ?: throw Util.missingProperty("isFromFavorites",
              "isFromFavorites", reader),
          isPublic = isPublic ?: throw Util.missingProperty("isPublic", "isPublic", reader),
          isPrivate = isPrivate ?: throw Util.missingProperty("isPrivate", "isPrivate", reader),
          authorId = authorId,
          authorNickname = authorNickname,
          isPublished = isPublished ?: throw Util.missingProperty("isPublished", "isPublished",
              reader),
          isFeatured = isFeatured ?: throw Util.missingProperty("isFeatured", "isFeatured", reader),
          datePublished = datePublished,
          language = language
      )
    } else {
      // Use the synthetic defaults constructor so that unread properties get their default values
      val localConstructor: Constructor<Course> = this.constructorRef
          ?: Course::class.java.getDeclaredConstructor(
              String::class.java,
              String::class.java,
              String::class.java,
              String::class.java,
              String::class.java,
              String::class.java,
              Int::class.javaObjectType,
              Boolean::class.javaPrimitiveType,
              CourseDisplayType::class.java,
              List::class.java,
              OffsetDateTime::class.java,
              OffsetDateTime::class.java,
              Boolean::class.javaPrimitiveType,
              Boolean::class.javaPrimitiveType,
              Boolean::class.javaPrimitiveType,
              String::class.java,
              String::class.java,
              Boolean::class.javaPrimitiveType,
              Boolean::class.javaPrimitiveType,
              OffsetDateTime::class.java,
              String::class.java,
              Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { this.constructorRef = it }
      // Bits still set in mask0 tell the synthetic constructor which parameters take their
      // defaults. The trailing null fills the marker parameter that only distinguishes this
      // constructor's signature.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          image ?: throw Util.missingProperty("image", "image", reader),
          imageUploadId ?: throw Util.missingProperty("imageUploadId", "imageUploadId", reader),
          title ?: throw Util.missingProperty("title", "title", reader),
          description ?: throw Util.missingProperty("description", "description", reader),
          artist ?: throw Util.missingProperty("artist", "artist", reader),
          numberOfEpisodes,
          isMultipleFeatured ?: throw Util.missingProperty("isMultipleFeatured",
              "isMultipleFeatured", reader),
          displayType ?: throw Util.missingProperty("displayType", "displayType", reader),
          episodesImages ?: throw Util.missingProperty("episodesImages", "episodesImages", reader),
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
          language,
          mask0,
          null
      )
    }
  }

  /**
   * Only a non-null Course can be written; wrapping this adapter with nullSafe makes a null value
   * come out as JSON null instead.
   */
  override fun toJson(writer: JsonWriter, value_: Course?) {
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
    writer.name("numberOfEpisodes")
    // Nullable values go through the nullable adapters, so a null field is handed to the writer as
    // null rather than failing.
    nullableIntAdapter.toJson(writer, value_.numberOfEpisodes)
    writer.name("isMultipleFeatured")
    booleanAdapter.toJson(writer, value_.isMultipleFeatured)
    writer.name("displayType")
    courseDisplayTypeAdapter.toJson(writer, value_.displayType)
    writer.name("episodesImages")
    listOfImageWithKeyAdapter.toJson(writer, value_.episodesImages)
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
    writer.name("language")
    nullableStringAdapter.toJson(writer, value_.language)
    // Every key is written, including the three with constructor defaults, so reading the output
    // back reads all of them and takes the direct constructor branch.
    writer.endObject()
  }

  /**
   * 28 is the exact length of "GeneratedJsonAdapter(Course)": 21 characters, plus 6 for the class
   * name, plus 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append(Course::class.java.getSimpleName()).append(')')
    }
}
