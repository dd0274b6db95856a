/*
 * Carries a passage's name and its verses text, both required JSON strings.
 */
package com.briralin.data.service.dailyworship.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WidgetPassageDto(
    @Json(name = "name") val name: String,
    @Json(name = "verses") val verses: String,
)
