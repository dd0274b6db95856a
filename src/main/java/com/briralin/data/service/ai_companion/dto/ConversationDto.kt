/*
 * Moshi-mapped conversation record: id, userId, type and createdDate must be present and non-null,
 * while messages, finishedDate and isLocked may be null or absent.
 */
package com.briralin.data.service.ai_companion.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.time.OffsetDateTime

@JsonClass(generateAdapter = true)
data class ConversationDto(
    @Json(name = "id") val id: String,
    @Json(name = "userId") val userId: String,
    @Json(name = "messages") val messages: List<MessageDto>?,
    @Json(name = "type") val type: String,
    @Json(name = "createdDate") val createdDate: OffsetDateTime,
    @Json(name = "finishedDate") val finishedDate: OffsetDateTime?,
    @Json(name = "isLocked") val isLocked: Boolean?,
)
