/*
 * Binds a SharedPrayer to a list row: its title, author line, responder summary, respond button
 * label, audio player state, either the author's avatar or a global icon, and a notification
 * badge. Click listeners are attached once in init and read currentPrayer, which bind replaces, so
 * a recycled holder always acts on the prayer it last bound. Delete and play callbacks also get
 * the adapter position, and they are skipped while the holder has no position. Binding null clears
 * currentPrayer, so clicks do nothing, but the views are not cleared.
 */
package com.briralin.app.feature.prayers.sharedprayers.viewholder

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.briralin.app.R
import com.briralin.app.databinding.ItemOtherSharedPrayerBinding
import com.briralin.app.feature.prayers.scaleAmplitude
import com.briralin.model.prayers.CreatedBy
import com.briralin.model.prayers.PrayerResponders
import com.briralin.model.prayers.SharedPrayer
import com.briralin.util.extension.formatSecondsToPrayingTime

class OtherSharedPrayerViewHolder(
    val binding: ItemOtherSharedPrayerBinding,
    private val onDeletePrayerClickListener: (SharedPrayer, Int) -> Unit,
    private val onPrayerClickListener: (SharedPrayer) -> Unit,
    private val onTogglePlayListener: (SharedPrayer, Int) -> Unit,
    private val onRespondClickListener: (SharedPrayer) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    private val context = itemView.context
    /**
     * Last prayer passed to bind, read by the click listeners set in init; null turns those clicks
     * into no-ops.
     */
    private var currentPrayer: SharedPrayer? = null

    init {
        binding.deleteFL.setOnClickListener {
            // bindingAdapterPosition is NO_POSITION while the holder is not tied to an adapter
            // item, so the callback never receives -1.
            if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                currentPrayer?.let { onDeletePrayerClickListener(it, bindingAdapterPosition) }
            }
        }

        binding.mainContainerCL.setOnClickListener {
            currentPrayer?.let(onPrayerClickListener::invoke)
        }

        binding.respondBtn.setOnClickListener {
            currentPrayer?.let(onRespondClickListener::invoke)
        }
    }

    @StringRes
    private fun getRespondBtnStringRes(isResponder: Boolean): Int {
        return if (isResponder) R.string.button_respond_again else R.string.button_respond_privately
    }

    @DrawableRes
    private fun getResponderIconRes(isResponder: Boolean): Int {
        return if (isResponder) R.drawable.ic_prayers_checkmark
        else R.drawable.ic_prayers_chat_bubble
    }

    /**
     * For example, if the user responded and the count is 3, the user_included plural gets 2 as
     * both quantity and argument; if the count is 1 it shows the "you" and "responded" strings
     * instead; if the user did not respond and the count is 4, prayers_responded_plural gets 4.
     */
    private fun getRespondersString(isResponder: Boolean, respondersCount: Int): String {
        return if (isResponder) {
            // This is computed before the count check, so when the count is 1 it is 0 and goes
            // unused.
            val otherRespondersCount = respondersCount - ONE_RESPONDER
            if (respondersCount == 1) {
                "${context.getString(R.string.others_you)} ${context.getString(R.string.prayers_responded)}"
            } else {
                context.resources.getQuantityString(
                    R.plurals.prayer_responses_user_included,
                    otherRespondersCount,
                    otherRespondersCount,
                )
            }
        } else {
            context.resources.getQuantityString(R.plurals.prayers_responded_plural, respondersCount, respondersCount)
        }
    }

    private fun loadAvatar(createdBy: CreatedBy?, type: String) {
        // isInvisible keeps both views' layout space, so the row size stays the same whichever one
        // shows.
        binding.globalPrayerIv.isInvisible = type != PRAYER_TYPE_GLOBAL
        binding.profilePictureView.isInvisible = type == PRAYER_TYPE_GLOBAL

        // Global prayers show only the global icon, so no profile picture is loaded for them.
        if (type == PRAYER_TYPE_GLOBAL) return

        binding.profilePictureView.loadProfilePicture(
            profilePictureUrl = createdBy?.profilePicture.orEmpty(),
            nickname = createdBy?.nickname.orEmpty(),
            placeholderTextSize = R.dimen.text_alpha,
        )
    }

    private fun setResponders(responders: PrayerResponders) {
        // With a count of 0 or less, both views are hidden and their previous icon and text are
        // left unchanged.
        val show = responders.count > 0
        binding.respondersTV.isVisible = show
        binding.respondersIV.isVisible = show
        if (show) {
            binding.respondersIV.setImageResource(getResponderIconRes(responders.isResponder))
            binding.respondersTV.text = getRespondersString(
                isResponder = responders.isResponder,
                respondersCount = responders.count,
            )
        }
    }

    fun bind(prayer: SharedPrayer?) {
        currentPrayer = prayer
        if (prayer == null) return

        binding.titleTV.text = prayer.title
        binding.nameTV.text = context.getString(
            R.string.prayer_shared_format,
            prayer.createdBy?.nickname,
        )
        setResponders(prayer.responders)
        binding.respondBtn.text = context.getString(
            getRespondBtnStringRes(prayer.responders.isResponder),
        )
        // When mainAudio or its frequency list is null, the player's duration or waveform keeps
        // whatever value was set before.
        prayer.mainAudio?.let {
            binding.prayerPlayerView.setDuration(it.duration.formatSecondsToPrayingTime())
        }
        prayer.mainAudio?.audioFrequencies?.let { frequencies ->
            binding.prayerPlayerView.setSampleForm(frequencies.map { sample ->
                sample.toFloat().scaleAmplitude()
            })
        }
        // This is re-registered on every bind so it captures this prayer; the position is read
        // only when the state changes.
        binding.prayerPlayerView.setOnPlayingStateChangedListener {
            if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                onTogglePlayListener(prayer, bindingAdapterPosition)
            }
        }
        binding.prayerPlayerView.setProgress(prayer.waveProgress)
        binding.prayerPlayerView.setIsPlaying(prayer.isPlaying)
        loadAvatar(prayer.createdBy, prayer.type)
        // For example, 150 shows the prayer_max_notifications string, 42 shows "42", and 0 sets
        // "0" but the next line hides it.
        binding.notificationTv.text = if (prayer.notificationCount > 99) {
            context.getString(R.string.prayer_max_notifications)
        } else {
            prayer.notificationCount.toString()
        }
        binding.notificationTv.isVisible = prayer.notificationCount > 0
    }

    companion object {
        /**
         * The type value for which loadAvatar shows the global icon instead of a profile picture.
         */
        private const val PRAYER_TYPE_GLOBAL = "global"
        private const val ONE_RESPONDER = 1
    }
}
