/*
 * One feed activity entry records who acted, the action, the target type and id, and the time;
 * every field is required and non-null.
 */
package com.briralin.data.service.feed.dto

import com.briralin.data.service.bible_hub.dto.ContentAuthorDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

@JsonClass(generateAdapter = true)
data class FeedActivityItemDto(
    @Json(name = "activityId") val id: String,
    @Json(name = "actionType") val actionType: String,
    @Json(name = "author") val author: ContentAuthorDto,
    @Json(name = "targetType") val targetType: String,
    @Json(name = "targetId") val targetId: String,
    @Json(name = "activityTime") val activityDate: OffsetDateTime
)
