/*
 * Joins the user's membership in one group with that group's member list, and adds shortcut
 * properties that read through memberGroup so callers need not reach into the nested SmallGroup.
 */
package com.briralin.domain_groups.model.member

import android.os.Parcelable

import com.briralin.domain_groups.model.group.SmallGroup

import kotlinx.parcelize.Parcelize

@Parcelize
data class MemberGroupAndMembers(
	val memberGroup: MemberGroup,
	val groupMembers: List<GroupMember>
) : Parcelable

val MemberGroupAndMembers.groupId: String
    get() = memberGroup.smallGroup.id

val MemberGroupAndMembers.smallGroup: SmallGroup
    get() = memberGroup.smallGroup

/**
 * Compares the role directly, giving the same answer as MemberGroup.isLeader.
 */
val MemberGroupAndMembers.isLeader: Boolean
    get() = memberGroup.role == Role.LEADER

val MemberGroupAndMembers.isMuted: Boolean
    get() = memberGroup.isMuted

/**
 * Leaders may always invite; other members only while the group allows invitations.
 */
val MemberGroupAndMembers.canCurrentUserInviteMembers: Boolean
    get() = isLeader || memberGroup.smallGroup.isAllowInvitation
