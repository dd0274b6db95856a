/*
 * Shows the debug menu's sections in a RecyclerView: each DebugSectionConfig in the submitted list
 * is bound to one inflated expandable row, and list changes are diffed by section name.
 */
package com.briralin.app.feature.profile.settings.debug_menu

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.briralin.app.databinding.ItemDebugMenuExpandingViewBinding

/**
 * The debug menu's sections, one expandable row each.
 */
class DebugMenuExpandableRecyclerViewAdapter :
    ListAdapter<DebugSectionConfig, DebugMenuSectionViewHolder>(DebugSectionConfigDiffUtilCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DebugMenuSectionViewHolder {
        // Inflated against the parent without attaching it, since RecyclerView adds the row view
        // itself.
        val binding = ItemDebugMenuExpandingViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DebugMenuSectionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DebugMenuSectionViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    private class DebugSectionConfigDiffUtilCallback : DiffUtil.ItemCallback<DebugSectionConfig>() {
        /**
         * The section name is the row's identity, so two sections sharing a name are matched as
         * one item.
         */
        override fun areItemsTheSame(oldItem: DebugSectionConfig, newItem: DebugSectionConfig) =
            oldItem.sectionName == newItem.sectionName

        override fun areContentsTheSame(oldItem: DebugSectionConfig, newItem: DebugSectionConfig) =
            oldItem == newItem
    }
}
