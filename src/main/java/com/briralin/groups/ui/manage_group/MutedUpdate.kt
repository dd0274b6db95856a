/*
 * Applies a muted choice to the member group, doing nothing when the value is unchanged.
 */
package com.briralin.groups.ui.manage_group

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

internal suspend fun updateMuted(model: GroupSettingsViewModel, muted: Boolean) {
    val memberGroup = model.memberGroupAndMembers.first().memberGroup
    if (muted == memberGroup.isMuted) return
    val updatedMemberGroup = memberGroup.copy(isMuted = muted)
    // On failure the muted toggle is set to the opposite of the requested value.
    model.updateGroupMutedSetting(updatedMemberGroup)
        .onFailure { model.isGroupMuted.update { !muted } }
}
