/*
 * Wraps the list of topic objects carried under the JSON key "prayerTopics".
 */
package com.briralin.data.service.prayers.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PrayerTopicsDto(
    @Json(name = "prayerTopics")
    val prayerTopics: List<PrayerTopicDto>,
)
