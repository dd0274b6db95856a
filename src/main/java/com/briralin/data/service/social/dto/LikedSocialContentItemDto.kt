/*
 * Holds the single liked flag read from and written to the isLiked key.
 */
package com.briralin.data.service.social.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LikedSocialContentItemDto(
  @Json(name = "isLiked")
  val isLiked: Boolean
)
