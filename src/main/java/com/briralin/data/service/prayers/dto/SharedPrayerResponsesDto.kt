package com.briralin.data.service.prayers.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Holder for the top-level "prayerResponses" array of [SharedPrayerResponseDto] items.
 */
@JsonClass(generateAdapter = true)
data class SharedPrayerResponsesDto(
  @Json(name = "prayerResponses") val responses: List<SharedPrayerResponseDto>,
)
