/*
 * Holds one member of a shared prayer as read from JSON; isPending falls back to false only when
 * no value is passed for it.
 */
package com.briralin.data.service.prayers.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SharedPrayerMemberDto(
    @Json(name = "userId")
    val id: String?,
    @Json(name = "nickname")
    val nickname: String?,
    @Json(name = "profilePictureURL")
    val profilePictureUrl: String?,
    @Json(name = "isPending")
    val isPending: Boolean? = false,
)
