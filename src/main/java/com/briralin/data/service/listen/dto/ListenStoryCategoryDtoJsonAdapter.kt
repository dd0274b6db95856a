/*
 * Converts ListenStoryCategoryDto to and from a JSON object with five required keys, mapping the
 * JSON key "_id" to the property id and the rest to same-named properties. One String adapter
 * serves id, title and icon, and a boolean adapter serves hasMore. A List adapter built with
 * Types.newParameterizedType handles stories, delegating each element to the StoryDto adapter the
 * Moshi instance supplies. fromJson fills five nullable locals while scanning keys and builds the
 * object only after the closing brace.
 */
package com.briralin.data.service.listen.dto

import com.briralin.data.service.dailyworship.dto.StoryDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class ListenStoryCategoryDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<ListenStoryCategoryDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("_id", "title", "hasMore", "icon",
      "stories")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "id")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "hasMore")

  private val listOfStoryDtoAdapter: JsonAdapter<List<StoryDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, StoryDto::class.java), emptySet(),
      "stories")

  public override fun fromJson(reader: JsonReader): ListenStoryCategoryDto {
    var id: String? = null
    var title: String? = null
    var hasMore: Boolean? = null
    var icon: String? = null
    var stories: List<StoryDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // unexpectedNull is given both the property name and the JSON key, which differ only for
        // this field.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "_id", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        2 -> hasMore = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasMore",
            "hasMore", reader)
        3 -> icon = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon", "icon",
            reader)
        // An empty array gives an empty list and passes; only a JSON null or an absent key fails.
        4 -> stories = listOfStoryDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stories",
            "stories", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are checked in this order, so an object lacking both "title" and "icon" reports
    // only "title".
    return ListenStoryCategoryDto(
        id = id ?: throw Util.missingProperty("id", "_id", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        hasMore = hasMore ?: throw Util.missingProperty("hasMore", "hasMore", reader),
        icon = icon ?: throw Util.missingProperty("icon", "icon", reader),
        stories = stories ?: throw Util.missingProperty("stories", "stories", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ListenStoryCategoryDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("_id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("hasMore")
    booleanAdapter.toJson(writer, value_.hasMore)
    writer.name("icon")
    stringAdapter.toJson(writer, value_.icon)
    writer.name("stories")
    listOfStoryDtoAdapter.toJson(writer, value_.stories)
    writer.endObject()
  }

  /**
   * Capacity 44 is 21 characters for "GeneratedJsonAdapter(", 22 for the class name and 1 for the
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ListenStoryCategoryDto").append(')') }
}
