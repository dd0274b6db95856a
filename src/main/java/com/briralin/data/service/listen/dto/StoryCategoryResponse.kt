/*
 * Wraps one required StoryCategoryDto read from the JSON "storyCategory" key.
 */
package com.briralin.data.service.listen.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StoryCategoryResponse(
    @Json(name = "storyCategory") val storyCategoryDto: StoryCategoryDto
)
