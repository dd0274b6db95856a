/*
 * Tree progress for a user. The first five properties must be present and non-null in JSON. The
 * three tree-completion properties may be absent or null. This is a plain class, so it has no
 * data-class equals or copy.
 */
package com.briralin.data.service.dailyworship.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class DailyWorshipTreeStatsDto(
    @Json(name = "currentStreak") val currentStreak: Int,
    @Json(name = "userDailySessions") val userDailySessions: List<DailyWorshipUserSessionDto>,
    @Json(name = "animationDarkURL") val animationDarkURL: String,
    @Json(name = "animationLightURL") val animationLightURL: String,
    @Json(name = "actualLevel") val actualLevel: String,
    @Json(name = "treeCompleted") val treeCompleted: Int?,
    @Json(name = "treeCompletionAnimationDarkURL") val treeCompletionAnimationDarkURL: String?,
    @Json(name = "treeCompletionAnimationLightURL") val treeCompletionAnimationLightURL: String?
)
