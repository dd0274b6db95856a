/*
 * Tells a RecyclerView diff which shared prayer updates are one row, and when a matched row must
 * be redrawn.
 */
package com.briralin.app.feature.prayers.sharedprayers.callback

import androidx.recyclerview.widget.DiffUtil
import com.briralin.model.prayers.SharedPrayerUpdate

/**
 * Updates are the same row by id.
 */
class SharedPrayerUpdateDiffUtilCallback : DiffUtil.ItemCallback<SharedPrayerUpdate>() {
    override fun areItemsTheSame(oldItem: SharedPrayerUpdate, newItem: SharedPrayerUpdate): Boolean = oldItem.id == newItem.id

    /**
     * Checked only after the ids matched; unequal updates under the model's equals get their row
     * rebound in place.
     */
    override fun areContentsTheSame(oldItem: SharedPrayerUpdate, newItem: SharedPrayerUpdate): Boolean = oldItem == newItem
}
