/*
 * Adapter for the horizontal groups strip that maps each GroupsSectionFeedItem to a view type,
 * inflates the matching holder and binds it. getItemViewType picks the type from the item's class,
 * onCreateViewHolder builds the holder for that type with its click callback, and onBindViewHolder
 * casts holder and item back by the same type. These three must stay in step whenever a new item
 * kind is added.
 */
package com.briralin.app.feature.feed.item.groups

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.briralin.app.databinding.ItemGroupsSectionFeedSpaceBinding
import com.briralin.app.databinding.ItemGroupsSectionFeedViewAllBinding
import com.briralin.domain_groups.model.space.Space

class GroupsSectionFeedSpaceRecyclerAdapter(
    private val onClickSpace: (Space) -> Unit,
    private val onClickViewAll: () -> Unit,
) : ListAdapter<GroupsSectionFeedItem, FeedGroupsItemViewHolder>(
    GroupsSectionFeedSpaceDiffUtilCallback()
) {

    /**
     * The casts hold only because getItemViewType produced this holder for this position; a type
     * with no branch here is left unbound.
     */
    override fun onBindViewHolder(holder: FeedGroupsItemViewHolder, position: Int) {
        when (getItemViewType(position)) {
            SPACE_ITEM_VIEW_TYPE -> getItem(position)?.let {
                (holder as GroupsSectionFeedSpaceViewHolder)
                    .bind((it as GroupsSectionFeedItem.Space).space)
            }
            VIEW_ALL_ITEM_VIEW_TYPE -> getItem(position)?.let {
                (holder as GroupsSectionFeedViewAllViewHolder).bind()
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): FeedGroupsItemViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        // A type with no branch here, including UNSUPPORTED_ITEM_VIEW_TYPE (-1), ends in the
        // exception below, so an unmapped item fails when its holder is created.
        return when (viewType) {
            SPACE_ITEM_VIEW_TYPE -> GroupsSectionFeedSpaceViewHolder(
                binding = ItemGroupsSectionFeedSpaceBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                ),
                onClick = onClickSpace
            )
            VIEW_ALL_ITEM_VIEW_TYPE -> GroupsSectionFeedViewAllViewHolder(
                binding = ItemGroupsSectionFeedViewAllBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                ),
                onClick = onClickViewAll
            )
            else -> throw Exception("Unsupported view type")
        }
    }

    /**
     * Space maps to 1 and ViewAll to 2; these values are the only link between item class and
     * holder class.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is GroupsSectionFeedItem.Space -> SPACE_ITEM_VIEW_TYPE
            is GroupsSectionFeedItem.ViewAll -> VIEW_ALL_ITEM_VIEW_TYPE
            else -> UNSUPPORTED_ITEM_VIEW_TYPE
        }
    }

    companion object {
        private const val SPACE_ITEM_VIEW_TYPE = 1
        private const val VIEW_ALL_ITEM_VIEW_TYPE = 2
        private const val UNSUPPORTED_ITEM_VIEW_TYPE = -1
    }
}
