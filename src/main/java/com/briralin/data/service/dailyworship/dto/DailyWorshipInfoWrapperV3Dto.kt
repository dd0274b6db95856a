/*
 * Wraps one day's record under the dailyWorshipInfo key, which must be present and not null.
 */
package com.briralin.data.service.dailyworship.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DailyWorshipInfoWrapperV3Dto(
   @Json(name = "dailyWorshipInfo") val dailyWorshipInfo: DailyWorshipInfoV3Dto,
)
