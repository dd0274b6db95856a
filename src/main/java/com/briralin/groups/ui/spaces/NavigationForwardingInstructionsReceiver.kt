/*
 * Adapts the fragment's onReceiveNavigationForwardingInstructions into a suspend function value,
 * passing each ToSpaces instruction straight through.
 */
package com.briralin.groups.ui.spaces

import com.briralin.groups.ui.GroupNavigationForwardingInstructions

private class NavigationForwardingInstructionsReceiver(
    private val f: SpacesFragment,
) : suspend (GroupNavigationForwardingInstructions.ToSpaces) -> Unit {
    override suspend fun invoke(instructions: GroupNavigationForwardingInstructions.ToSpaces) {
        f.onReceiveNavigationForwardingInstructions(instructions)
    }
}
