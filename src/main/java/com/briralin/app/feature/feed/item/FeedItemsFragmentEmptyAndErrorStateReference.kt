/*
 * A suspending callback that passes each empty-and-error state update on to the fragment's
 * handler.
 */
package com.briralin.app.feature.feed.item

import com.briralin.core_ui.recycler.IsEmptyAndErrorState

internal class FeedItemsFragmentEmptyAndErrorStateReference(
    private val fragment: FeedItemsFragment,
) : suspend (IsEmptyAndErrorState) -> Unit {
    override suspend fun invoke(state: IsEmptyAndErrorState) {
        fragment.onUpdateIsEmptyAndErrorState(state)
    }
}
