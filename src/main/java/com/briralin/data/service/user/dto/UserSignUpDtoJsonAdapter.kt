/*
 * Converts UserSignUpDto to and from JSON with Moshi. fromJson collects fields into locals and
 * records in an inverted bit mask which parameters with defaults were read. If isNewUser was read,
 * the constructor is called directly. If it was not, the Kotlin synthetic defaults constructor is
 * looked up by reflection, cached in constructorRef and called so that the declared default
 * applies. toJson writes the three keys in a fixed order.
 */
package com.briralin.data.service.user.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserSignUpDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserSignUpDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("user", "isNewUser",
      "authToken")

  private val userDtoAdapter: JsonAdapter<UserDto> = moshi.adapter(UserDto::class.java,
      emptySet(), "user")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isNewUser")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "authToken")

  /**
   * Volatile makes a constructor found on one thread visible to the others; if two threads race,
   * the lookup only runs twice.
   */
  @Volatile
  private var constructorRef: Constructor<UserSignUpDto>? = null

  override fun fromJson(reader: JsonReader): UserSignUpDto {
    var user: UserDto? = null
    // This false is only a placeholder: when the key is absent, the defaults constructor supplies
    // the declared default.
    var isNewUser: Boolean = false
    var authToken: String? = null
    // Bit 1 stands for isNewUser. All bits set (-1) means no field with a default has been read
    // yet.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> user = userDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user", "user",
            reader)
        1 -> {
          isNewUser = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isNewUser",
              "isNewUser", reader)
          // mask is inverted, so one shifted left is actually 0xFFFFFFFD
          mask0 = mask0 and 0xFFFFFFFD.toInt()
        }
        2 -> authToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("authToken",
            "authToken", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: if isNewUser was read, mask0 becomes -1 and 0xFFFFFFFD, which equals the compared
    // value, so the direct path runs. If it was not read, mask0 stays -1 and the reflective path
    // runs.
    if (mask0 == 0xFFFFFFFD.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return UserSignUpDto(
          user = user ?: throw Util.missingProperty("user", "user", reader),
          isNewUser = isNewUser,
          authToken = authToken ?: throw Util.missingProperty("authToken", "authToken", reader))
    }
    // Reflectively invoke the synthetic defaults constructor
    val localConstructor = this.constructorRef ?: UserSignUpDto::class.java.getDeclaredConstructor(
        UserDto::class.java, Boolean::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The arguments follow the synthetic constructor's signature: the three fields, the mask,
    // whose set bits select the defaulted parameters, and a null marker argument.
    return localConstructor.newInstance(
        user ?: throw Util.missingProperty("user", "user", reader),
        isNewUser,
        authToken ?: throw Util.missingProperty("authToken", "authToken", reader),
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: UserSignUpDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user")
    userDtoAdapter.toJson(writer, value_.user)
    writer.name("isNewUser")
    booleanAdapter.toJson(writer, value_.isNewUser)
    writer.name("authToken")
    stringAdapter.toJson(writer, value_.authToken)
    writer.endObject()
  }

  /**
   * 35 is the exact length of GeneratedJsonAdapter(UserSignUpDto).
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("UserSignUpDto").append(')') }
}
