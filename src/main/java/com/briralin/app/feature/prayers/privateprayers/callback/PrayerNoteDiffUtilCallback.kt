package com.briralin.app.feature.prayers.privateprayers.callback

import androidx.recyclerview.widget.DiffUtil
import com.briralin.model.prayers.PrayerNote

/**
 * Notes are the same row by id; an edited note is redrawn in place.
 */
class PrayerNoteDiffUtilCallback : DiffUtil.ItemCallback<PrayerNote>() {
    override fun areItemsTheSame(oldItem: PrayerNote, newItem: PrayerNote): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: PrayerNote, newItem: PrayerNote): Boolean = oldItem == newItem
}
