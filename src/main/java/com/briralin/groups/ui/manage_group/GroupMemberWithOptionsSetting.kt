package com.briralin.groups.ui.manage_group

import com.briralin.domain_groups.model.member.GroupMember

/**
 * Pairs a member with whether the row may offer options; the holder still hides them for the self
 * member.
 */
data class GroupMemberWithOptionsSetting(
    val groupMember: GroupMember,
    val isOptionsActionAvailable: Boolean
)
