/*
 * One chat message in JSON form: every field is required except "liked", which may be absent or
 * null; both dates are typed OffsetDateTime.
 */
package com.briralin.data.service.ai_companion.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

@JsonClass(generateAdapter = true)
data class MessageDto(
    @Json(name = "id") val id: String,
    @Json(name = "conversationId") val conversationId: String,
    @Json(name = "sender") val sender: Sender,
    @Json(name = "content") val content: String,
    @Json(name = "shared") val shared: Boolean,
    @Json(name = "liked") val liked: Boolean?,
    @Json(name = "createdDate") val createdDate: OffsetDateTime,
    @Json(name = "updatedDate") val updatedDate: OffsetDateTime,
)
