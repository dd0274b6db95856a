/*
 * Holds the notification ids sent as the body of the bulk delete call.
 */
package com.briralin.data.service.notification.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeleteBulkNotificationsRequest(
    @Json(name = "notificationIds") val notificationIds: List<String>,
)
