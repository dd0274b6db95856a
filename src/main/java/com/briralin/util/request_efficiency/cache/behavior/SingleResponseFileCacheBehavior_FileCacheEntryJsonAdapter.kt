/*
 * Turns a FileCacheEntry into a two-field JSON object and back. The requestKeyHashCode field is
 * read and written as a string, and the response field goes through the adapter Moshi supplies for
 * the one type argument. fromJson accepts the fields in any order and skips unknown names. It
 * throws when either field is null or missing. toJson always writes requestKeyHashCode first, then
 * response, and refuses a null entry.
 */
package com.briralin.util.request_efficiency.cache.behavior

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Type

public class SingleResponseFileCacheBehavior_FileCacheEntryJsonAdapter<ResponseType : Any>(moshi: Moshi,
    types: Array<Type>) : JsonAdapter<SingleResponseFileCacheBehavior.FileCacheEntry<ResponseType>>()
    {
  init {
    // Exactly one type argument is allowed because types[0] alone picks the response adapter; an
    // array of size 0 or 2 fails here with IllegalArgumentException.
    require(types.size == 1) {
        "TypeVariable mismatch: Expecting 1 type for generic type variables [ResponseType], but received ${types.size}"
    }
  }

  /**
   * selectName returns the index of the matched name in this list (0 or 1), or -1 for any other
   * name, which the when branches below rely on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("requestKeyHashCode", "response")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "requestKeyHashCode")

  private val responseTypeAnyAdapter: JsonAdapter<ResponseType> = moshi.adapter(types[0], emptySet(),
      "response")

  public override fun fromJson(reader: JsonReader): SingleResponseFileCacheBehavior.FileCacheEntry<ResponseType> {
    var requestKeyHashCode: String? = null
    var response: ResponseType? = null
    reader.beginObject()
    // If a name appears twice, the later value overwrites the earlier one.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> requestKeyHashCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("requestKeyHashCode",
            "requestKeyHashCode", reader)
        1 -> response = responseTypeAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("response",
            "response", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Fields that were never seen are still null after the loop, so a missing field is reported
    // here rather than inside it.
    return SingleResponseFileCacheBehavior.FileCacheEntry<ResponseType>(
        requestKeyHashCode = requestKeyHashCode ?: throw Util.missingProperty("requestKeyHashCode",
            "requestKeyHashCode", reader),
        response = response ?: throw Util.missingProperty("response", "response", reader)
        )
  }

  public override fun toJson(writer: JsonWriter,
      value_: SingleResponseFileCacheBehavior.FileCacheEntry<ResponseType>?) {
    // Entries are never written as JSON null; the caller has to handle null itself.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("requestKeyHashCode")
    stringAdapter.toJson(writer, value_.requestKeyHashCode)
    writer.name("response")
    responseTypeAnyAdapter.toJson(writer, value_.response)
    writer.endObject()
  }

  public override fun toString(): String = buildString(68) {
      append("GeneratedJsonAdapter(").append("SingleResponseFileCacheBehavior.FileCacheEntry").append(')')
     }
}
