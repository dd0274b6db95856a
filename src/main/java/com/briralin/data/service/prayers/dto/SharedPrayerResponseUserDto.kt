/*
 * Holds the user of a shared prayer response: three optional strings read from "_id", "nickname"
 * and "profilePictureURL".
 */
package com.briralin.data.service.prayers.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SharedPrayerResponseUserDto(
  @Json(name = "_id")               val userId: String?,
  @Json(name = "nickname")          val nickname: String?,
  @Json(name = "profilePictureURL") val profilePictureUrl: String?,
)
