/*
 * Moshi data class holding one required string read from the JSON key type.
 */
package com.briralin.data.service.candle.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CandleActionDto(
    @Json(name = "type") val type: String,
)
