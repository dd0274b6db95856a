package com.briralin.data.service.bible_hub.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Represents a list of Bible Hub results.
 */
@JsonClass(generateAdapter = true)
data class BibleHubResultsDto(
    @Json(name = "results")
    val results: List<BibleHubResultDto>
)
