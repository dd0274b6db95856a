/*
 * Pages prayer notes into list rows. The view holders report clicks only as a position, and the
 * adapter turns that position back into a note.
 */
package com.briralin.app.feature.prayers.privateprayers.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import com.briralin.app.databinding.ItemPrayerNoteBinding
import com.briralin.app.feature.prayers.privateprayers.callback.PrayerNoteDiffUtilCallback
import com.briralin.app.feature.prayers.privateprayers.viewholder.PrayerNoteViewHolder
import com.briralin.model.prayers.PrayerNote

/**
 * The value -1 matches RecyclerView.NO_POSITION, which is reported for a holder that is no longer
 * bound to a position.
 */
private const val DEFAULT_RECYCLER_ADAPTER_INDEX = -1

class PrayerNotesAdapter(private val onPrayerNoteClickListener: (PrayerNote) -> Unit) :
    PagingDataAdapter<PrayerNote, PrayerNoteViewHolder>(PrayerNoteDiffUtilCallback()) {

    override fun onBindViewHolder(holder: PrayerNoteViewHolder, position: Int) {
        getItem(position)?.let { holder.bind(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrayerNoteViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemPrayerNoteBinding.inflate(inflater, parent, false)

        // The holder is given this adapter's onItemClicked rather than the note callback, so it
        // never needs to hold a note to report a click.
        return PrayerNoteViewHolder(binding, ::onItemClicked)
    }

    /**
     * A null or -1 position is ignored. A placeholder that has not loaded also yields a null item,
     * so the caller's callback fires only with a loaded note.
     */
    fun onItemClicked(position: Int?) {
        if (position != null && position != DEFAULT_RECYCLER_ADAPTER_INDEX) {
            getItem(position)?.let { onPrayerNoteClickListener.invoke(it) }
        }
    }

    fun interface ItemClickListener {
        operator fun invoke(position: Int)
    }
}
