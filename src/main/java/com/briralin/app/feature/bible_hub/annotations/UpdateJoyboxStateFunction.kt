/*
 * Forwards each joybox visibility flag to the fragment's onUpdateJoyboxState as a suspending
 * callback.
 */
package com.briralin.app.feature.bible_hub.annotations

class UpdateJoyboxStateFunction(private val fragment: BibleHubAnnotationsFragment) : suspend (Boolean) -> Unit {
    override suspend fun invoke(isShowingJoyboxes: Boolean) {
        fragment.onUpdateJoyboxState(isShowingJoyboxes)
    }
}
