/*
 * Converts StoryDetail objects to and from JSON with Moshi, handing each field to a Moshi adapter
 * obtained once when the adapter is built. fromJson reads properties in any order into nullable
 * locals, rejecting an explicit null for a non-nullable field as soon as it is read. It then
 * checks that every required field was present. A bit mask records whether the two defaulted
 * fields, isFromRemote and isUnlocked, appeared: if both did, the public constructor is called
 * directly, otherwise a reflectively found defaults constructor is used and cached in
 * constructorRef. toJson writes every property in a fixed order.
 */
package com.briralin.model.listen

import com.briralin.model.dailyworship.Reflection
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.OffsetDateTime

@Suppress("unused", "UNCHECKED_CAST", "ClassName", "RedundantVisibilityModifier", "DEPRECATION")
public class StoryDetailJsonAdapter(moshi: Moshi) : JsonAdapter<StoryDetail>() {
  /**
   * selectName returns a name's position in this list, and the when branches in fromJson rely on
   * that position, so reordering or inserting names here must be mirrored there and in the mask
   * bits.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "image", "imageUploadId",
      "title", "author", "duration", "category", "tags", "description", "reflection", "isFavorite",
      "creationDate", "updatedDate", "isFree", "isFeatured", "isFromRemote", "lastProgress",
      "language", "isPublished", "isUnlocked", "eligibilityType", "publishDate", "dateMadeFree",
      "dateRemovedFromFree")

  /**
   * One adapter per distinct type and nullability is shared by all fields of that kind; for
   * example, stringAdapter serves id, title, author, description and language.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "image")

  /**
   * Long::class.javaObjectType requests the boxed Long, so a JSON null can come back as null
   * instead of needing a primitive value.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "duration")

  private val categoryAdapter: JsonAdapter<Category> = moshi.adapter(Category::class.java,
      emptySet(), "category")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "tags")

  private val reflectionAdapter: JsonAdapter<Reflection> = moshi.adapter(Reflection::class.java,
      emptySet(), "reflection")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isFavorite")

  private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> =
      moshi.adapter(OffsetDateTime::class.java, emptySet(), "creationDate")

  private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> = 
      moshi.adapter(OffsetDateTime::class.java, emptySet(), "updatedDate")

  private val nullableContentEligibilityTypeAdapter: JsonAdapter<ContentEligibilityType?> =
      moshi.adapter(ContentEligibilityType::class.java, emptySet(), "eligibilityType")

  @Volatile
  private var constructorRef: Constructor<StoryDetail>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("StoryDetail").append(')') }

  override fun fromJson(reader: JsonReader): StoryDetail {
    // Every field starts null so that a property absent from the JSON stays distinguishable after
    // the loop; required ones are checked only when the object is built.
    var id: String? = null
    var image: String? = null
    var imageUploadId: String? = null
    var title: String? = null
    var author: String? = null
    var duration: kotlin.Long? = null
    var category: Category? = null
    var tags: List<String>? = null
    var description: String? = null
    var reflection: Reflection? = null
    var isFavorite: Boolean? = null
    var creationDate: OffsetDateTime? = null
    var updatedDate: OffsetDateTime? = null
    var isFree: Boolean? = null
    var isFeatured: Boolean? = null
    // isFromRemote and isUnlocked start as false only as placeholders: when they are absent, their
    // mask bit stays set and the defaults constructor uses the declared default instead of this
    // value.
    var isFromRemote: Boolean? = false
    var lastProgress: kotlin.Long? = null
    var language: String? = null
    var isPublished: Boolean? = null
    var isUnlocked: Boolean? = false
    var eligibilityType: ContentEligibilityType? = null
    var publishDate: OffsetDateTime? = null
    var dateMadeFree: OffsetDateTime? = null
    var dateRemovedFromFree: OffsetDateTime? = null
    // Bit n of mask stands for constructor parameter n, and a set bit means use the default;
    // starting at -1 sets every bit, and only the two defaulted fields ever clear theirs.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          // An explicit JSON null for a required field fails here with unexpectedNull, while a
          // field that is simply missing is caught after the loop with missingProperty.
          id = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          image = this.nullableStringAdapter.fromJson(reader)
        }
        2 -> {
          imageUploadId = this.nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          title = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
        }
        4 -> {
          author = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("author",
              "author", reader)
        }
        5 -> {
          duration = this.nullableLongAdapter.fromJson(reader)
        }
        6 -> {
          category = this.categoryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("category",
              "category", reader)
        }
        7 -> {
          tags = this.listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tags",
              "tags", reader)
        }
        8 -> {
          description = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
              "description", reader)
        }
        9 -> {
          reflection = this.reflectionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reflection",
              "reflection", reader)
        }
        10 -> {
          isFavorite = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFavorite",
              "isFavorite", reader)
        }
        11 -> {
          creationDate = this.offsetDateTimeAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("creationDate", "creationDate", reader)
        }
        12 -> {
          updatedDate = this.nullableOffsetDateTimeAdapter.fromJson(reader)
        }
        13 -> {
          isFree = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFree",
              "isFree", reader)
        }
        14 -> {
          isFeatured = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFeatured",
              "isFeatured", reader)
        }
        15 -> {
          isFromRemote = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFromRemote",
            "isFromRemote", reader)
          // -32769 is every bit except bit 15 (32768), marking parameter 15, isFromRemote, as
          // supplied.
          mask = mask and -32769
        }

        16 -> {
          lastProgress = this.nullableLongAdapter.fromJson(reader)
        }
        17 -> {
          language = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("language",
              "language", reader)
        }
        18 -> {
          isPublished = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPublished",
              "isPublished", reader)
        }
        19 -> {
          isUnlocked = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isUnlocked",
            "isUnlocked", reader)
          // -524289 clears bit 19 (524288), marking parameter 19, isUnlocked, as supplied.
          mask = mask and -524289
        }
        20 -> {
          eligibilityType = this.nullableContentEligibilityTypeAdapter.fromJson(reader)
        }
        21 -> {
          publishDate = this.nullableOffsetDateTimeAdapter.fromJson(reader)
        }
        22 -> {
          dateMadeFree = this.nullableOffsetDateTimeAdapter.fromJson(reader)
        }
        23 -> {
          dateRemovedFromFree = this.nullableOffsetDateTimeAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName followed by skipValue drops both the unknown key and its whole value,
          // including any nested object or array.
          reader.skipValue()
        }
      }
    }
    // The presence checks run only after the whole object is consumed, so a missing required field
    // is reported whatever order the keys arrived in.
    reader.endObject()
    // -557057 is -1 with bits 15 and 19 cleared (32768 + 524288 = 557056), so equality means both
    // defaulted fields were read; the ordinary constructor can then take every value, and the !!
    // calls below act on values already set from the JSON.
    if (mask == -557057) {
      return StoryDetail(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        image = image,
        imageUploadId = imageUploadId,
        title = title ?: throw Util.missingProperty("title", "title", reader),
        author = author ?: throw Util.missingProperty("author", "author", reader),
        duration = duration,
        category = category ?: throw Util.missingProperty("category", "category", reader),
        tags = tags ?: throw Util.missingProperty("tags", "tags", reader),
        description = description ?: throw Util.missingProperty("description", "description",
            reader),
        reflection = reflection ?: throw Util.missingProperty("reflection", "reflection", reader),
        isFavorite = isFavorite ?: throw Util.missingProperty("isFavorite", "isFavorite", reader),
        creationDate = creationDate ?: throw Util.missingProperty("creationDate", "creationDate",
            reader),
        updatedDate = updatedDate,
        isFree = isFree ?: throw Util.missingProperty("isFree", "isFree", reader),
        isFeatured = isFeatured ?: throw Util.missingProperty("isFeatured", "isFeatured", reader),
        isFromRemote = isFromRemote!!,
        lastProgress = lastProgress,
        language = language ?: throw Util.missingProperty("language", "language", reader),
        isPublished = isPublished ?: throw Util.missingProperty("isPublished", "isPublished",
            reader),
        isUnlocked = isUnlocked!!,
        eligibilityType = eligibilityType,
        publishDate = publishDate,
        dateMadeFree = dateMadeFree,
        dateRemovedFromFree = dateRemovedFromFree
      )
    } else {
      // Some defaulted properties were absent: use the synthetic defaults constructor with the mask.
      @Suppress("UNCHECKED_CAST")
      var localConstructor = this.constructorRef
      // The synthetic constructor takes the 24 properties in declaration order, then the int mask
      // and a marker parameter; the primitive Boolean types must match exactly, or
      // getDeclaredConstructor throws NoSuchMethodException.
      if (localConstructor == null) {
        localConstructor = StoryDetail::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            Long::class.javaObjectType, Category::class.java, List::class.java, String::class.java,
            Reflection::class.java, Boolean::class.javaPrimitiveType, OffsetDateTime::class.java,
            OffsetDateTime::class.java, Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
            Long::class.javaObjectType, String::class.java, Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType, ContentEligibilityType::class.java,
            OffsetDateTime::class.java, OffsetDateTime::class.java, OffsetDateTime::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      }
      // Passing mask lets the constructor substitute defaults for parameters whose bit is still
      // set; for example, with only isUnlocked absent, bit 19 stays set and the placeholder false
      // is replaced by the default. The trailing null fills the marker parameter.
      return localConstructor.newInstance(
        id ?: throw Util.missingProperty("id", "id", reader),
        image,
        imageUploadId,
        title ?: throw Util.missingProperty("title", "title", reader),
        author ?: throw Util.missingProperty("author", "author", reader),
        duration,
        category ?: throw Util.missingProperty("category", "category", reader),
        tags ?: throw Util.missingProperty("tags", "tags", reader),
        description ?: throw Util.missingProperty("description", "description", reader),
        reflection ?: throw Util.missingProperty("reflection", "reflection", reader),
        isFavorite ?: throw Util.missingProperty("isFavorite", "isFavorite", reader),
        creationDate ?: throw Util.missingProperty("creationDate", "creationDate", reader),
        updatedDate,
        isFree ?: throw Util.missingProperty("isFree", "isFree", reader),
        isFeatured ?: throw Util.missingProperty("isFeatured", "isFeatured", reader),
        isFromRemote,
        lastProgress,
        language ?: throw Util.missingProperty("language", "language", reader),
        isPublished ?: throw Util.missingProperty("isPublished", "isPublished", reader),
        isUnlocked,
        eligibilityType,
        publishDate,
        dateMadeFree,
        dateRemovedFromFree,
        mask,
        null
      )
    }
  }

  /**
   * Writes all 24 properties in the same order as the options list, sending nullable fields
   * through the nullable adapters.
   */
  override fun toJson(writer: JsonWriter, value_: StoryDetail?) {
    if (value_ == null) {
      // Null input is refused rather than written; as the message says, wrapping this adapter with
      // nullSafe() handles null values.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("id")
    this.stringAdapter.toJson(writer, value_.id)
    writer.name("image")
    this.nullableStringAdapter.toJson(writer, value_.image)
    writer.name("imageUploadId")
    this.nullableStringAdapter.toJson(writer, value_.imageUploadId)
    writer.name("title")
    this.stringAdapter.toJson(writer, value_.title)
    writer.name("author")
    this.stringAdapter.toJson(writer, value_.author)
    writer.name("duration")
    this.nullableLongAdapter.toJson(writer, value_.duration)
    writer.name("category")
    this.categoryAdapter.toJson(writer, value_.category)
    writer.name("tags")
    this.listOfStringAdapter.toJson(writer, value_.tags)
    writer.name("description")
    this.stringAdapter.toJson(writer, value_.description)
    writer.name("reflection")
    this.reflectionAdapter.toJson(writer, value_.reflection)
    writer.name("isFavorite")
    this.booleanAdapter.toJson(writer, value_.isFavorite)
    writer.name("creationDate")
    this.offsetDateTimeAdapter.toJson(writer, value_.creationDate)
    writer.name("updatedDate")
    this.nullableOffsetDateTimeAdapter.toJson(writer, value_.updatedDate)
    writer.name("isFree")
    this.booleanAdapter.toJson(writer, value_.isFree)
    writer.name("isFeatured")
    this.booleanAdapter.toJson(writer, value_.isFeatured)
    writer.name("isFromRemote")
    this.booleanAdapter.toJson(writer, value_.isFromRemote)
    writer.name("lastProgress")
    this.nullableLongAdapter.toJson(writer, value_.lastProgress)
    writer.name("language")
    this.stringAdapter.toJson(writer, value_.language)
    writer.name("isPublished")
    this.booleanAdapter.toJson(writer, value_.isPublished)
    writer.name("isUnlocked")
    this.booleanAdapter.toJson(writer, value_.isUnlocked)
    writer.name("eligibilityType")
    this.nullableContentEligibilityTypeAdapter.toJson(writer, value_.eligibilityType)
    writer.name("publishDate")
    this.nullableOffsetDateTimeAdapter.toJson(writer, value_.publishDate)
    writer.name("dateMadeFree")
    this.nullableOffsetDateTimeAdapter.toJson(writer, value_.dateMadeFree)
    writer.name("dateRemovedFromFree")
    this.nullableOffsetDateTimeAdapter.toJson(writer, value_.dateRemovedFromFree)
    writer.endObject()
  }
}
