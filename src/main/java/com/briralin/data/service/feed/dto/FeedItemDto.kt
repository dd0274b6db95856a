/*
 * Holds one feed entry: a type string plus a free-form payload map whose values may be null.
 */
package com.briralin.data.service.feed.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeedItemDto(
  @Json(name = "type") val type: String,
  @Json(name = "payload") val payload: Map<String, Any?>
)
