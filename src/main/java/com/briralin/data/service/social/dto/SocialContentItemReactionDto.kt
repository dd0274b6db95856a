/*
 * Groups a content item's id and type with its per-reaction counts, which are read from the
 * reactionCounts key.
 */
package com.briralin.data.service.social.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SocialContentItemReactionDto(
  @Json(name = "id")
  val id: String,
  @Json(name = "type")
  val type: String,
  @Json(name = "reactionCounts")
  val counts: List<SocialContentItemReactionCountDto>
)
