/*
 * Shows a plain, non-paged list of prayer notes for an auto-scrolling display. Updates come
 * through ListAdapter and are diffed with PrayerNoteDiffUtilCallback, and each row is bound to its
 * note.
 */
package com.briralin.app.feature.prayers.privateprayers.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.briralin.app.databinding.ItemPrayerNoteAutoScrollBinding
import com.briralin.app.feature.prayers.privateprayers.callback.PrayerNoteDiffUtilCallback
import com.briralin.app.feature.prayers.privateprayers.viewholder.PrayerNoteAutoScrollViewHolder
import com.briralin.model.prayers.PrayerNote

class PrayerNotesAutoScrollAdapter : ListAdapter<PrayerNote, PrayerNoteAutoScrollViewHolder>(PrayerNoteDiffUtilCallback()) {

    override fun onBindViewHolder(holder: PrayerNoteAutoScrollViewHolder, position: Int) {
        getItem(position)?.let { holder.bind(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrayerNoteAutoScrollViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemPrayerNoteAutoScrollBinding.inflate(inflater, parent, false)
        // No click callback is passed, so the rows created here cannot report a tap back through
        // this adapter.
        return PrayerNoteAutoScrollViewHolder(binding = binding)
    }

}
