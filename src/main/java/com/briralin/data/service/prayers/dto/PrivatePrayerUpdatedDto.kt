/*
 * Wraps one PrivatePrayerDto under the required JSON key "prayer".
 */
package com.briralin.data.service.prayers.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PrivatePrayerUpdatedDto(
    @Json(name = "prayer") val prayer: PrivatePrayerDto,
)
