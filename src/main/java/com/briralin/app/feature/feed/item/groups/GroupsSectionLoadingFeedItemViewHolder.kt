/*
 * Binds a loading feed row by calling init on each GroupsSectionLoadingFeedItemView found directly
 * under its root.
 */
package com.briralin.app.feature.feed.item.groups

import androidx.core.view.children
import com.briralin.app.databinding.ItemGroupsSectionLoadingFeedBinding
import com.briralin.app.feature.feed.item.FeedItemViewHolder
import com.briralin.app.feature.feed.item.FeedItemWithExtras

class GroupsSectionLoadingFeedItemViewHolder(
    private val binding: ItemGroupsSectionLoadingFeedBinding
) : FeedItemViewHolder(binding) {

    fun bind(
        itemWithExtras: FeedItemWithExtras.GroupsContainer.Loading
    ) {
        // Only direct children are scanned, so a loading view nested deeper in the layout would
        // not be initialized.
        binding.root.children.mapNotNull { it as? GroupsSectionLoadingFeedItemView }.forEach(
            GroupsSectionLoadingFeedItemView::init
        )
    }
}
