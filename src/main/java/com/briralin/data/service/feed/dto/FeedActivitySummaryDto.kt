/*
 * Holds the activity summary's required unreadCount, read from the "unreadCount" key.
 */
package com.briralin.data.service.feed.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeedActivitySummaryDto(
    @Json(name = "unreadCount") val unreadCount: Int
)
