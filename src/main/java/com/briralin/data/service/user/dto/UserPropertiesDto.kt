/*
 * Holds a user's id, nickname and optional picture URL, mapped from the JSON keys _id, nickname
 * and profilePictureURL.
 */
package com.briralin.data.service.user.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserPropertiesDto(
    @Json(name = "_id") val userId: String,
    @Json(name = "nickname") val nickname: String,
    @Json(name = "profilePictureURL") val profilePictureUrl: String?
)
