/*
 * Intro data: a required title and description under JSON keys of the same name.
 */
package com.briralin.data.service.dailyworship.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IntroDto(
  @Json(name = "title") val title: String,
  @Json(name = "description") val description: String
)
