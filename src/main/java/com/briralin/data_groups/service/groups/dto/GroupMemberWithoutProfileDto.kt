/*
 * Holds a member id, role, mute flag and creation timestamp with no profile, with createDate read
 * from the JSON key createdAt.
 */
package com.briralin.data_groups.service.groups.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

@JsonClass(generateAdapter = true)
data class GroupMemberWithoutProfileDto(
  @Json(name = "memberId") val memberId: String,
  @Json(name = "role") val role: String,
  @Json(name = "isMuted") val isMuted: Boolean,
  @Json(name = "createdAt") val createDate: OffsetDateTime,
)
