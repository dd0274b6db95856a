/*
 * Renders one shared-prayer update row in a RecyclerView. The title combines the sender's
 * nickname, a fixed "sent an update" phrase and the time elapsed since creation. An audio player
 * view and a notification marker complete the row. Each bind copies every piece of player state
 * (duration, waveform, progress, playing flag) from the item, so the item drives the view, and the
 * view only reports play toggles back by adapter position.
 */
package com.briralin.app.feature.prayers.sharedprayers.viewholder

import android.content.Context
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.briralin.app.R
import com.briralin.app.databinding.ItemSharedPrayerUpdateBinding
import com.briralin.app.feature.prayers.scaleAmplitude
import com.briralin.core_ui.extensions.getTimeSinceCreationFormatted
import com.briralin.model.prayers.SharedPrayerUpdate
import com.briralin.util.extension.formatSecondsToPrayingTime
import com.briralin.util.service.DateTimeService
import java.time.OffsetDateTime

class SharedPrayerUpdateViewHolder(
    private val binding: ItemSharedPrayerUpdateBinding,
    private val dateTimeService: DateTimeService,
    private val onTogglePlay: (position: Int) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {
    init {
        with(binding) {
            prayerPlayerView.setOnPlayingStateChangedListener {
                // bindingAdapterPosition is -1 (RecyclerView.NO_POSITION) while the holder has no
                // adapter item, so the toggle is dropped instead of being reported for a
                // nonexistent row.
                if (bindingAdapterPosition != -1) {
                    onTogglePlay.invoke(bindingAdapterPosition)
                }
            }
        }
    }

    private fun getTitle(context: Context, nickname: String, createdTs: OffsetDateTime): String =
        context.getString(
            R.string.format_prayer_action,
            nickname,
            context.getString(R.string.sent_an_update),
            dateTimeService.getTimeSinceCreationFormatted(createdTs, context)
        )

    fun bind(item: SharedPrayerUpdate, nickname: String) {
        with(binding) {
            updateTitleTv.text = getTitle(root.context, nickname, item.createdTs)

            prayerPlayerView.setDuration(item.duration.formatSecondsToPrayingTime())
            prayerPlayerView.setSampleForm(item.audioFrequencies.map { it.toFloat().scaleAmplitude() })
            prayerPlayerView.setProgress(item.waveProgress)
            prayerPlayerView.setIsPlaying(item.isPlaying)

            notificationIv.isVisible = item.notificationId != null
        }
    }
}
