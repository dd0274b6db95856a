/*
 * Holds a conversation status as a single required "status" string.
 */
package com.briralin.data.service.ai_companion.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConversationStatusDto(
    @Json(name =  "status") val status: String
)
