/*
 * Derived checks on GroupMember, computed from its role and picture URL.
 */
@file:JvmName("GroupMemberKt")

package com.briralin.domain_groups.model.member

fun GroupMember.isLeader() = role == Role.LEADER

val GroupMember.hasProfilePicture: Boolean
	get() = !profilePictureUrl.isNullOrEmpty()
