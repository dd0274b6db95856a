/*
 * Reads and writes RequestUploadUrlDto as a JSON object keyed by name, mimetype, scope and owner.
 * fromJson collects each field into a nullable local and uses a bitmask to track whether owner
 * appeared. It then builds the object in one of two ways: through the plain constructor, or, when
 * owner was absent, through Kotlin's defaults constructor, which is looked up by reflection and
 * cached in constructorRef. toJson writes all four fields in a fixed order.
 */
package com.briralin.data.service.user.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class RequestUploadUrlDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RequestUploadUrlDto>() {
  /**
   * selectName returns a key's position in this list, so 0 to 3 map to name, mimetype, scope and
   * owner in that order, and -1 means any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "mimetype", "scope",
      "owner")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "owner")

  /**
   * Volatile makes a constructor stored by one thread visible to others; if two threads race, each
   * may look it up and store it.
   */
  @Volatile
  private var constructorRef: Constructor<RequestUploadUrlDto>? = null

  override fun fromJson(reader: JsonReader): RequestUploadUrlDto {
    var name: String? = null
    var mimeType: String? = null
    var scope: String? = null
    var owner: String? = null
    // Bit 3 (value 8) stands for owner. All bits start set, meaning "use the default", and reading
    // an owner key clears that bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a required key fails here at once, while a missing key fails only after
        // the loop.
        0 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
        }
        1 -> {
          mimeType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mimeType",
              "mimetype", reader)
        }
        2 -> {
          scope = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scope", "scope",
              reader)
        }
        3 -> {
          owner = nullableStringAdapter.fromJson(reader)
          // Mark the defaulted "owner" parameter as present
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, -1 and 0xfffffff7 gives -9 (0xfffffff7), which means owner was read. Every
    // argument is then known, and no default is needed.
    if (mask0 == 0xfffffff7.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return RequestUploadUrlDto(
          name = name ?: throw Util.missingProperty("name", "name", reader),
          mimeType = mimeType ?: throw Util.missingProperty("mimeType", "mimetype", reader),
          scope = scope ?: throw Util.missingProperty("scope", "scope", reader),
          owner = owner
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          RequestUploadUrlDto::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also { this.constructorRef = it }
      // Bit 3 of mask0 is still set here, so the constructor gives owner its default of null. The
      // trailing null fills the marker parameter.
      return localConstructor.newInstance(
          name ?: throw Util.missingProperty("name", "name", reader),
          mimeType ?: throw Util.missingProperty("mimeType", "mimetype", reader),
          scope ?: throw Util.missingProperty("scope", "scope", reader),
          owner,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: RequestUploadUrlDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("mimetype")
    stringAdapter.toJson(writer, value_.mimeType)
    writer.name("scope")
    stringAdapter.toJson(writer, value_.scope)
    writer.name("owner")
    // A null owner goes through nullableStringAdapter as a JSON null; the writer's serializeNulls
    // setting decides whether the owner key is kept.
    nullableStringAdapter.toJson(writer, value_.owner)
    writer.endObject()
  }

  /**
   * The capacity of 41 equals the length of the resulting text.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("RequestUploadUrlDto").append(')') }
}
