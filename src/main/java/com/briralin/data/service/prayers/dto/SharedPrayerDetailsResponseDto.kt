/*
 * Wraps a single shared prayer under the JSON key "prayer" for Moshi.
 */
package com.briralin.data.service.prayers.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SharedPrayerDetailsResponseDto(
    @Json(name = "prayer") val prayer: SharedPrayerDto,
)
