/*
 * Wraps the notification counts under a single required "notificationsCount" JSON key.
 */
package com.briralin.data.service.notification.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationsCountResponseDto(
    @Json(name = "notificationsCount") val notificationsCount: NotificationsCountDto
)
