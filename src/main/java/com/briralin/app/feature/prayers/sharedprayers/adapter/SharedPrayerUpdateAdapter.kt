/*
 * Feeds paged shared prayer updates into a list. Each row is bound with the adapter's fixed
 * nickname, and each view holder gets the date service and a position callback. A tap inside a
 * holder comes back through onTogglePlay, which looks up the current item and passes it to the
 * listener. updateItem writes playback state onto the stored item and asks for that row to be
 * redrawn.
 */
package com.briralin.app.feature.prayers.sharedprayers.adapter

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import com.briralin.app.databinding.ItemSharedPrayerUpdateBinding
import com.briralin.app.extensions.layoutInflater
import com.briralin.app.feature.prayers.sharedprayers.callback.SharedPrayerUpdateDiffUtilCallback
import com.briralin.app.feature.prayers.sharedprayers.viewholder.SharedPrayerUpdateViewHolder
import com.briralin.model.prayers.SharedPrayerUpdate
import com.briralin.util.service.DateTimeService

class SharedPrayerUpdateAdapter(
    private val dateTimeService: DateTimeService,
    private val nickname: String,
    private val onTogglePlayListener: (Int, SharedPrayerUpdate) -> Unit
) : PagingDataAdapter<SharedPrayerUpdate, SharedPrayerUpdateViewHolder>(SharedPrayerUpdateDiffUtilCallback()) {

    override fun onBindViewHolder(holder: SharedPrayerUpdateViewHolder, position: Int) {
        // Paging returns null for a placeholder that is not loaded yet, and such rows are left
        // unbound.
        val element = getItem(position) ?: return

        holder.bind(item = element, nickname = nickname)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SharedPrayerUpdateViewHolder {
        val binding = ItemSharedPrayerUpdateBinding.inflate(
            parent.layoutInflater,
            parent,
            false
        )

        return SharedPrayerUpdateViewHolder(
            binding = binding,
            dateTimeService = dateTimeService,
            onTogglePlay = ::onTogglePlay
        )
    }

    /**
     * Turns the position the holder reports into the item at that moment; if that row is a
     * placeholder, the tap is dropped.
     */
    private fun onTogglePlay(position: Int) {
        onTogglePlayListener(position, getItem(position) ?: return)
    }

    /**
     * A null position or a placeholder row is ignored. progress defaults to 0f, so a call that
     * only sets isPlaying also resets the wave progress.
     */
    fun updateItem(position: Int?, progress: Float = 0f, isPlaying: Boolean) {
        position ?: return
        getItem(position)?.let { item ->
            item.waveProgress = progress
            item.isPlaying = isPlaying

            // The item is changed in place, so no new PagingData is submitted. Only the
            // two-argument onBindViewHolder is overridden, so the payload false still ends in a
            // full bind of the row.
            notifyItemChanged(position, false)
        }
    }
}
