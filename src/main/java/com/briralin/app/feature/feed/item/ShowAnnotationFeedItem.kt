package com.briralin.app.feature.feed.item

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * Shows the loading indicator and launches loading of the given annotation feed item.
 */
fun FeedItemsFragment.showAnnotationFeedItem(
    feedItem: FeedItemWithExtras.BibleAnnotation,
    transitionName: String,
    isParallelScroll: Boolean
) {
    // Shown before launching, so it is visible while loading runs.
    binding.loadingIndicator.visibility = View.VISIBLE

    // The coroutine is cancelled when the fragment's lifecycle is destroyed.
    lifecycleScope.launch {
        loadAnnotationFeedItem(this@showAnnotationFeedItem, feedItem, transitionName, isParallelScroll)
    }
}
