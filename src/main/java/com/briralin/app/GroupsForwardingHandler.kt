/*
 * Marks the view model as navigated to small groups. It then hands the forwarding instructions to
 * the activity through its delayed launch.
 */
package com.briralin.app

import com.briralin.groups.ui.GroupNavigationForwardingInstructions

class GroupsForwardingHandler(private val activity: BriralinActivity) {
    suspend operator fun invoke(instructions: GroupNavigationForwardingInstructions) {
        activity.viewModel.onNavigatedToSmallGroups()
        activity.launchWithDelay { handleGroupsForwarding(activity, instructions) }
    }

    companion object {
        /**
         * Passes the instructions straight to the activity, with no view model update or delay.
         */
        internal fun handleGroupsForwarding(
            activity: BriralinActivity,
            instructions: GroupNavigationForwardingInstructions,
        ) {
            activity.handleGroupsForwardingInstructions(instructions)
        }
    }
}
