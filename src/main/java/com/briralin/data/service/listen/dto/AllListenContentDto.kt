/*
 * Carries one decoded JSON object whose three keys map to tags, story categories and a downloaded
 * position, all required.
 */
package com.briralin.data.service.listen.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AllListenContentDto(
    @Json(name = "tags") val tags: List<String>,
    @Json(name = "storyCategories") val storyCategories: List<ListenStoryCategoryDto>,
    @Json(name = "downloadedPosition") val downloadedPosition: Int,
)
