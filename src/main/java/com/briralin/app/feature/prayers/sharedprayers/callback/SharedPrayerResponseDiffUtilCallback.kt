/*
 * Decides for a RecyclerView diff which shared prayer responses are the same row and whether a
 * matched row's content changed.
 */
package com.briralin.app.feature.prayers.sharedprayers.callback

import androidx.recyclerview.widget.DiffUtil
import com.briralin.model.prayers.SharedPrayerResponse

/**
 * Responses are the same row by id.
 */
class SharedPrayerResponseDiffUtilCallback : DiffUtil.ItemCallback<SharedPrayerResponse>() {
    override fun areItemsTheSame(oldItem: SharedPrayerResponse, newItem: SharedPrayerResponse): Boolean = oldItem.id == newItem.id

    /**
     * DiffUtil asks this only for pairs that matched by id; any difference under the model's
     * equals rebinds the row.
     */
    override fun areContentsTheSame(oldItem: SharedPrayerResponse, newItem: SharedPrayerResponse): Boolean = oldItem == newItem
}
