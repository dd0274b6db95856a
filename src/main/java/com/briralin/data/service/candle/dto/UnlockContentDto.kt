/*
 * Carries two required strings and two optional reference strings, each read from the JSON key of
 * the same name.
 */
package com.briralin.data.service.candle.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The generated adapter falls back to the defaults constructor when either reference key is
 * absent.
 */
@JsonClass(generateAdapter = true)
data class UnlockContentDto(
    @Json(name = "type") val type: String,
    @Json(name = "contentType") val contentType: String,
    @Json(name = "referenceDate") val referenceDate: String? = null,
    @Json(name = "referenceId") val referenceId: String? = null,
)
