/*
 * Holds a shared prayer's member list; the list is null when the users key is absent or null.
 */
package com.briralin.data.service.prayers.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SharedPrayerMembersResponseDto(
    @Json(name = "users")
    val users: List<SharedPrayerMemberDto>?,
)
