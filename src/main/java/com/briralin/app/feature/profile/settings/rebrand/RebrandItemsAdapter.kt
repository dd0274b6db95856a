/*
 * Feeds RebrandItem entries into a RecyclerView, inflating one ItemUiTestsBinding row per item and
 * reporting taps through the onItemClick callback given to the constructor. submitList hands the
 * list to ListAdapter, which uses ItemDiffCallback to decide which rows changed.
 */
package com.briralin.app.feature.profile.settings.rebrand

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.briralin.app.databinding.ItemUiTestsBinding
import com.briralin.core_ui.common_ui.extensions.visible

class RebrandItemsAdapter(
    private val onItemClick: (RebrandItem) -> Unit,
) : ListAdapter<RebrandItem, RebrandItemsAdapter.ViewHolder>(
    ItemDiffCallback()
) {

    class ViewHolder(
        private val binding: ItemUiTestsBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: RebrandItem, onItemClick: (RebrandItem) -> Unit) {
            binding.textItem.setText(item.label)
            // The extra details view is filled and made visible only for items that have
            // extraDetails; for other items this code leaves that view as it is.
            if (item.extraDetails != null) {
                binding.extraDetails.text = item.extraDetails
                binding.extraDetails.visible()
            }
            // Set on every bind, so a recycled row reports the item it currently shows.
            itemView.setOnClickListener {
                onItemClick(item)
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, onItemClick)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemUiTestsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * Both checks compare labels; each entry has a distinct label, so any two different entries
     * count as different items.
     */
    class ItemDiffCallback : DiffUtil.ItemCallback<RebrandItem>() {
        override fun areContentsTheSame(oldItem: RebrandItem, newItem: RebrandItem): Boolean =
            oldItem.label == newItem.label

        override fun areItemsTheSame(oldItem: RebrandItem, newItem: RebrandItem): Boolean =
            oldItem.label == newItem.label
    }
}
