/*
 * Holds one daily quote decoded by Moshi; the JSON key _id maps to id, and only language may be
 * null.
 */
package com.briralin.data.service.dailyworship.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DailyQuoteDto(
    @Json(name = "_id") val id: String,
    @Json(name = "type") val type: String,
    @Json(name = "text") val text: String,
    @Json(name = "reference") val reference: String,
    @Json(name = "lang") val language: String?,
)
