/*
 * Wraps the reaction list read from the JSON object's "reactions" key.
 */
package com.briralin.data.service.social.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SocialContentItemReactionListDto(
  @Json(name = "reactions")
  val reactions: List<SocialContentItemReactionDto>
)
