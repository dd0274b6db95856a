/*
 * Renders typography samples in a RecyclerView. Each row shows an item's label and applies the
 * item's style to a second text view. Lists arrive through ListAdapter.submitList. DiffUtil then
 * compares the old and new lists with the item callback below, off the main thread, before rows
 * are updated.
 */
package com.briralin.app.feature.profile.settings.rebrand

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.briralin.app.databinding.ItemRebrandTypographyBinding

class RebrandTypographyAdapter : ListAdapter<RebrandTypography, RebrandTypographyAdapter.ViewHolder>(
    ItemDiffCallback()
) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemRebrandTypographyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(
        private val binding: ItemRebrandTypographyBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(rebrandTypography: RebrandTypography) {
            binding.rebrandTypographyLabel.text = rebrandTypography.label
            // Applies the text attributes of the style resource to the content view. This form
            // without a Context needs API 23 or higher.
            binding.rebrandTypographyContent.setTextAppearance(rebrandTypography.textAppearance)
        }
    }


    class ItemDiffCallback : DiffUtil.ItemCallback<RebrandTypography>() {
        /**
         * RebrandTypography is a data class, so == compares both label and textAppearance.
         * Identity is therefore full equality. areContentsTheSame only runs after this returns
         * true, and it then rechecks the same two fields.
         */
        override fun areItemsTheSame(oldItem: RebrandTypography, newItem: RebrandTypography): Boolean =
            (oldItem == newItem)

        override fun areContentsTheSame(oldItem: RebrandTypography, newItem: RebrandTypography): Boolean =
            (oldItem.label == newItem.label) && (oldItem.textAppearance == newItem.textAppearance)
    }
}
