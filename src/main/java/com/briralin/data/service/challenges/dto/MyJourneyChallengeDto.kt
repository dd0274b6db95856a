/*
 * Holds one challenge for the journey list: name and description keys, its _id, a level count
 * taken from levelsCount, and an optional levels list.
 */
package com.briralin.data.service.challenges.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MyJourneyChallengeDto(
    @Json(name = "challengeDescriptionKey") val challengeDescriptionKey: String,
    @Json(name = "challengeNameKey") val challengeNameKey: String,
    @Json(name = "_id") val id: String,
    @Json(name = "levelsCount") val levelCount: Int,
    @Json(name = "levels") val levels: List<MyJourneyLevelDto>?
)
