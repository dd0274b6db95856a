/*
 * Moshi reads and writes this as a JSON object whose "storyIds" field holds the list of story ids.
 */
package com.briralin.data_groups.datasource.stories

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetStoryCommentsSummariesRequestBody(
    @Json(name = "storyIds") val storyIds: List<String>,
)
