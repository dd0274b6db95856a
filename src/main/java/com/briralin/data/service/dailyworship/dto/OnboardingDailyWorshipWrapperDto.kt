/*
 * Holds the info object that is found under the JSON key dailyWorshipInfo.
 */
package com.briralin.data.service.dailyworship.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OnboardingDailyWorshipWrapperDto(
  @Json(name = "dailyWorshipInfo")
  val dailyWorshipInfo: OnboardingDailyWorshipInfoDto
)
