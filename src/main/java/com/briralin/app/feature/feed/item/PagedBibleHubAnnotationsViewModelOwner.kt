/*
 * Lazily returns the host activity; requireActivity throws once the fragment is detached.
 */
package com.briralin.app.feature.feed.item

import androidx.fragment.app.FragmentActivity

fun FeedItemsFragment.pagedBibleHubAnnotationsViewModelOwner(): () -> FragmentActivity = {
    requireActivity()
}
