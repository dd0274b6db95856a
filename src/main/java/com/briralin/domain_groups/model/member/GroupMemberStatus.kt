/*
 * Holds a single flag telling whether the user has joined any group.
 */
package com.briralin.domain_groups.model.member

data class GroupMemberStatus(
	val hasJoinedAnyGroup: Boolean,
)
