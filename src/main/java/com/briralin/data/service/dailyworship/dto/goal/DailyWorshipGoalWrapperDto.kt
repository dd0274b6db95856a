/*
 * Holds the goals list found under the dailyWorshipGoals key of a JSON object.
 */
package com.briralin.data.service.dailyworship.dto.goal

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DailyWorshipGoalWrapperDto(
    @Json(name = "dailyWorshipGoals")
    val dailyWorshipGoals: List<DailyWorshipGoalDto>,
)
