/*
 * Converts FellowshipDto to and from a JSON object with the keys user, isPending, isShared and
 * type. fromJson records in a bit mask which of the two defaulted flags appeared. It then either
 * calls the constructor directly or uses a cached reflective constructor that lets Kotlin fill in
 * false for the missing flags. toJson writes all four names in a fixed order.
 */
package com.briralin.data.service.usercontacts.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FellowshipDtoJsonAdapter(moshi: Moshi) : JsonAdapter<FellowshipDto>() {

  private val options: JsonReader.Options = JsonReader.Options.of("user", "isPending",
      "isShared", "type")

  private val nullableFellowshipUserDtoAdapter: JsonAdapter<FellowshipUserDto?> = moshi.adapter(FellowshipUserDto::class.java, emptySet(), "user")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isPending")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "type")

  /**
   * Cached defaults constructor. Volatile makes a stored reference visible across threads, and a
   * concurrent duplicate lookup only repeats the same work.
   */
  @Volatile
  private var constructorRef: Constructor<FellowshipDto>? = null

  override fun fromJson(reader: JsonReader): FellowshipDto {
    var user: FellowshipUserDto? = null
    var isPending: Boolean? = null
    var isShared: Boolean? = null
    var type: String? = null
    // All bits start set. Bit 1 is cleared when isPending is read and bit 2 when isShared is read,
    // even if the value read is null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> user = nullableFellowshipUserDtoAdapter.fromJson(reader)
        1 -> {
          isPending = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          isShared = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> type = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFF9 is -1 with bits 1 and 2 cleared, meaning both flags were present and no default
    // is needed.
    return if (mask0 == 0xFFFFFFF9.toInt()) {
      FellowshipDto(
        user = user,
        isPending = isPending,
        isShared = isShared,
        type = type
      )
    } else {
      // The parameter types are those of the primary constructor, plus the int mask and the marker
      // type that Kotlin's defaults constructor takes.
      val localConstructor: Constructor<FellowshipDto> = this.constructorRef ?:
          FellowshipDto::class.java.getDeclaredConstructor(FellowshipUserDto::class.java,
              Boolean::class.javaObjectType, Boolean::class.javaObjectType, String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // Example: if only isPending is present, the mask is 0xFFFFFFFD, so bit 2 stays set and
      // isShared becomes false.
      localConstructor.newInstance(
          user,
          isPending,
          isShared,
          type,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: FellowshipDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user")
    nullableFellowshipUserDtoAdapter.toJson(writer, value_.user)
    writer.name("isPending")
    nullableBooleanAdapter.toJson(writer, value_.isPending)
    writer.name("isShared")
    nullableBooleanAdapter.toJson(writer, value_.isShared)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }

  override fun toString(): String = buildString(35) {
    append("GeneratedJsonAdapter(").append("FellowshipDto").append(')')
  }
}
