/*
 * Holds the StoryDto list read from a JSON "stories" key, and that list may not be null.
 */
package com.briralin.data.service.listen.dto

import com.briralin.data.service.dailyworship.dto.StoryDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StoriesWrapperDto(
    @Json(name = "stories") val stories: List<StoryDto>
)
