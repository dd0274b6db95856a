/*
 * Holds the three string keys of an info card, all of which must be present and non-null when read
 * from JSON.
 */
package com.briralin.data.service.challenges.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class InfoCardDto(
    @Json(name = "textKey")
    val textKey: String,
    @Json(name = "verseKey")
    val verseKey: String,
    @Json(name = "verseTextKey")
    val verseTextKey: String,
)
