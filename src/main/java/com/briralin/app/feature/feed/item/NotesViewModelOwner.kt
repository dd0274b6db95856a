/*
 * Yields the host activity as owner; requireActivity fails if the fragment is detached.
 */
package com.briralin.app.feature.feed.item

import androidx.fragment.app.FragmentActivity

fun FeedItemsFragment.notesViewModelOwner(): () -> FragmentActivity = {
    requireActivity()
}
