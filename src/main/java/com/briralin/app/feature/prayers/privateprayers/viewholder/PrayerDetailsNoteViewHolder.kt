package com.briralin.app.feature.prayers.privateprayers.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.briralin.app.databinding.ItemPrayerDetailsNoteBinding
import com.briralin.model.prayers.PrayerNote

/**
 * ViewHolder for prayer notes shown in prayer details
 */
class PrayerDetailsNoteViewHolder constructor(
    private val onPrayerNoteClickListener: (note: PrayerNote) -> Unit,
    private val binding: ItemPrayerDetailsNoteBinding,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Holds the last bound note so the click listener, set once in init, reports the note now
     * shown after recycling. It is null before the first bind, when clicks are ignored.
     */
    private var currentPrayerNote: PrayerNote? = null

    init {
        binding.contentTV.setOnClickListener {
            currentPrayerNote?.let { onPrayerNoteClickListener.invoke(it) }
        }
    }

    /**
     * Binds values from given [PrayerNote] to corresponding Views.
     *
     * @param prayerNote note to show in ViewHolder
     */
    fun bind(prayerNote: PrayerNote) {
        currentPrayerNote = prayerNote
        binding.contentTV.setText(prayerNote.content)
    }

}
