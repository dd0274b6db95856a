/*
 * Holds a story comment's author: memberId and name are non-null, and pictureUrl may be null.
 */
package com.briralin.data_groups.service.groups.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StoryCommentAuthorDto(
    @Json(name = "memberId") val memberId: String,
    @Json(name = "name") val name: String,
    @Json(name = "pictureUrl") val pictureUrl: String?,
)
