/*
 * Carries a user's required id and nickname plus three optional profile-picture fields; four of
 * the JSON names differ from the property names.
 */
package com.briralin.data.service.prayers.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PrayerUserDto(
    @Json(name = "_id") val id: String,
    @Json(name = "nickname") val nickname: String,
    @Json(name = "profilePictureURL") val profilePictureUrl: String?,
    @Json(name = "profilePicture") val profilePictureUploadId: String?,
    @Json(name = "profilePictureKey") val profilePictureUploadKey: String?,
)
