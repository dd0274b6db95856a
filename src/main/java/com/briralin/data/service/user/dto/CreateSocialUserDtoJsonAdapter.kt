/*
 * Converts CreateSocialUserDto to and from JSON with Moshi. fromJson matches each key against
 * options and decodes it with one of three delegate adapters. It clears a bit in mask for every
 * defaultable field it sees, and the mask then picks between the plain constructor and a
 * reflective, default-aware constructor that is looked up once and cached. toJson writes all eight
 * keys in a fixed order.
 */
package com.briralin.data.service.user.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CreateSocialUserDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CreateSocialUserDto>() {
  /**
   * Key order fixes the index that selectName returns, so the when branches in fromJson must
   * follow this list.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "email",
      "type",
      "token",
      "localDate",
      "nickname",
      "appstoreLocation",
      "referralCode",
      "accountSource",
  )

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "email")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "type")

  private val nullableShareSourceDtoAdapter: JsonAdapter<ShareSourceDto?> =
      moshi.adapter(ShareSourceDto::class.java, emptySet(), "source")

  /**
   * Cached synthetic constructor taking the eight fields, a default mask and a marker; volatile so
   * a lookup stored by one thread is visible to others.
   */
  @Volatile
  private var constructorRef: Constructor<CreateSocialUserDto>? = null

  override fun fromJson(reader: JsonReader): CreateSocialUserDto {
    var email: String? = null
    var type: String? = null
    var token: String? = null
    var localDate: String? = null
    var nickname: String? = null
    var appstoreLocation: String? = null
    var referralCode: String? = null
    var source: ShareSourceDto? = null
    // Starts with all bits set; bit n stands for parameter n and, while still set, tells the
    // synthetic constructor to use that parameter's default. Bits 1 and 2 (type, token) are never
    // cleared because those parameters have no default.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          email = nullableStringAdapter.fromJson(reader)
          // Cleared even when the value is an explicit JSON null, so null is passed instead of the
          // default.
          mask = mask and (1u.inv().toInt())
        }
        // An explicit null for a required field fails here; an absent one fails later with
        // missingProperty.
        1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        2 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token",
            reader)
        3 -> {
          localDate = nullableStringAdapter.fromJson(reader)
          mask = mask and (8u.inv().toInt())
        }
        4 -> {
          nickname = nullableStringAdapter.fromJson(reader)
          mask = mask and (16u.inv().toInt())
        }
        5 -> {
          appstoreLocation = nullableStringAdapter.fromJson(reader)
          mask = mask and (32u.inv().toInt())
        }
        6 -> {
          referralCode = nullableStringAdapter.fromJson(reader)
          mask = mask and (64u.inv().toInt())
        }
        7 -> {
          source = nullableShareSourceDtoAdapter.fromJson(reader)
          mask = mask and (128u.inv().toInt())
        }
      }
    }
    reader.endObject()
    // -250 is -1 with bits 0, 3, 4, 5, 6 and 7 cleared (1+8+16+32+64+128 = 249), meaning every
    // defaultable field was present, so no default is needed and the ordinary constructor is used.
    if (mask == -250) {
      @Suppress("UNCHECKED_CAST")
      return CreateSocialUserDto(
          email = email,
          type = type ?: throw Util.missingProperty("type", "type", reader),
          token = token ?: throw Util.missingProperty("token", "token", reader),
          localDate = localDate,
          nickname = nickname,
          appstoreLocation = appstoreLocation,
          referralCode = referralCode,
          source = source) as CreateSocialUserDto
    }

    @Suppress("RETURN_TYPE_MISMATCH_IN_INLINED_LAMBDA", "KotlinConstantConditions")
    val localConstructor: Constructor<CreateSocialUserDto> = this.constructorRef
        ?: CreateSocialUserDto::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            ShareSourceDto::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }

    // Example: JSON with only email, type and token gives mask -2, so bits 3 to 7 stay set and
    // localDate through source take their defaults; the trailing null fills the marker parameter.
    return localConstructor.newInstance(
        email,
        type ?: throw Util.missingProperty("type", "type", reader),
        token ?: throw Util.missingProperty("token", "token", reader),
        localDate,
        nickname,
        appstoreLocation,
        referralCode,
        source,
        mask,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: CreateSocialUserDto?) {
    // Null is rejected; callers wanting null output need the nullSafe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("token")
    stringAdapter.toJson(writer, value_.token)
    writer.name("localDate")
    nullableStringAdapter.toJson(writer, value_.localDate)
    writer.name("nickname")
    nullableStringAdapter.toJson(writer, value_.nickname)
    writer.name("appstoreLocation")
    nullableStringAdapter.toJson(writer, value_.appstoreLocation)
    writer.name("referralCode")
    nullableStringAdapter.toJson(writer, value_.referralCode)
    writer.name("accountSource")
    nullableShareSourceDtoAdapter.toJson(writer, value_.source)
    writer.endObject()
  }

  /**
   * 41 is the exact length of the produced text.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("CreateSocialUserDto").append(')')
    }
}
