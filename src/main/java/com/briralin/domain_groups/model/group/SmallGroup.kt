/*
 * Parcelable group record holding display data, permission flags, creation time, invitation code
 * and a nullable member count, alongside a fixed group id constant.
 */
package com.briralin.domain_groups.model.group

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.time.OffsetDateTime

@Parcelize
data class SmallGroup(
    val id: String,
    val name: String,
    val thumbnailUrl: String,
    val isAllowInvitation: Boolean,
    val isAllowNewStory: Boolean,
    val isAllowFellowshipRequests: Boolean,
    val isActive: Boolean,
    val createDate: OffsetDateTime,
    val invitationCode: String,
    val isPublic: Boolean,
    val memberCount: Int?,
) : Parcelable

const val PUBLIC_GROUP_ID = "cd4162a8-aa9d-4e2f-a438-7d2b9bc704cf"

/**
 * Computed from isPublic on each read, so the two never disagree.
 */
val SmallGroup.isPrivate get() = !this.isPublic
