/*
 * Returns the host activity on demand, throwing if the fragment is detached.
 */
package com.briralin.app.feature.feed.item

import androidx.fragment.app.FragmentActivity

fun FeedItemsFragment.feedViewModelOwner(): () -> FragmentActivity = {
    requireActivity()
}
