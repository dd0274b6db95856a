/*
 * Wraps the required list held under the JSON key "prayers".
 */
package com.briralin.data.service.prayers.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SharedPrayersDto(
        @Json(name = "prayers") val prayers: List<SharedPrayerDto>
)
