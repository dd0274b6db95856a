/*
 * Builds the next NullableSmallGroupUpdated from the earlier update's new small group followed by
 * the latest membership's small group.
 */
package com.briralin.groups.ui.manage_group

import com.briralin.domain_groups.model.member.MemberGroupAndMembers
import com.briralin.domain_groups.model.member.smallGroup

internal fun smallGroupUpdate(
    update: GroupSettingsViewModel.NullableSmallGroupUpdated,
    membership: MemberGroupAndMembers,
) = GroupSettingsViewModel.NullableSmallGroupUpdated(update.new, membership.smallGroup)
