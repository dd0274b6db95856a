/*
 * Story comment summary decoded by Moshi; a missing totalComments key fails parsing, while
 * lastAuthor may be null or absent.
 */
package com.briralin.data_groups.service.groups.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StoryCommentsSummaryDto(
    @Json(name = "totalComments") val totalCommentsCount: Int,
    @Json(name = "lastAuthor")    val lastAuthor:         StoryCommentAuthorDto?,
)
