/*
 * Holds the code and msg fields of an API error object; both are required.
 */
package com.briralin.data.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiError(
    @Json(name = "code") val code: String,
    @Json(name = "msg") val message: String,

    )
