/*
 * Maps the JSON boolean "isToggleOn" to the Kotlin property isLiked.
 */
package com.briralin.data.service.social.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SocialContentItemToggledOnDto(
  @Json(name = "isToggleOn")
  val isLiked: Boolean
)
