/*
 * Reads the fragment's binding property on every call rather than once.
 */
package com.briralin.app.feature.feed.item

import com.briralin.app.databinding.FragmentFeedItemsBinding

internal class FeedItemsFragmentBindingReference(
    private val fragment: FeedItemsFragment,
) : Function0<FragmentFeedItemsBinding> by fragment::binding
