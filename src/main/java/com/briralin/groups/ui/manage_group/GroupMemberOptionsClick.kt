/*
 * Forwards each GroupMember it receives to onClickGroupMemberOptions on the stored settings
 * fragment, acting as a one-argument callback.
 */
package com.briralin.groups.ui.manage_group

import com.briralin.domain_groups.model.member.GroupMember

internal class GroupMemberOptionsClick(private val fragment: GroupSettingsFragment) : Function1<GroupMember, Unit> {
    override fun invoke(member: GroupMember) {
        fragment.onClickGroupMemberOptions(member)
    }
}
