/*
 * Carries a quote's text and its reference as two required JSON strings.
 */
package com.briralin.data.service.dailyworship.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WidgetDailyQuoteDto(
    @Json(name = "text") val text: String,
    @Json(name = "reference") val reference: String,
)
