/*
 * Matches small groups by id, so an edited group is updated in place rather than removed and
 * reinserted; rows rebind only when equals reports a difference.
 */
package com.briralin.app.feature.groupspromo

import androidx.recyclerview.widget.DiffUtil
import com.briralin.domain_groups.model.group.SmallGroup

class GroupsPromoGroupDiffUtilCallback : DiffUtil.ItemCallback<SmallGroup>() {
    override fun areItemsTheSame(oldItem: SmallGroup, newItem: SmallGroup): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: SmallGroup, newItem: SmallGroup): Boolean = oldItem == newItem
}
