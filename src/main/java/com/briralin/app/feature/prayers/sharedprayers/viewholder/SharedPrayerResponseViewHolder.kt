/*
 * Binds one response to a shared prayer: the responder's avatar, a title line, and the audio
 * player's duration, waveform, progress and playing state. The title combines either "you" or the
 * nickname, a verb in a form that matches it, and the elapsed time that dateTimeService formats
 * from the creation timestamp. The play toggle listener is attached once in init and reports only
 * the adapter position. A notification icon appears when the response carries a notification id.
 */
package com.briralin.app.feature.prayers.sharedprayers.viewholder

import android.content.Context
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.briralin.app.R
import com.briralin.app.databinding.ItemSharedPrayerResponseBinding
import com.briralin.app.feature.prayers.scaleAmplitude
import com.briralin.core_ui.extensions.getTimeSinceCreationFormatted
import com.briralin.model.prayers.SharedPrayerResponse
import com.briralin.util.extension.formatSecondsToPrayingTime
import com.briralin.util.service.DateTimeService
import java.time.OffsetDateTime

class SharedPrayerResponseViewHolder(
    private val binding: ItemSharedPrayerResponseBinding,
    private val dateTimeService: DateTimeService,
    private val onTogglePlay: (Int) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    init {
        // Only the position is passed, so the listener stays valid after recycling, and the
        // callback resolves the item itself.
        binding.prayerPlayerView.setOnPlayingStateChangedListener {
            if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                onTogglePlay(bindingAdapterPosition)
            }
        }
    }

    /**
     * The format string receives nickname, verb and time in that order; the current user gets
     * have_prayed, and anyone else gets has_prayed.
     */
    private fun getTitle(context: Context, nickname: String, isCurrentUser: Boolean, createdTs: OffsetDateTime): String {
        val actionWord = if (isCurrentUser) {
            context.getString(R.string.have_prayed)
        } else {
            context.getString(R.string.has_prayed)
        }
        val time = dateTimeService.getTimeSinceCreationFormatted(createdTs, context)
        return context.getString(
            R.string.format_prayer_action,
            nickname,
            actionWord,
            time,
        )
    }

    fun bind(item: SharedPrayerResponse, currentUserId: String?) {
        binding.profilePictureView.loadProfilePicture(
            profilePictureUrl = item.profilePictureUrl,
            nickname = item.nickname,
            placeholderTextSize = R.dimen.shared_prayer_responder_profile_picture_text_size,
        )
        // Comparing a null currentUserId with a non-null userId is false, so the response is then
        // treated as someone else's.
        val isCurrentUser = currentUserId == item.userId
        val nickname = if (isCurrentUser) {
            binding.root.context.getString(R.string.you)
        } else {
            item.nickname
        }

        binding.responseTitleTv.text = getTitle(binding.root.context, nickname, isCurrentUser, item.createdTs)
        binding.prayerPlayerView.setDuration(item.duration.formatSecondsToPrayingTime())
        // Each raw frequency becomes a Float passed through scaleAmplitude before the player draws
        // it.
        binding.prayerPlayerView.setSampleForm(item.audioFrequencies.map { sample ->
            sample.toFloat().scaleAmplitude()
        })
        binding.prayerPlayerView.setProgress(item.waveProgress)
        binding.prayerPlayerView.setIsPlaying(item.isPlaying)
        // The icon is hidden when notificationId is null, whatever the other fields hold.
        binding.notificationIv.isVisible = item.notificationId != null
    }
}
