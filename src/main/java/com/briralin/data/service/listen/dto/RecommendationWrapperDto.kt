/*
 * Holds the list of story DTOs that Moshi reads from a JSON object's "recommendations" array.
 */
package com.briralin.data.service.listen.dto

import com.briralin.data.service.dailyworship.dto.StoryDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecommendationWrapperDto(
  @Json(name = "recommendations")
  val recommendations: List<StoryDto>,
)
