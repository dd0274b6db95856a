/*
 * Pages prayer notes into detail rows. Each holder receives the note-click callback when it is
 * created and is then bound to whatever note sits at its position. Item identity and content
 * changes are decided by PrayerNoteDiffUtilCallback.
 */
package com.briralin.app.feature.prayers.privateprayers.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import com.briralin.app.databinding.ItemPrayerDetailsNoteBinding
import com.briralin.app.feature.prayers.privateprayers.callback.PrayerNoteDiffUtilCallback
import com.briralin.app.feature.prayers.privateprayers.viewholder.PrayerDetailsNoteViewHolder
import com.briralin.model.prayers.PrayerNote

class PrayerDetailsNotesAdapter(
    private val onPrayerNoteClickListener: (PrayerNote) -> Unit
) : PagingDataAdapter<PrayerNote, PrayerDetailsNoteViewHolder>(PrayerNoteDiffUtilCallback()) {

    override fun onBindViewHolder(holder: PrayerDetailsNoteViewHolder, position: Int) {
        // A paging adapter returns null for a placeholder that has not loaded yet. That row is
        // left unbound until the real item arrives and is bound again.
        getItem(position)?.let { holder.bind(it) }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PrayerDetailsNoteViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemPrayerDetailsNoteBinding.inflate(inflater, parent, false)
        // The holder takes the listener first and the binding second, which is the reverse of the
        // order the other holders here use.
        return PrayerDetailsNoteViewHolder(onPrayerNoteClickListener, binding)
    }
}
