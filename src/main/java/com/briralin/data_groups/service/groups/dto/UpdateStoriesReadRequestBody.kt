/*
 * Holds a single storyIds list of strings, read and written by
 * UpdateStoriesReadRequestBodyJsonAdapter.
 */
package com.briralin.data_groups.service.groups.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateStoriesReadRequestBody(
    @Json(name = "storyIds") val storyIds: List<String>
)
