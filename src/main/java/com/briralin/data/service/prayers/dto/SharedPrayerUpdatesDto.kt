/*
 * Wraps the required list of updates held under the JSON key "prayerUpdates".
 */
package com.briralin.data.service.prayers.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SharedPrayerUpdatesDto(
        @Json(name = "prayerUpdates") val updates: List<SharedPrayerUpdateDto>
)
