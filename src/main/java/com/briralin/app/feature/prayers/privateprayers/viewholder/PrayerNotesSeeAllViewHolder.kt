/*
 * Shows a fixed "see all" row in a list and reports taps through a callback; the row carries no
 * data.
 */
package com.briralin.app.feature.prayers.privateprayers.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.briralin.app.R
import com.briralin.app.databinding.ItemPrayerNotesSeeAllBinding

internal class PrayerNotesSeeAllViewHolder constructor(
    private val binding: ItemPrayerNotesSeeAllBinding,
    onNestedNoteClickListener: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.root.setOnClickListener { onNestedNoteClickListener() }
    }

    /**
     * Fills the see_all_notes format string, using the button_see_all_contacts text as its
     * argument.
     */
    fun bind() {
        binding.seeAllTV.text =
            binding.root.context.getString(
                R.string.see_all_notes,
                binding.root.context.getString(R.string.button_see_all_contacts)
            )
    }
}
