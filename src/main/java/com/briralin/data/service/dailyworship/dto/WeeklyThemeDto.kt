package com.briralin.data.service.dailyworship.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Representation of a weekly theme. */
@JsonClass(generateAdapter = true)
data class WeeklyThemeDto(
    @Json(name = "_id") val id: String,
    @Json(name = "week") val week: Int,
    @Json(name = "year") val year: Int,
    @Json(name = "theme") val theme: String,
)
