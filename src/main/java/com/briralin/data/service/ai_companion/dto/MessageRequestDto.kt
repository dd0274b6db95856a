/*
 * Request body carrying one non-null string, written to JSON as "input".
 */
package com.briralin.data.service.ai_companion.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class MessageRequestDto(
    @Json(name = "input")
    val input: String
)
