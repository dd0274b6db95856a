/*
 * Reads and writes UpdateProfileDto, whose name property defaults to null and is carried under the
 * JSON key nickname. fromJson records in a bit mask whether nickname was seen. When it was seen,
 * fromJson calls the normal constructor. When it was absent, fromJson calls the Kotlin defaults
 * constructor, which is found by reflection and cached in constructorRef.
 */
package com.briralin.data.service.user.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UpdateProfileDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UpdateProfileDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("nickname")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  @Volatile
  private var constructorRef: Constructor<UpdateProfileDto>? = null

  override fun fromJson(reader: JsonReader): UpdateProfileDto {
    var name: String? = null
    // All bits set means every defaulted parameter is missing; bit 0 stands for name and is
    // cleared once nickname is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"nickname":"Ann"} mask0 is -2 and the direct path runs. For {} mask0 stays -1, and bit
    // 0 tells the defaults constructor to use name's default, null.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are present.
      return UpdateProfileDto(
          name = name,
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST", "UNNECESSARY_NOT_NULL_ASSERTION")
      val localConstructor: Constructor<UpdateProfileDto> = this.constructorRef ?:
          UpdateProfileDto::class.java.getDeclaredConstructor(String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
          }
      // The trailing null fills the marker parameter of the defaults constructor.
      return localConstructor.newInstance(
          name,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: UpdateProfileDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("nickname")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("UpdateProfileDto").append(')') }
}
