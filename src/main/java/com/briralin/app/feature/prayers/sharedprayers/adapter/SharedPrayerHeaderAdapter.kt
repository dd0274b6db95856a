/*
 * Shows the title, duration and playable waveform of a prayer's main audio as a single-row list.
 * Rows are diffed by id and rebound when play state, main audio or wave progress change. During
 * playback, updateItem mutates row 0's progress and playing flag and notifies that row directly.
 * Taps on the player view go back through onTogglePlayMain with the prayer bound at that moment.
 */
package com.briralin.app.feature.prayers.sharedprayers.adapter

import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.briralin.app.databinding.ItemSharedPrayerHeaderBinding
import com.briralin.app.extensions.layoutInflater
import com.briralin.app.feature.prayers.scaleAmplitude
import com.briralin.model.prayers.SharedPrayer
import com.briralin.util.extension.formatSecondsToPrayingTime

@StabilityInferred(parameters = 0)
class SharedPrayerHeaderAdapter(
    private val onTogglePlayMain: (SharedPrayer) -> Unit,
) : ListAdapter<SharedPrayer, SharedPrayerHeaderAdapter.SharedPrayerHeaderViewHolder>(
    object : DiffUtil.ItemCallback<SharedPrayer>() {
        override fun areItemsTheSame(oldItem: SharedPrayer, newItem: SharedPrayer) = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: SharedPrayer, newItem: SharedPrayer) =
            oldItem.isPlaying == newItem.isPlaying &&
                oldItem.mainAudio == newItem.mainAudio &&
                oldItem.waveProgress == newItem.waveProgress
    },
) {

    override fun onBindViewHolder(holder: SharedPrayerHeaderViewHolder, position: Int) {
        val prayer = getItem(position)
        holder.bind(prayer)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SharedPrayerHeaderViewHolder {
        val binding = ItemSharedPrayerHeaderBinding.inflate(
            parent.layoutInflater,
            parent,
            false,
        )

        return SharedPrayerHeaderViewHolder(binding)
    }

    // Called for playback updates. Only row 0 is touched, progress is 0f when omitted, and an
    // empty list is ignored. The item is changed in place, so the notify is what rebinds the row.
    fun updateItem(progress: Float = 0f, isPlaying: Boolean) {
        if (itemCount >= 1) getItem(0)?.also { item ->
            item.waveProgress = progress
            item.isPlaying = isPlaying

            notifyItemChanged(0, false)
        }
    }

    inner class SharedPrayerHeaderViewHolder(
        private val binding: ItemSharedPrayerHeaderBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            // Registered once per holder. The listener looks up the current item at tap time
            // instead of capturing one, so a recycled holder reports the prayer it now shows.
            binding.prayerPlayerView.setOnPlayingStateChangedListener { togglePlayLambda() }
        }

        private fun togglePlayLambda() {
            // Ignore events while the holder is not bound to a position
            if (bindingAdapterPosition == RecyclerView.NO_POSITION) return
            onTogglePlayMain(getItem(bindingAdapterPosition))
        }

        fun bind(prayer: SharedPrayer) {
            binding.apply {
                prayerTitleTv.text = prayer.title
                // Duration and waveform are set only when the main audio provides them; each
                // frequency is passed through scaleAmplitude before drawing.
                prayer.mainAudio?.duration
                    ?.also { timeSeconds ->
                        prayerPlayerView.setDuration(timeSeconds.formatSecondsToPrayingTime())
                    }

                prayer.mainAudio?.audioFrequencies?.also { frequencies: List<Float> ->
                    prayerPlayerView.setSampleForm(
                        frequencies.map { it.scaleAmplitude() },
                    )
                }

                // Progress and play state are applied on every bind, which is how the values
                // written by updateItem reach the player view.
                prayerPlayerView.setProgress(prayer.waveProgress)
                prayerPlayerView.setIsPlaying(prayer.isPlaying)
            }
        }
    }
}
