/*
 * Holds a habit type name and an open map of values, read from and written to JSON by Moshi.
 */
package com.briralin.data.service.dailyworship.dto.custom

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomHabitDto(
    @Json(name = "customHabitType")
    val customHabitType: String,
    @Json(name = "customHabitData")
    val customHabitData: Map<String, Any?>,

)
