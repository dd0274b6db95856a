/*
 * Pairs the completion flags read from the key isCompleted with the localDate string.
 */
package com.briralin.data.service.dailyworship.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DailyWorshipStatusWrapper(
    @Json(name = "isCompleted") val dailyWorshipStatus: DailyWorshipStatusDto,
    @Json(name = "localDate") val date: String
)
