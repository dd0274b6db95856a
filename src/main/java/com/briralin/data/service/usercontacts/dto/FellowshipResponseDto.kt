/*
 * Wraps the fellowship list and its total; each is null when its JSON key is missing.
 */
package com.briralin.data.service.usercontacts.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FellowshipResponseDto(
    @Json(name = "fellowship")
    val fellowships: List<FellowshipDto>?,
    @Json(name = "fellowshipTotal")
    val total: Int?
)
