/*
 * Carries one group member's id, role, muted flag, creation time and nested profile; the property
 * createDate maps to the JSON key createdAt.
 */
package com.briralin.data_groups.service.groups.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

@JsonClass(generateAdapter = true)
data class GroupMemberDto(
    @Json(name = "memberId")
    val memberId: String,
    @Json(name = "role")
    val role: String,
    @Json(name = "isMuted")
    val isMuted: Boolean,
    @Json(name = "createdAt")
    val createDate: OffsetDateTime,
    @Json(name = "memberProfile")
    val memberProfile: MemberProfileDto,
)
