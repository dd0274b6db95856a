/*
 * Links a role, mute state and guidelines acceptance to one small group; acceptance defaults to
 * false when omitted.
 */
package com.briralin.domain_groups.model.member

import android.os.Parcelable

import com.briralin.domain_groups.model.group.SmallGroup

import kotlinx.parcelize.Parcelize

@Parcelize
data class MemberGroup(
	val role: Role,
	val isMuted: Boolean,
	val smallGroup: SmallGroup,
	val hasAcceptedGuidelines: Boolean = false
) : Parcelable

val MemberGroup.isLeader: Boolean
    get() = role == Role.LEADER
