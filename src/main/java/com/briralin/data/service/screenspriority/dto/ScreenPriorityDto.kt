/*
 * Body of the screens-priority response: the required "screens" array of strings.
 */
package com.briralin.data.service.screenspriority.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ScreenPriorityDto(
  @Json(name = "screens")
  val screens: List<String>
)
