package com.briralin.domain_groups.model.member

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import java.time.OffsetDateTime

/**
 * Data representation of a [GroupMember].
 *
 * @property userId the unique identifier for a user.
 * @property nickname the nickname of the member.
 * @property role the role of the member.
 * @property joinDate the date the member joined.
 * @property profilePictureUrl image URL.
 * @property isSelf if the group member is the current user.
 */
@Parcelize
data class GroupMember(
	val userId: String,
	val nickname: String,
	val role: Role,
	val joinDate: OffsetDateTime,
	val profilePictureUrl: String?,
	val isSelf: Boolean = false
) : Parcelable
