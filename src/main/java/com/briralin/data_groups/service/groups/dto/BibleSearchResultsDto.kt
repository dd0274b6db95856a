/*
 * Holds the required verse map that is read from the JSON key "generatedVerses".
 */
package com.briralin.data_groups.service.groups.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BibleSearchResultsDto(
    @Json(name = "generatedVerses")
    val verses: Map<String, String>,
)
