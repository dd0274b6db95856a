/*
 * Holds the topic title strings read from the JSON key "titles".
 */
package com.briralin.data.service.prayers.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PrayerTopicTitlesDto(
    @Json(name = "titles")
    val titles: List<String>,
)
