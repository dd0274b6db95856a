/*
 * Request body with one required flag, sent as the JSON key isDeepLink.
 */
package com.briralin.data.service.prayers.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetSharedPrayerDetailsRequestDto(
    @Json(name = "isDeepLink")
    public val isDeepLink: Boolean,
)
