/*
 * Wraps the list of content items sent under the JSON key query.
 */
package com.briralin.data_groups.service.groups.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetReactionStatsContentRequestBody(
    @Json(name = "query") val requestItems: List<GetReactionStatsContentRequestItem>
)
