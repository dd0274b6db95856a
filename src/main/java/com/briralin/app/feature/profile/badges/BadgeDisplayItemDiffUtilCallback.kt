/*
 * Tells the list differ when two badge items are the same entry and when their content is
 * unchanged.
 */
package com.briralin.app.feature.profile.badges

import androidx.recyclerview.widget.DiffUtil

class BadgeDisplayItemDiffUtilCallback: DiffUtil.ItemCallback<BadgeDisplayItem>() {

    override fun areItemsTheSame(oldItem: BadgeDisplayItem, newItem: BadgeDisplayItem): Boolean {
        // Completed badges match by titleKey and pending ones by index, so changes to other fields
        // count as content updates, not new rows.
        if (oldItem is CompletedBadge && newItem is CompletedBadge) {
            return oldItem.titleKey == newItem.titleKey
        } else if (oldItem is BadgeToComplete && newItem is BadgeToComplete) {
            return oldItem.index == newItem.index
        }
        // Connectors, and pairs of different kinds, match only when fully equal, so
        // BadgeConnector(true, false) matches only another BadgeConnector(true, false).
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: BadgeDisplayItem, newItem: BadgeDisplayItem): Boolean {
        return oldItem == newItem
    }

}
