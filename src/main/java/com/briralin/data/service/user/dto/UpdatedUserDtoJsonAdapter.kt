/*
 * Reads and writes UpdatedUserDto as a JSON object with one required key, "user", whose value goes
 * to the UserDto adapter obtained from Moshi at construction. fromJson scans the names, fills a
 * local and skips unknown keys. It builds the DTO only after endObject. toJson writes the same
 * single key.
 */
package com.briralin.data.service.user.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated JsonAdapter for [com.briralin.data.service.user.dto.UpdatedUserDto].
 */
class UpdatedUserDtoJsonAdapter(moshi: Moshi) : JsonAdapter<UpdatedUserDto>() {

  /**
   * Name table for selectName: index 0 is "user", and any other name gives -1.
   */
  private val options: JsonReader.Options

  private val userDtoAdapter: JsonAdapter<UserDto>

  init {
    options = JsonReader.Options.of("user")
    userDtoAdapter = moshi.adapter(UserDto::class.java, emptySet(), "user")
  }

  override fun toString() = buildString(36) {
      append("GeneratedJsonAdapter(").append("UpdatedUserDto").append(')') }

  override fun fromJson(reader: JsonReader): UpdatedUserDto {
    var user: UserDto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null under "user" fails at once; if the key repeats, the later value overwrites
        // the earlier.
        0 ->
            user = userDtoAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("user", "user", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An input of {} gets here with user still null, so missingProperty is thrown instead of
    // building an object.
    return UpdatedUserDto(
        user = user ?: throw Util.missingProperty("user", "user", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UpdatedUserDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user")
    userDtoAdapter.toJson(writer, value_.user)
    writer.endObject()
  }
}
