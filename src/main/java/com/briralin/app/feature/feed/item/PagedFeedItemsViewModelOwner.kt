/*
 * Supplies the host activity on each call; throws when the fragment is detached.
 */
package com.briralin.app.feature.feed.item

import androidx.fragment.app.FragmentActivity

fun FeedItemsFragment.pagedFeedItemsViewModelOwner(): () -> FragmentActivity = {
    requireActivity()
}
