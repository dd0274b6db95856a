/*
 * Carries the count for one reaction type on a content item and whether the current user chose
 * that reaction.
 */
package com.briralin.data.service.social.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SocialContentItemReactionCountDto(
  @Json(name = "reactionType")
  val reactionType: String,
  @Json(name = "count")
  val count: Int,
  @Json(name = "isUserReacted")
  val isUserReacted: Boolean
)
