/*
 * Holds a required count and an optional isResponder flag, read from the JSON keys of the same
 * names.
 */
package com.briralin.data.service.prayers.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PrayerRespondersDto(
        @Json(name = "count")
        val count: Int,
        @Json(name = "isResponder")
        val isResponder: Boolean?
)
