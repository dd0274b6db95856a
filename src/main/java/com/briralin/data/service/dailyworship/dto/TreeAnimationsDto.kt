/*
 * Holds a light and a dark string, both required when Moshi decodes it.
 */
package com.briralin.data.service.dailyworship.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class TreeAnimationsDto(
  @Json(name = "light") val light: String,
  @Json(name = "dark") val dark: String
)
