/*
 * Converts FavoriteWrapperDto to and from a JSON object whose only key is the boolean
 * "isFavorite". The value itself is handled by a boolean adapter taken from the given Moshi.
 */
package com.briralin.data.service.listen.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class FavoriteWrapperDtoJsonAdapter(moshi: Moshi) : JsonAdapter<FavoriteWrapperDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("isFavorite")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "isFavorite")

  public override fun fromJson(reader: JsonReader): FavoriteWrapperDto {
    var isFavorite: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for "isFavorite" and -1 for any other key, whose name and value are
      // then skipped. If the key repeats, the last value wins.
      when (reader.selectName(options)) {
        0 -> isFavorite = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFavorite",
            "isFavorite", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FavoriteWrapperDto(
        isFavorite = isFavorite ?: throw Util.missingProperty("isFavorite", "isFavorite",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: FavoriteWrapperDto?) {
    // A null value is refused here. Writing one needs this adapter wrapped with nullSafe(), which
    // then emits JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isFavorite")
    booleanAdapter.toJson(writer, value_.isFavorite)
    writer.endObject()
  }

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("FavoriteWrapperDto").append(')') }
}
