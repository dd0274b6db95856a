/*
 * Suspend collector that forwards each navigation forwarding instruction it receives to the detail
 * fragment's handleNavigationForwardingInstructions, keeping no state between calls.
 */
package com.briralin.app.feature.bible_hub.annotations

import com.briralin.app.feature.bible_hub.BibleHubNavigationForwardingInstructions

internal class NavigationForwardingObserver(
    private val fragment: BibleHubAnnotationDetailFragment,
) : suspend (BibleHubNavigationForwardingInstructions) -> Unit {
    override suspend fun invoke(instructions: BibleHubNavigationForwardingInstructions) {
        fragment.handleNavigationForwardingInstructions(instructions)
    }
}
