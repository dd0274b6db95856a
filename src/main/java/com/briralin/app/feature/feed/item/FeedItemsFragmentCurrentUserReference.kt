/*
 * Reads the view model's current user on each call, typed as Any?.
 */
package com.briralin.app.feature.feed.item

import com.briralin.app.feature.feed.FeedViewModel

internal class FeedItemsFragmentCurrentUserReference(
    private val viewModel: FeedViewModel,
) : Function0<Any?> by viewModel::currentUser
