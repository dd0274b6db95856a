/*
 * Tells the strip's ListAdapter which cells are the same entry and whether their visible content
 * changed, so a newly submitted list is diffed into inserts, removals, moves and rebinds.
 */
package com.briralin.app.feature.feed.item.groups

import androidx.recyclerview.widget.DiffUtil
import com.briralin.domain_groups.model.space.Space

class GroupsSectionFeedSpaceDiffUtilCallback : DiffUtil.ItemCallback<GroupsSectionFeedItem>() {

    /**
     * Two view-all items always match, a space matches another space only by identity, and a space
     * never matches view-all.
     */
    override fun areItemsTheSame(
        oldItem: GroupsSectionFeedItem,
        newItem: GroupsSectionFeedItem,
    ) = (oldItem is GroupsSectionFeedItem.ViewAll
            && newItem is GroupsSectionFeedItem.ViewAll)
            || (oldItem is GroupsSectionFeedItem.Space
            && newItem is GroupsSectionFeedItem.Space
            && areItemsTheSame(oldItem.space, newItem.space))

    /**
     * Content is compared only on name and thumbnail URL, the two fields the space cell shows, so
     * a change to any other Space field causes no rebind.
     */
    override fun areContentsTheSame(
        oldItem: GroupsSectionFeedItem,
        newItem: GroupsSectionFeedItem,
    ) = (oldItem is GroupsSectionFeedItem.ViewAll
            && newItem is GroupsSectionFeedItem.ViewAll)
            || (oldItem is GroupsSectionFeedItem.Space
            && newItem is GroupsSectionFeedItem.Space
            && areContentsTheSame(oldItem.space, newItem.space))

    /**
     * Identity needs both group id and space id to match, so spaces with equal ids in different
     * groups count as different items.
     */
    private fun areItemsTheSame(oldItem: Space, newItem: Space): Boolean {
        return oldItem.groupId == newItem.groupId
                && oldItem.id == newItem.id
    }

    private fun areContentsTheSame(oldItem: Space, newItem: Space): Boolean {
        return oldItem.name == newItem.name
                && oldItem.thumbnailUrl == newItem.thumbnailUrl
    }
}
