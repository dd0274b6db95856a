/*
 * Holds the challenges list found under the JSON key "challenges"; Moshi generates its adapter.
 */
package com.briralin.data.service.challenges.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MyJourneyChallengesWrapperDto(
  @Json(name = "challenges")
  val challenges: List<MyJourneyChallengeDto>
)
