/*
 * Pairs a member group and its members with the latest group activity, which may be absent.
 */
package com.briralin.groups.ui.home

import com.briralin.domain_groups.model.group.RecentGroupActivity
import com.briralin.domain_groups.model.member.MemberGroupAndMembers

data class MemberGroupAndMembersWithRecentActivity(
    val memberGroupAndMembers: MemberGroupAndMembers,
    val recentGroupActivity: RecentGroupActivity?
)
