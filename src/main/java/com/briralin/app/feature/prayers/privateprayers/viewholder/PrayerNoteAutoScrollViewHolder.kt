package com.briralin.app.feature.prayers.privateprayers.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.briralin.app.databinding.ItemPrayerNoteAutoScrollBinding
import com.briralin.model.prayers.PrayerNote

/**
 * ViewHolder which shows notes used in auto-scroll prayers
 */
class PrayerNoteAutoScrollViewHolder(
    private val binding: ItemPrayerNoteAutoScrollBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Binds values from given [PrayerNote] to corresponding Views.
     *
     * @param prayerNote note to show in ViewHolder
     */
    fun bind(prayerNote: PrayerNote) {
        // No click listener is attached in this holder. Each bind only replaces the text with the
        // note's content.
        binding.contentTV.text = prayerNote.content
    }

}
