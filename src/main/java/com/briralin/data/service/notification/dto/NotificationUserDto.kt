/*
 * Describes the user attached to a notification: the JSON "_id" fills id, and only id and nickname
 * are required.
 */
package com.briralin.data.service.notification.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationUserDto(
    @Json(name = "_id") val id: String,
    @Json(name = "nickname") val nickname: String,
    @Json(name = "profilePicture") val profilePicture: String?,
    @Json(name = "profilePictureURL") val profilePictureUrl: String?,
)
