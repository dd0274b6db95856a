package com.briralin.data.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * This a formal DTO object that translates this data structure from Json
 * {"error": { "code": "", "msg": "" } }
 */
@JsonClass(generateAdapter = true)
data class ErrorDto(
    @Json(name = "error") val error: ApiError
)
