/*
 * Renders one of the current user's own prayers in a RecyclerView and routes taps to delete, open,
 * share and play callbacks. bind stores the prayer in currentPrayer, which the click listeners
 * created once in init read at tap time, so they act on the latest bound prayer and do nothing
 * while it is null. Visibility depends on whether stats.count is above zero: shared prayers show
 * the avatar, shared-with text and user list, while unshared ones show the share button.
 */
package com.briralin.app.feature.prayers.sharedprayers.viewholder

import android.annotation.SuppressLint
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.briralin.app.R
import com.briralin.app.databinding.ItemUserSharedPrayerBinding
import com.briralin.app.feature.prayers.scaleAmplitude
import com.briralin.model.prayers.CreatedBy
import com.briralin.model.prayers.PrayerResponders
import com.briralin.model.prayers.PrayerStats
import com.briralin.model.prayers.SharedPrayer
import com.briralin.util.extension.formatSecondsToPrayingTime

class UserSharedPrayerViewHolder(
    val binding: ItemUserSharedPrayerBinding,
    private val onDeletePrayerClickListener: (SharedPrayer, Int) -> Unit,
    private val onPrayerClickListener: (SharedPrayer) -> Unit,
    private val onTogglePlayListener: (SharedPrayer, Int) -> Unit,
    private val onSharePrayerListener: (SharedPrayer) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {
    private val context = itemView.context
    private var currentPrayer: SharedPrayer? = null

    /**
     * The text is chosen by how many users are listed. For example, users [A, B, C] with count 5
     * yield the "more" format with "A, B" and 3, because the remainder comes from stats.count
     * minus the two names shown.
     */
    private fun getSharedWithString(stats: PrayerStats): String {
        return with(stats) {
            when (users.size) {
                SIZE_NO_USERS -> ""
                SIZE_ONE_USER -> context.getString(R.string.prayer_shared_with_format, users.first().nickname)
                SIZE_TWO_USERS -> "${context.getString(R.string.prayer_shared_with_format, users[0].nickname)} & ${users[1].nickname}"
                else -> context.resources.getString(R.string.prayer_shared_with_more_format,
                    stats.users.map { it.nickname }.subList(0, 2).joinToString(", "), count - 2)
            }
        }
    }

    private fun loadAvatar(createdBy: CreatedBy?) {
        binding.profilePictureView.loadProfilePicture(
            createdBy?.profilePicture ?: "",
            createdBy?.nickname ?: "",
            placeholderTextSize = R.dimen.text_alpha
        )
    }

    private fun setDeleteFLParams() {
        // post defers the work until after layout, so mainContainerCL.height holds its measured
        // value; reading it immediately could return 0 for a freshly bound row.
        binding.mainContainerCL.post {
            binding.deleteFL.layoutParams = LinearLayout.LayoutParams(context.resources.getDimension(R.dimen.reminder_swipe_to_reveal_delete_width).toInt(), binding.mainContainerCL.height)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setResponders(responders: PrayerResponders) {
        with(binding) {
            val hasResponders = responders.count > 0
            respondersTV.isVisible = hasResponders
            respondersIV.isVisible = hasResponders

            if (hasResponders) {
                respondersTV.text = context.resources.getQuantityString(R.plurals.prayers_responded_plural,
                    responders.count,
                    responders.count)
            }
        }
    }

    fun bind(prayer: SharedPrayer?) {
        currentPrayer = prayer
        // A null bind clears currentPrayer so taps are ignored, but it leaves the views showing
        // whatever was bound before.
        if (prayer == null) return

        loadAvatar(prayer.createdBy)

        setDeleteFLParams()
        val hasShares = prayer.stats.count > 0

        binding.titleTV.text = prayer.title
        binding.nameTV.text = if (hasShares) {
            context.getString(R.string.prayer_shared_format, context.getString(R.string.you))
        } else {
            context.getString(R.string.prayer_not_shared_title)
        }

        setResponders(prayer.responders)

        binding.profilePictureView.isVisible = hasShares
        binding.shareBtn.isVisible = !hasShares
        binding.sharedWithTV.isVisible = hasShares
        binding.sharedWithTV.text = getSharedWithString(prayer.stats)

        binding.prayerUsersView.setUsers(prayer.stats.users)
        binding.prayerUsersView.isVisible = hasShares

        // Without mainAudio or its frequencies, duration and waveform are not set and keep their
        // previous values on a recycled holder.
        prayer.mainAudio?.let { mainAudio ->
            binding.prayerPlayerView.setDuration(mainAudio.duration.formatSecondsToPrayingTime())
            mainAudio.audioFrequencies?.let { frequencies ->
                binding.prayerPlayerView.setSampleForm(frequencies.map { it.toFloat().scaleAmplitude() })
            }
        }

        // The listener is re-registered on each bind so its closure captures the prayer bound now;
        // the position is read when the state change fires.
        binding.prayerPlayerView.setOnPlayingStateChangedListener {
            onTogglePlayListener.invoke(prayer, bindingAdapterPosition)
        }

        binding.prayerPlayerView.setProgress(prayer.waveProgress)
        binding.prayerPlayerView.setIsPlaying(prayer.isPlaying)

        // Counts above 99 use the capped string, so 120 shows prayer_max_notifications and 42
        // shows "42"; the badge is hidden at 0 or below.
        binding.notificationTv.text = if (prayer.notificationCount > 99) context.getString(R.string.prayer_max_notifications) else prayer.notificationCount.toString()
        binding.notificationTv.isVisible = prayer.notificationCount > 0
    }

    companion object {
        private const val SIZE_NO_USERS = 0
        private const val SIZE_ONE_USER = 1
        private const val SIZE_TWO_USERS = 2
    }

    init {
        with(binding) {
            deleteFL.setOnClickListener {
                // Delete passes the position to its callback, so taps at -1 are ignored; the open
                // and share callbacks take only the prayer and skip this check.
                if (bindingAdapterPosition != -1) {
                    currentPrayer?.let { prayer ->
                        onDeletePrayerClickListener.invoke(prayer, bindingAdapterPosition)
                    }
                }
            }

            mainContainerCL.setOnClickListener {
                currentPrayer?.let { prayer ->
                    onPrayerClickListener.invoke(prayer)
                }
            }

            shareBtn.setOnClickListener {
                currentPrayer?.let { prayer ->
                    onSharePrayerListener(prayer)
                }
            }
        }
    }
}
