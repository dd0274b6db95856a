/*
 * Wraps a required JSON array of PrivatePrayerDto objects under the key "prayers".
 */
package com.briralin.data.service.prayers.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PrivatePrayersDto(
    @Json(name = "prayers") val prayers: List<PrivatePrayerDto>,
)
