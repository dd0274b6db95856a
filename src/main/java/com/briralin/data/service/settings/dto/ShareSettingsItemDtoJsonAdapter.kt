/*
 * Converts ShareSettingsItemDto to and from JSON objects with Moshi, reading the six known keys in
 * any order and skipping unknown ones. fromJson records in a bit mask which fields that have
 * defaults appeared. When all of them appear, it calls the primary constructor directly. Otherwise
 * it calls the Kotlin defaults constructor, found by reflection and cached in constructorRef.
 * toJson writes every field in a fixed order.
 */
package com.briralin.data.service.settings.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ShareSettingsItemDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ShareSettingsItemDto>() {
  /**
   * The key order here fixes the indices that selectName returns in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "imageSharing",
      "defaultApp", "index", "androidPackage", "androidIntent")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "name")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "imageSharing")

  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "index")

  /**
   * Looked up the first time an object arrives with keys missing, then reused; volatile so a value
   * stored by one thread is visible to the others.
   */
  @Volatile
  private var constructorRef: Constructor<ShareSettingsItemDto>? = null

  override fun fromJson(reader: JsonReader): ShareSettingsItemDto {
    var name: String? = null
    // These start non-null because the reflective call unboxes them into primitive parameters,
    // even when the mask makes the constructor use its defaults.
    var imageSharing: Boolean? = false
    var defaultApp: Boolean? = false
    var index: Int? = 0
    var androidPackage: String? = null
    var androidIntent: String? = null

    // All bits start set, and reading imageSharing, defaultApp, index, androidPackage or
    // androidIntent clears bit 1, 2, 3, 4 or 5 respectively. name has no bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null is accepted for name, androidPackage and androidIntent but
        // rejected for the three primitive fields.
        0 -> name = nullableStringAdapter.fromJson(reader)
        1 -> {
          imageSharing = booleanAdapter.fromJson(reader)
          if (imageSharing == null) {
            throw Util.unexpectedNull("imageSharing", "imageSharing", reader)
          }
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          defaultApp = booleanAdapter.fromJson(reader)
          if (defaultApp == null) {
            throw Util.unexpectedNull("defaultApp", "defaultApp", reader)
          }
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          index = intAdapter.fromJson(reader)
          if (index == null) {
            throw Util.unexpectedNull("index", "index", reader)
          }
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          androidPackage = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          androidIntent = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        else -> Unit
      }
    }
    reader.endObject()
    // 0xffffffc1 is -1 with bits 1 to 5 cleared, so this holds only when all five defaulted keys
    // were read.
    if (mask0 == 0xffffffc1.toInt()) {
      // All parameters with defaults are provided
      return ShareSettingsItemDto(name, imageSharing!!, defaultApp!!, index!!, androidPackage,
          androidIntent)
    }
    // For example, with only name and index present, mask0 is 0xfffffff7. Bits 1, 2, 4 and 5 stay
    // set, so the defaults constructor substitutes defaults for imageSharing, defaultApp,
    // androidPackage and androidIntent.
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<ShareSettingsItemDto> =
            this.constructorRef ?: ShareSettingsItemDto::class.java.getDeclaredConstructor(String::class.java, java.lang.Boolean.TYPE, java.lang.Boolean.TYPE, Integer.TYPE, String::class.java, String::class.java,
            Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        name,
        imageSharing,
        defaultApp,
        index,
        androidPackage,
        androidIntent,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: ShareSettingsItemDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("imageSharing")
    booleanAdapter.toJson(writer, value_.imageSharing)
    writer.name("defaultApp")
    booleanAdapter.toJson(writer, value_.defaultApp)
    writer.name("index")
    intAdapter.toJson(writer, value_.index)
    writer.name("androidPackage")
    nullableStringAdapter.toJson(writer, value_.androidPackage)
    writer.name("androidIntent")
    nullableStringAdapter.toJson(writer, value_.androidIntent)
    writer.endObject()
  }

  /**
   * 42 is the exact length: 21 for the prefix, 20 for the class name and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ShareSettingsItemDto").append(')') }
}
