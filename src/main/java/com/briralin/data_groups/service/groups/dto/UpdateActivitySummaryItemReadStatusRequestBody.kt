/*
 * Wraps a collection of activityFeedIds strings as a Moshi-serialized JSON request body.
 */
package com.briralin.data_groups.service.groups.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateActivitySummaryItemReadStatusRequestBody(
    @Json(name = "activityFeedIds") val activityFeedIds: Collection<String>,
)
