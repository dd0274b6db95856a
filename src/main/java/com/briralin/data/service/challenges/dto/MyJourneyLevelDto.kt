package com.briralin.data.service.challenges.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Model class for level inside my-journey.
 */
@JsonClass(generateAdapter = true)
data class MyJourneyLevelDto(
  @Json(name = "badge")
  val badgeDto: BadgeDto,
  @Json(name = "badgeTs")
  val badgeTs: String,
  @Json(name = "_id")
  val id: String,
  @Json(name = "infoCard")
  val infoCardDto: InfoCardDto,
  @Json(name = "levelId")
  val levelId: String
)
