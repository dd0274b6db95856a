/*
 * Binds the view-all cell of the groups strip; it carries no data, and a tap on the root runs the
 * supplied callback.
 */
package com.briralin.app.feature.feed.item.groups

import com.briralin.app.databinding.ItemGroupsSectionFeedViewAllBinding
import com.briralin.core_ui.common_ui.extensions.setSafeGuardOnClickListener

class GroupsSectionFeedViewAllViewHolder(
    private val binding: ItemGroupsSectionFeedViewAllBinding,
    private val onClick: () -> Unit,
) : FeedGroupsItemViewHolder(binding) {

    fun bind() {
        binding.root.setSafeGuardOnClickListener { onClick() }
    }
}
