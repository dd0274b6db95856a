/*
 * Shows a list of UiTestType entries in a RecyclerView. ListAdapter diffs each submitted list
 * through ItemDiffCallback, onCreateViewHolder inflates one row binding, and onBindViewHolder
 * hands the item and the shared click lambda to ViewHolder.bind. bind fills the label, shows or
 * hides the details line, and wires the row click.
 */
package com.briralin.app.feature.profile.settings.ui_tests

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.briralin.app.databinding.ItemUiTestsBinding
import com.briralin.core_ui.common_ui.extensions.gone
import com.briralin.core_ui.common_ui.extensions.visible

class UiTestsAdapter(
    private val onItemClick: (UiTestType) -> Unit
) : ListAdapter<UiTestType, UiTestsAdapter.ViewHolder>(ItemDiffCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemUiTestsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, onItemClick)
    }

    class ViewHolder(private val binding: ItemUiTestsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: UiTestType, onItemClick: (UiTestType) -> Unit) {
            binding.textItem.text = item.label
            // Rows are recycled, so the null branch must hide the details view explicitly;
            // otherwise a reused row would keep the text and visibility of an earlier item.
            if (item.extraDetails != null) {
                binding.extraDetails.text = item.extraDetails
                binding.extraDetails.visible()
            } else {
                binding.extraDetails.gone()
            }

            // The listener is replaced on every bind, so a recycled row always reports the item it
            // currently shows.
            binding.root.setOnClickListener {
                onItemClick(item)
            }
        }
    }

    class ItemDiffCallback : DiffUtil.ItemCallback<UiTestType>() {
        override fun areItemsTheSame(oldItem: UiTestType, newItem: UiTestType): Boolean {
            // Identity is the label alone, so two entries with the same label are treated as one
            // item when moves and changes are computed.
            return oldItem.label == newItem.label
        }

        override fun areContentsTheSame(oldItem: UiTestType, newItem: UiTestType): Boolean {
            return oldItem.label == newItem.label && oldItem.extraDetails == newItem.extraDetails
        }
    }
}
