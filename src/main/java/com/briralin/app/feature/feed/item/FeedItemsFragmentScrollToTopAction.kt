/*
 * Scrolls the feed list back to position 0. The jump is posted to the list instead of running
 * during the call itself.
 */
package com.briralin.app.feature.feed.item

import androidx.recyclerview.widget.RecyclerView
import com.briralin.app.databinding.FragmentFeedItemsBinding
import com.briralin.core_ui.common_ui.extensions.postSafe

internal class FeedItemsFragmentScrollToTopAction(
    private val fragment: FeedItemsFragment,
) : suspend (Unit) -> Unit {
    override suspend fun invoke(unit: Unit) {
        scrollToTopInternal()
    }

    private fun scrollToTopInternal() {
        // The binding is read again inside the posted block instead of being captured beforehand.
        fragment.binding.feedItems.postSafe(fragment) { fragment.binding.scrollToTop() }
    }

    private fun FragmentFeedItemsBinding.scrollToTop() {
        feedItems.scrollFeedToTop()
    }

    companion object {
        private fun RecyclerView.scrollFeedToTop() {
            scrollToPosition(0)
        }
    }
}
