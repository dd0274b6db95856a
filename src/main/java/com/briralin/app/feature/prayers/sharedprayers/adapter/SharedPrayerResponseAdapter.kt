/*
 * Pages prayer responses into a list, binding each one with the date service and the current user
 * id. Each holder receives a reference to onTogglePlay, which resolves the tapped position to its
 * response before calling onTogglePlayListener. updateItem later writes that response's progress
 * and play state back and rebinds its row.
 */
package com.briralin.app.feature.prayers.sharedprayers.adapter

import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.paging.PagingDataAdapter
import com.briralin.app.databinding.ItemSharedPrayerResponseBinding
import com.briralin.app.extensions.layoutInflater
import com.briralin.app.feature.prayers.sharedprayers.callback.SharedPrayerResponseDiffUtilCallback
import com.briralin.app.feature.prayers.sharedprayers.viewholder.SharedPrayerResponseViewHolder
import com.briralin.model.prayers.SharedPrayerResponse
import com.briralin.util.service.DateTimeService

@StabilityInferred(parameters = 0)
class SharedPrayerResponseAdapter(
    private val dateTimeService: DateTimeService,
    private val currentUserId: String?,
    private val onTogglePlayListener: (adapterPosition: Int, prayerResponse: SharedPrayerResponse) -> Unit,
) : PagingDataAdapter<SharedPrayerResponse, SharedPrayerResponseViewHolder>(
    SharedPrayerResponseDiffUtilCallback(),
) {

    override fun onBindViewHolder(holder: SharedPrayerResponseViewHolder, position: Int) {
        // Paging placeholders come back as null, so such rows are left unbound until their data
        // loads.
        val response = getItem(position) ?: return
        holder.bind(response, currentUserId)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SharedPrayerResponseViewHolder {
        val binding = ItemSharedPrayerResponseBinding.inflate(
            parent.layoutInflater,
            parent,
            false,
        )

        return SharedPrayerResponseViewHolder(
            binding,
            dateTimeService,
            ::onTogglePlay,
        )
    }

    private fun onTogglePlay(adapterPosition: Int) {
        // If the position has no loaded item, the listener is not called.
        onTogglePlayListener(adapterPosition, getItem(adapterPosition) ?: return)
    }

    fun updateItem(position: Int?, progress: Float = 0f, isPlaying: Boolean) {
        // A null position does nothing, and neither does a position with no loaded item. Otherwise
        // the item is mutated in place and its row is rebound in full.
        position?.also {
            getItem(it)?.also { item ->
                item.waveProgress = progress
                item.isPlaying = isPlaying

                notifyItemChanged(position, false)
            }
        }
    }
}
