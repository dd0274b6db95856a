/*
 * Returns a provider that yields this same FeedItemsFragment on every call.
 */
package com.briralin.app.feature.feed.item

import androidx.fragment.app.Fragment

fun FeedItemsFragment.ownerFragmentProvider(): () -> Fragment {
    return { this }
}
