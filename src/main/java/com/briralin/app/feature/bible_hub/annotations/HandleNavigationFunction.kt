/*
 * Wraps the fragment's navigation handler as a suspending function value; each set of
 * BibleHubNavigationForwardingInstructions is passed unchanged to
 * handleNavigationForwardingInstructions.
 */
package com.briralin.app.feature.bible_hub.annotations

import com.briralin.app.feature.bible_hub.BibleHubNavigationForwardingInstructions

class HandleNavigationFunction(private val fragment: BibleHubAnnotationsFragment) : suspend (BibleHubNavigationForwardingInstructions) -> Unit {
    override suspend fun invoke(instructions: BibleHubNavigationForwardingInstructions) {
        fragment.handleNavigationForwardingInstructions(instructions)
    }
}
