/*
 * Describes one notification message read by Moshi: the JSON key "action" fills payload, and type,
 * localizedTexts and payload are its only non-nullable fields.
 */
package com.briralin.data.service.notification.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationMessageDto(
    @Json(name = "type") val type: String,
    @Json(name = "localizedTexts") val localizedTexts: LocalizedTextsDto,
    @Json(name = "prayerId") val prayerId: String?,
    @Json(name = "isCreator") val isCreator: Boolean?,
    @Json(name = "user") val user: NotificationUserDto?,
    @Json(name = "action") val payload: Map<String, String>,
)
