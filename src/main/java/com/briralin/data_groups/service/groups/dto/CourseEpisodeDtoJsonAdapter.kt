/*
 * Reads and writes CourseEpisodeDto as JSON, with one shared String adapter for all three fields.
 * fromJson collects keys in any order into nullable locals and ignores unknown ones. It constructs
 * the DTO only when title, author and songId were all present and non-null. toJson emits them in
 * that fixed order.
 */
package com.briralin.data_groups.service.groups.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CourseEpisodeDtoJsonAdapter(
moshi: Moshi,
) : JsonAdapter<CourseEpisodeDto>() {
  /**
   * Index 2 maps to songId, which fills episodeId; the Kotlin name never appears as a JSON key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "author", "songId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  override fun fromJson(reader: JsonReader): CourseEpisodeDto {
    var title: String? = null
    var author: String? = null
    var episodeId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)

        1 -> author = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("author", "author",
            reader)

        // Errors cite both names, episodeId for the property and songId for the JSON key, so
        // messages match either view.
        2 -> episodeId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("episodeId",
            "songId", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A repeated key just overwrites the earlier value; e.g. two title entries keep the last one.
    return CourseEpisodeDto(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        author = author ?: throw Util.missingProperty("author", "author", reader),
        episodeId = episodeId ?: throw Util.missingProperty("episodeId", "songId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CourseEpisodeDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("author")
    stringAdapter.toJson(writer, value_.author)
    writer.name("songId")
    stringAdapter.toJson(writer, value_.episodeId)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) { append("GeneratedJsonAdapter(").append("CourseEpisodeDto").append(')') }
}
