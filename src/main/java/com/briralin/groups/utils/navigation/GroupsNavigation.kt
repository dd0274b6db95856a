/*
 * Defines a single call for opening small groups with the given forwarding instructions.
 */
package com.briralin.groups.utils.navigation

import com.briralin.groups.ui.GroupNavigationForwardingInstructions

interface GroupsNavigation {
    fun navigateToSmallGroups(forwardingInstructions: GroupNavigationForwardingInstructions)
}
