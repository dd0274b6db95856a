/*
 * Holds the text and verse-range list for one Bible journey habit card; every property is required
 * and non-null.
 */
package com.briralin.data.service.dailyworship.dto.custom

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The Json names fix the wire keys, so renaming a Kotlin property leaves the JSON format
 * unchanged.
 */
@JsonClass(generateAdapter = true)
data class BibleJourneyHabitDto(
    @Json(name = "cardTitle") val cardTitle: String,
    @Json(name = "introHeading") val introHeading: String,
    @Json(name = "introSubheading") val introSubheading: String,
    @Json(name = "contentHeading") val contentHeading: String,
    @Json(name = "relatedHeading") val relatedHeading: String,
    @Json(name = "relatedSubheading") val relatedSubheading: String,
    @Json(name = "context") val context: String,
    @Json(name = "passages") val passages: List<BibleJourneyHabitPassageDto>,
)
