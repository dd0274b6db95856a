/*
 * Holds the body of a request that creates a story comment: required content and type, plus
 * optional data, image key and verse map.
 */
package com.briralin.data_groups.service.groups.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateStoryCommentRequestBody(
    @Json(name = "content") val content: String,
    @Json(name = "type") val type: String,
    @Json(name = "data") val data: StoryCommentDataDto?,
    @Json(name = "imageKey") val imageKey: String?,
    @Json(name = "verse") val verse: Map<String, String>?
)
