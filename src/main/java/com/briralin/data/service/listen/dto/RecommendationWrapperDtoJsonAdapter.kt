/*
 * Converts RecommendationWrapperDto to and from JSON, handing the nested array to a Moshi adapter
 * for List<StoryDto> that is built once in the constructor. Reading walks the object's names,
 * keeps only "recommendations" and skips every other key. It fails if that key is null or absent.
 * Writing emits that single field, wrapped in an object.
 */
package com.briralin.data.service.listen.dto

import com.briralin.data.service.dailyworship.dto.StoryDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class RecommendationWrapperDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<RecommendationWrapperDto>() {
  /**
   * selectName returns 0 when a name matches this single option and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("recommendations")

  private val listOfStoryDtoAdapter: JsonAdapter<List<StoryDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, StoryDto::class.java),
      emptySet(), "recommendations")

  public override fun fromJson(reader: JsonReader): RecommendationWrapperDto {
    var recommendations: List<StoryDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated "recommendations" key overwrites the earlier value, and an explicit JSON null
        // throws instead of being stored.
        0 -> recommendations = listOfStoryDtoAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("recommendations", "recommendations", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Still null here only if the key never appeared, which is reported as a missing property
    // rather than an unexpected null.
    return RecommendationWrapperDto(
        recommendations = recommendations ?: throw Util.missingProperty("recommendations",
            "recommendations", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RecommendationWrapperDto?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("recommendations")
    listOfStoryDtoAdapter.toJson(writer, value_.recommendations)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(RecommendationWrapperDto)"
}
