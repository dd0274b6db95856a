/*
 * Describes one course episode; its ID travels under the JSON key songId rather than episodeId.
 */
package com.briralin.data_groups.service.groups.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CourseEpisodeDto(
    @Json(name = "title") val title: String,
    @Json(name = "author") val author: String,
    @Json(name = "songId") val episodeId: String
)
