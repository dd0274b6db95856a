/*
 * Pushes a new allow-invitation value for the small group through the view model, skipping
 * unchanged values and flipping the toggle back when the update returns null.
 */
package com.briralin.groups.ui.manage_group

import com.briralin.domain_groups.model.member.smallGroup
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

internal suspend fun updateAllowInvitation(model: GroupSettingsViewModel, allowInvitation: Boolean) {
    // first() suspends until the membership flow has emitted once.
    val smallGroup = model.memberGroupAndMembers.first().smallGroup
    if (allowInvitation == smallGroup.isAllowInvitation) return
    val updatedSmallGroup = smallGroup.copy(isAllowInvitation = allowInvitation)
    val result = model.updateSmallGroup(updatedSmallGroup)
    if (result != null) {
        model.refreshSmallGroupAllowInvitation(result.isAllowInvitation)
        return
    }

    // The update failed, so the toggle goes back to its previous state
    model.isAllowInvitation.update { !allowInvitation }
}
