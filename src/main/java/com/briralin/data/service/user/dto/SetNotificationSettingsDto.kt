/*
 * Wraps a required, non-null NotificationSettingsDto under the notificationSettings JSON key.
 */
package com.briralin.data.service.user.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SetNotificationSettingsDto(
    @Json(name = "notificationSettings") val notificationSettings: NotificationSettingsDto
)
