/*
 * Binds a list of RebrandColor swatches into rows. Each row is filled with its colour and shows
 * its label in the label colour. ListAdapter diffs each submitted list with ItemDiffCallback to
 * decide which rows change.
 */
package com.briralin.app.feature.profile.settings.rebrand

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.briralin.app.databinding.ItemRebrandColorBinding
import com.briralin.core_ui.common_ui.extensions.setTextColorId

class RebrandColorsAdapter :
    ListAdapter<RebrandColor, RebrandColorsAdapter.ViewHolder>(ItemDiffCallback()) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) =
        holder.bind(getItem(position))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        ItemRebrandColorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    class ViewHolder(private val binding: ItemRebrandColorBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(rebrandColor: RebrandColor) {
            binding.root.setBackgroundColor(binding.root.context.getColor(rebrandColor.colorId))
            binding.rebrandColorLabel.apply {
                text = rebrandColor.label
                setTextColorId(rebrandColor.labelColorId)
            }
        }
    }

    class ItemDiffCallback : DiffUtil.ItemCallback<RebrandColor>() {
        /**
         * Identity uses full data-class equality, so a change to any field counts as a different
         * item.
         */
        override fun areItemsTheSame(oldItem: RebrandColor, newItem: RebrandColor) =
            oldItem == newItem

        /**
         * DiffUtil only calls this after areItemsTheSame returns true, which here already means
         * every field matches. A changed labelColorId therefore still appears as a new item even
         * though it is not compared here.
         */
        override fun areContentsTheSame(oldItem: RebrandColor, newItem: RebrandColor) =
            oldItem.colorId == newItem.colorId
                    && oldItem.label == newItem.label
    }
}
