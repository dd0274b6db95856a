package com.briralin.app.feature.prayers.privateprayers.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.briralin.app.databinding.ItemPrayerNoteBinding
import com.briralin.app.feature.prayers.privateprayers.adapter.PrayerNotesAdapter
import com.briralin.model.prayers.PrayerNote

/**
 * ViewHolder for selectable prayer notes
 */
class PrayerNoteViewHolder constructor(
    private val binding: ItemPrayerNoteBinding,
    private val itemClick: PrayerNotesAdapter.ItemClickListener,
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.root.setOnClickListener {
            binding.run {
                checkbox.isChecked = false
            }
            // The position is read at click time because it is not stored, so the adapter looks up
            // the item itself. The checkbox is cleared before the adapter is told.
            itemClick.invoke(absoluteAdapterPosition)
        }
    }

    /**
     * Binds values from given [PrayerNote] to corresponding Views.
     *
     * @param prayerNote note to show in ViewHolder
     */
    fun bind(prayerNote: PrayerNote) {
        binding.run {
            contentTv.text = prayerNote.content
            // A null isChecked counts as unchecked.
            checkbox.isChecked = prayerNote.isChecked == true
        }
    }

}
