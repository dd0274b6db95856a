package com.briralin.domain_groups.model.member

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * The whole member list is written into the same Parcel, so large groups make a large Bundle.
 */
@Parcelize
data class MemberGroupAndMembers(
	val memberGroup: MemberGroup,
	val groupMembers: List<GroupMember>
) : Parcelable
