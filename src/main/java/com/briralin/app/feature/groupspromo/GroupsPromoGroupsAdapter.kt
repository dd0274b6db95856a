/*
 * A list adapter that turns small groups into rows. Each view holder is inflated from the row
 * binding and gets the same click callback, and the diff callback decides which rows change when a
 * new list is submitted.
 */
package com.briralin.app.feature.groupspromo

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.briralin.app.databinding.ItemGroupsPromoGroupBinding
import com.briralin.domain_groups.model.group.SmallGroup

class GroupsPromoGroupsAdapter(
    private val onClickGroup: (SmallGroup) -> Unit
): ListAdapter<SmallGroup, GroupsPromoGroupViewHolder>(GroupsPromoGroupDiffUtilCallback()) {
    override fun onBindViewHolder(holder: GroupsPromoGroupViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): GroupsPromoGroupViewHolder {
        // Passing false for attachToRoot lets the RecyclerView attach the row itself, while the
        // parent still supplies its layout params.
        return GroupsPromoGroupViewHolder(
            binding = ItemGroupsPromoGroupBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            onClickGroup = onClickGroup,
        )
    }

}
