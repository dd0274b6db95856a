/*
 * Orders group members with the member whose userId matches getSelf's result first, then leaders,
 * then ordinary members, each group sorted by earliest join date.
 */
package com.briralin.groups.utils.groups

import com.briralin.domain_groups.model.member.GroupMember
import com.briralin.domain_groups.model.member.Role

fun List<GroupMember>.sortedWithCurrentUserFirstFollowedByGroupLeaders(getSelf : (List<GroupMember>) -> GroupMember?) : List<GroupMember> {
    val self = getSelf(this)
    val currentUser = this.firstOrNull { it.userId == self?.userId }

    val leaders = this
        .filter { it.role == Role.LEADER }
        .filterNot { it == currentUser }
        .sortedBy { it.joinDate }

    val members = this
        .filter { it.role == Role.MEMBER }
        .filterNot { it == currentUser }
        .sortedBy { it.joinDate }

    // Anyone with another role is left out unless they are the current user.
    return listOfNotNull(currentUser) + leaders + members
}
