/*
 * Shows one debug section's buttons in a RecyclerView: each DebugItemConfig is bound to an
 * inflated button row, and changes to the submitted list are diffed by item title.
 */
package com.briralin.app.feature.profile.settings.debug_menu

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.briralin.app.databinding.ItemDebugMenuButtonBinding

/**
 * The buttons of one debug menu section.
 */
internal class DebugMenuSectionButtonItemAdapter :
    ListAdapter<DebugItemConfig, DebugMenuSectionButtonItemViewHolder>(DebugItemConfigDiffUtilCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DebugMenuSectionButtonItemViewHolder {
        // attachToRoot is false because RecyclerView attaches the view; the parent still supplies
        // layout params.
        val binding = ItemDebugMenuButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DebugMenuSectionButtonItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DebugMenuSectionButtonItemViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    private class DebugItemConfigDiffUtilCallback : DiffUtil.ItemCallback<DebugItemConfig>() {
        /**
         * The title acts as the item's identity; contents are then compared by equality to decide
         * whether to rebind.
         */
        override fun areItemsTheSame(oldItem: DebugItemConfig, newItem: DebugItemConfig) =
            oldItem.itemTitle == newItem.itemTitle

        override fun areContentsTheSame(oldItem: DebugItemConfig, newItem: DebugItemConfig) =
            oldItem == newItem
    }
}
