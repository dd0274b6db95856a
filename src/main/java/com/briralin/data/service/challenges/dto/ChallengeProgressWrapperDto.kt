/*
 * Holds the list of challenge progress records found under the JSON key challenges.
 */
package com.briralin.data.service.challenges.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ChallengeProgressWrapperDto(
    @Json(name = "challenges")
    val challenges: List<ChallengeProgressDto>,
)
