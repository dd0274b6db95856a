/*
 * Holds a start and an end date string, and Moshi uses the generated adapter for it.
 */
package com.briralin.data.datasource.dailyworship

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetDailyWorshipUserSessionsRequestKey(
    val startDate: String,
    val endDate: String
)
