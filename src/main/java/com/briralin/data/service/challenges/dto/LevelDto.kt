/*
 * Describes one challenge level as read from JSON: a required id, badge, reward type and counts,
 * and optional description keys, index, info card, progress and type.
 */
package com.briralin.data.service.challenges.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The JSON key levelId fills id and progressPercentage fills progress; only the nullable
 * properties may be missing or null.
 */
@JsonClass(generateAdapter = true)
data class LevelDto(
    @Json(name = "levelId") val id: String,
    @Json(name = "badge") val badge: BadgeDto,
    @Json(name = "rewardType") val rewardType: String,
    @Json(name = "rewardQuantity") val rewardQuantity: Int,
    @Json(name = "quantity") val quantity: Int,
    @Json(name = "descriptionKey") val descriptionKey: String?,
    @Json(name = "extendedDescriptionKey") val extendedDescriptionKey: String?,
    @Json(name = "levelIndex") val levelIndex: Int?,
    @Json(name = "infoCard") val infoCard: InfoCardDto?,
    @Json(name = "progressPercentage") val progress: Int?,
    @Json(name = "type") val type: String?,
)
