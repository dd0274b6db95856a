/*
 * Forwards group navigation instructions to the view model and returns whatever its small-groups
 * navigation returns.
 */
package com.briralin.app

import com.briralin.groups.ui.GroupNavigationForwardingInstructions

class GroupsForwardingReference(private val viewModel: BriralinActivityViewModel) {
    operator fun invoke(instructions: GroupNavigationForwardingInstructions) =
        viewModel.navigateToSmallGroups(instructions)
}
