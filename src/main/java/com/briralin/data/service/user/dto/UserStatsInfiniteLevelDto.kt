/*
 * Holds a level value and an optional percentage, mapped by Moshi annotations.
 */
package com.briralin.data.service.user.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserStatsInfiniteLevelDto(
    @Json(name = "value") val value: Int,
    @Json(name = "percentage") val percentage: Float?
)
