/*
 * Binds the error state of the feed's groups section so that a tap on the row runs the retry
 * callback carried by the bound item.
 */
package com.briralin.app.feature.feed.item.groups

import com.briralin.app.databinding.ItemGroupsSectionErrorFeedBinding
import com.briralin.app.feature.feed.item.FeedItemViewHolder
import com.briralin.app.feature.feed.item.FeedItemWithExtras
import com.briralin.core_ui.common_ui.extensions.setSafeGuardOnClickListener

class GroupsSectionErrorFeedItemViewHolder(
    private val binding: ItemGroupsSectionErrorFeedBinding,
) : FeedItemViewHolder(binding) {

    fun bind(itemWithExtras: FeedItemWithExtras.GroupsContainer.Error) {
        // The whole root view is the tap target, and retry is taken from the item given to this
        // bind call.
        binding.root.setSafeGuardOnClickListener {
            itemWithExtras.retry()
        }
    }
}
