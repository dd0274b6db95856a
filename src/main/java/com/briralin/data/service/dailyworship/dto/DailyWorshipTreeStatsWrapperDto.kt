/*
 * Holds the required tree statistics found under the JSON key treeStatsInfo.
 */
package com.briralin.data.service.dailyworship.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class DailyWorshipTreeStatsWrapperDto(
    @Json(name = "treeStatsInfo") val dailyWorshipTreeStatsDto: DailyWorshipTreeStatsDto
)
