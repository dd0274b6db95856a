/*
 * Holds one challenge's progress as read from JSON, where only id, challengeNameKey and
 * currentLevel are required and the nullable fields may be absent. The levelsBadges key fills
 * previousLevelBadges, and challengeDescriptionKey fills descriptionKey.
 */
package com.briralin.data.service.challenges.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChallengeProgressDto(
    @Json(name = "_id") val id: String,
    @Json(name = "challengeNameKey") val challengeNameKey: String,
    @Json(name = "challengeDescriptionKey") val descriptionKey: String?,
    @Json(name = "levelsBadges") val previousLevelBadges: List<BadgeDto>?,
    @Json(name = "levelsCount") val levelsCount: Int?,
    @Json(name = "type") val type: String?,
    @Json(name = "currentLevel") val currentLevel: LevelDto,
    @Json(name = "completedLevel") val completedLevel: LevelDto?,
    @Json(name = "currentWeekendProgress") val currentWeekendProgress: Int?
)
