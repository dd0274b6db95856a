/*
 * Shows the loaded groups section as a horizontal strip. bind takes the item's spaces, keeps the
 * first few, appends a view-all entry and hands the list to a new
 * GroupsSectionFeedSpaceRecyclerAdapter. That adapter is wired to the click callbacks given at
 * construction.
 */
package com.briralin.app.feature.feed.item.groups

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.briralin.app.R
import com.briralin.app.databinding.ItemGroupsSectionLoadedFeedBinding
import com.briralin.app.feature.feed.item.FeedItemViewHolder
import com.briralin.app.feature.feed.item.FeedItemWithExtras
import com.briralin.core_ui.common_ui.extensions.addSpacedItemDivider
import com.briralin.core_ui.common_ui.itemdecoration.MarginItemDecoration
import com.briralin.domain_groups.model.space.Space

class GroupsSectionLoadedFeedItemViewHolder(
    private val binding: ItemGroupsSectionLoadedFeedBinding,
    private val onClickGroupsSpace: (Space) -> Unit,
    private val onClickGroupsViewAll: () -> Unit,
) : FeedItemViewHolder(binding) {

    fun bind(itemWithExtras: FeedItemWithExtras.GroupsContainer.Loaded) {
        val space = itemWithExtras.spaces
        binding.groupsSectionLoadedFeedSpaces.apply {
            // Each bind creates a new adapter and layout manager, so the nested list is rebuilt
            // rather than diffed against the previous bind.
            adapter = GroupsSectionFeedSpaceRecyclerAdapter(
                onClickSpace = onClickGroupsSpace,
                onClickViewAll = onClickGroupsViewAll,
            ).apply {
                submitList(getGroupsSectionFeedItems(getFilteredSpaces(space)))
            }
            layoutManager = LinearLayoutManager(
                binding.root.context,
                RecyclerView.HORIZONTAL,
                false
            )
            // Puts the spacing_xs dimension between neighbouring cells along the horizontal axis.
            addSpacedItemDivider(R.dimen.spacing_xs) {
                MarginItemDecoration(betweenItems = it, orientation = RecyclerView.HORIZONTAL)
            }
        }
    }

    private fun getFilteredSpaces(spaces: List<Space>): List<Space> {
        // take keeps the whole list when it has four or fewer spaces and returns an empty list for
        // none.
        return spaces.take(MAX_SPACE_COUNT)
    }

    private fun getGroupsSectionFeedItems(spaces: List<Space>): List<GroupsSectionFeedItem> {
        val spaceFeedItemCollection = spaces.map { GroupsSectionFeedItem.Space(it) }
        // View-all is always last and always present, so no spaces still gives one cell; six
        // spaces give four space cells plus view-all, five in all.
        return spaceFeedItemCollection + GroupsSectionFeedItem.ViewAll
    }

    companion object {
        private const val MAX_SPACE_COUNT = 4
    }
}
