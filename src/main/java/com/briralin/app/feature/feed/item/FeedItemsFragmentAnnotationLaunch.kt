/*
 * Opens the Bible hub from a feed annotation and forwards straight to that annotation's detail
 * screen. The fragment's loading indicator is hidden once the hub reports that its initial load
 * has completed.
 */
package com.briralin.app.feature.feed.item

import android.view.View
import com.briralin.app.feature.bible_hub.BibleHubNavigationForwardingInstructions
import com.briralin.app.feature.bible_hub.BibleHubViewModel
import com.briralin.util.extension.doIfSafeToAccessBinding

internal class FeedItemsFragmentAnnotationLaunch(
    private val fragment: FeedItemsFragment,
    private val annotation: FeedItemWithExtras.BibleAnnotation,
    private val text: String,
    private val isDetailView: Boolean,
) {
    suspend fun launch() {
        // The reference info comes from the annotation itself, while the text and the detail mode
        // are the values given at construction.
        fragment.bibleHubPresenter.launchBibleHub(
            childFragmentManager = fragment.childFragmentManager,
            bibleReferenceInfo = annotation.item.annotation.bibleReferenceInfo,
            text = text,
            launchContext = BibleHubViewModel.Companion.LaunchContext.FEED,
            onInitialLoadCompleted = { hideLoadingIndicatorSafely(fragment) },
            forwardingInstructions =
                BibleHubNavigationForwardingInstructions.ToAnnotationDetail(
                    bibleAnnotation = annotation.item,
                    isDetailView = isDetailView,
                ),
        )
    }

    companion object {
        private fun hideLoadingIndicatorSafely(fragment: FeedItemsFragment) {
            // The indicator is reached only through the binding guard, because the presenter, not
            // this class, decides when the load callback runs.
            fragment.doIfSafeToAccessBinding {
                fragment.binding.loadingIndicator.hideLoadingIndicator()
            }
        }

        private fun View.hideLoadingIndicator() {
            // GONE rather than INVISIBLE, so the indicator takes no layout space.
            visibility = View.GONE
        }
    }
}
