/*
 * Wraps one StoryDto under the JSON key "story"; Moshi builds its adapter from the annotation.
 */
package com.briralin.data.service.listen.dto

import com.briralin.data.service.dailyworship.dto.StoryDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
data class StoryWrapperDto(
    @Json(name = "story")
    val story: StoryDto
)
