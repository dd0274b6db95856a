/*
 * Suspend callback that passes each GroupMember to the fragment's onUpdateMemberRole, suspending
 * until the fragment's handler finishes.
 */
package com.briralin.groups.ui.manage_group

import com.briralin.domain_groups.model.member.GroupMember

internal class OnUpdateMemberRoleReference(private val fragment: GroupSettingsFragment) : suspend (GroupMember) -> Unit {
    override suspend operator fun invoke(groupMemberUpdated: GroupMember) {
        fragment.onUpdateMemberRole(groupMemberUpdated)
    }
}
