/*
 * Holds a member's role, mute flag, member id and nested group (JSON key "group").
 * "acceptedGuidelines" may be absent and then defaults to true.
 */
package com.briralin.data_groups.service.groups.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MemberGroupDto(
    @Json(name = "role")
    val role: String,
    @Json(name = "isMuted")
    val isMuted: Boolean,
    @Json(name = "group")
    val groupDto: GroupDto,
    @Json(name = "memberId")
    val memberId: String,
    @Json(name = "acceptedGuidelines")
    val isAcceptedGuidelines: Boolean = true
)
