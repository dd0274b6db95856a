/*
 * Holds a conversation reply: the conversation object under "conversation" and its "prompts"
 * string list.
 */
package com.briralin.data.service.ai_companion.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConversationResponseDto(
    @Json(name = "conversation") val conversationDto: ConversationDto,
    @Json(name = "prompts") val prompts: List<String>
)
