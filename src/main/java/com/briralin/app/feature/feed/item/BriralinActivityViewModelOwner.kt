/*
 * Lazily supplies the host activity; requireActivity throws when the fragment is detached.
 */
package com.briralin.app.feature.feed.item

import androidx.fragment.app.FragmentActivity

fun FeedItemsFragment.briralinActivityViewModelOwner(): () -> FragmentActivity = {
    requireActivity()
}
