package com.briralin.app.feature.prayers.privateprayers.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.briralin.app.databinding.ItemPrayerNoteNestedBinding
import com.briralin.model.prayers.PrayerNote

/**
 * Row for one nested note. Its click carries no note or position, so every row built with the same
 * listener reports the same event.
 */
internal class NestedPrayerNoteViewHolder constructor(
    private val binding: ItemPrayerNoteNestedBinding,
    onNestedNoteClickListener: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.root.setOnClickListener { onNestedNoteClickListener() }
    }

    /**
     * Binds values from given [PrayerNote] to corresponding Views.
     *
     * @param prayerNote note to show in ViewHolder
     */
    fun bind(prayerNote: PrayerNote) {
        binding.contentTV.setText(prayerNote.content)
    }
}
