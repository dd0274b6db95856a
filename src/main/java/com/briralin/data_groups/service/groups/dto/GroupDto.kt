/*
 * Holds one group as the groups API sends it, mapped field by field from JSON names; three of
 * those names differ from the property names.
 */
package com.briralin.data_groups.service.groups.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

/**
 * isActive, isPublic and isGuidelineAcceptanceRequired carry Kotlin defaults for an absent key,
 * while createDate needs a registered OffsetDateTime adapter, since Moshi has none built in.
 */
@JsonClass(generateAdapter = true)
data class GroupDto(
    @Json(name = "id")
    val id: String,
    @Json(name = "name")
    val name: String,
    @Json(name = "thumbnailUrl")
    val thumbnailUrl: String,
    @Json(name = "isAllowInvitation")
    val isAllowInvitation: Boolean,
    @Json(name = "isAllowNewStory")
    val isAllowNewStory: Boolean,
    @Json(name = "isAllowFellowshipRequests")
    val isAllowFellowshipRequests: Boolean,
    @Json(name = "active")
    val isActive: Boolean = true,
    @Json(name = "createdAt")
    val createDate: OffsetDateTime,
    @Json(name = "invitationCode")
    val invitationCode: String,
    @Json(name = "isPublic")
    val isPublic: Boolean = false,
    @Json(name = "memberCount")
    val memberCount: Int?,
    @Json(name = "requiresGuidelineAcceptance")
    val isGuidelineAcceptanceRequired: Boolean = false,
)
