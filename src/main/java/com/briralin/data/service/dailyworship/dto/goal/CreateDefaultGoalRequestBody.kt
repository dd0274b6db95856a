/*
 * Wraps a single local_date string as a JSON object body for creating the default goal.
 */
package com.briralin.data.service.dailyworship.dto.goal

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateDefaultGoalRequestBody(
    @Json(name = "local_date") val localDate: String
)
