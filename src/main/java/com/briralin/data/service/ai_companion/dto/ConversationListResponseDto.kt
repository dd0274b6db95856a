/*
 * One page of the conversation list: the JSON key items maps to conversations, alongside the
 * required total, offset and limit counts.
 */
package com.briralin.data.service.ai_companion.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConversationListResponseDto(
    @Json(name = "items") val conversations: List<ConversationDto>,
    @Json(name = "total") val total: Int,
    @Json(name = "offset") val offset: Int,
    @Json(name = "limit") val limit: Int,
)
