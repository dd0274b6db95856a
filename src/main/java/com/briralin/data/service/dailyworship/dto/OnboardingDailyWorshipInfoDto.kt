/*
 * Holds a dated, titled set of cards. Both card lists and all other properties are non-null, so
 * each of them must be present in the JSON.
 */
package com.briralin.data.service.dailyworship.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

@JsonClass(generateAdapter = true)
data class OnboardingDailyWorshipInfoDto(
    @Json(name = "_id")
    val id: String,
    @Json(name = "title")
    val title: String,
    @Json(name = "date")
    val date: OffsetDateTime,
    @Json(name = "cards")
    val cards: List<OnboardingDailyWorshipCardDto>,
    @Json(name = "optionalCards")
    val optionalCards: List<OnboardingDailyWorshipCardDto>
)
