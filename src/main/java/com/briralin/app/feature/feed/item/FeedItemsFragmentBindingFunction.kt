/*
 * Exposes the generated binding's bind call as a reusable function object.
 */
package com.briralin.app.feature.feed.item

import android.view.View
import com.briralin.app.databinding.FragmentFeedItemsBinding

internal object FeedItemsFragmentBindingFunction :
    Function1<View, FragmentFeedItemsBinding> by FragmentFeedItemsBinding::bind
