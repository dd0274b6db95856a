/*
 * Reads and writes RequestUploadUrlDto as a JSON object with keys name, mimetype, scope and owner,
 * using Moshi string adapters for every value. fromJson collects the values into locals and
 * records in a bit mask whether owner was given. It then builds the object either directly or
 * through a cached reflective constructor that lets the class default for owner apply. toJson
 * writes all four keys in a fixed order.
 */
package com.briralin.data.service.file_upload.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class RequestUploadUrlDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RequestUploadUrlDto>() {
  /**
   * selectName returns the index of a matched key in this list, so this order must match the when
   * branches in fromJson; any other key yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "mimetype", "scope",
      "owner")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "owner")

  /**
   * Default-argument constructor, found by reflection the first time it is needed and then reused;
   * concurrent first calls may each look it up, but they all store the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<RequestUploadUrlDto>? = null

  /**
   * Capacity 41 is the exact length of the result: 21 + 19 + 1 characters.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("RequestUploadUrlDto").append(')') }

  public override fun fromJson(reader: JsonReader): RequestUploadUrlDto {
    var name: String? = null
    var mimeType: String? = null
    var scope: String? = null
    var owner: String? = null
    // All bits start set, which marks every defaultable parameter as missing; only bit 3, owner's,
    // is ever cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value. A JSON null for name, mimetype or scope
      // throws at once, while a missing key only fails after the object ends.
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> mimeType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mimeType",
            "mimetype", reader)
        2 -> scope = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scope", "scope",
            reader)
        3 -> {
          owner = nullableStringAdapter.fromJson(reader)
          // Owner was present in the JSON, so its default value is not used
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
    // The mask equals this value only when owner appeared, so every argument is known and the
    // primary constructor can be called directly.
    if (mask0 == 0xfffffff7.toInt()) {
      return RequestUploadUrlDto(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        mimeType = mimeType ?: throw Util.missingProperty("mimeType", "mimetype", reader),
        scope = scope ?: throw Util.missingProperty("scope", "scope", reader),
        owner = owner
      )
    }
    // Reached when owner was absent. For example, {"name":"a","mimetype":"b","scope":"c"} leaves
    // mask0 at -1, and the still-set owner bit makes the default-argument constructor use the
    // class default instead of the null passed here.
    val localConstructorRef = this.constructorRef ?:
        RequestUploadUrlDto::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructorRef.newInstance(
        name ?: throw Util.missingProperty("name", "name", reader),
        mimeType ?: throw Util.missingProperty("mimeType", "mimetype", reader),
        scope ?: throw Util.missingProperty("scope", "scope", reader),
        owner,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RequestUploadUrlDto?) {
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
    // Owner is handed to the writer even when it is null.
    writer.name("owner")
    nullableStringAdapter.toJson(writer, value_.owner)
    writer.endObject()
  }
}
