/*
 * One page of messages read from the JSON "items" array, together with the total, offset and limit
 * integers sent beside it.
 */
package com.briralin.data.service.ai_companion.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessagesResponseDto(
    @Json(name = "items")
    val messages: List<MessageDto>,
    @Json(name = "total")
    val total: Int,
    @Json(name = "offset")
    val offset: Int,
    @Json(name = "limit")
    val limit: Int,
)
