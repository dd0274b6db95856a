/*
 * Holds notification counts, a friendRequest count and a total, both of which may be null.
 */
package com.briralin.data.service.notification.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationsCountDto(
    @Json(name = "friendRequest") val friendRequest: Int?,
    @Json(name = "total") val total: Int?,
)
