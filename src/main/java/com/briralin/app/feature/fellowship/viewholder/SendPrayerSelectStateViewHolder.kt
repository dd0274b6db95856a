/*
 * Shows one fellowship contact as a row in the send-prayer selection list, with a profile picture,
 * a nickname and an action button styled by the contact's state. bind must run each time the row
 * is reused; it picks the button text, background and enabled flag from the contact's shared and
 * selected flags. The click listener is attached once in init and reads the holder's current
 * adapter position at tap time, so a recycled holder reports the row it now shows.
 */
package com.briralin.app.feature.fellowship.viewholder

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView

import com.briralin.app.R
import com.briralin.app.databinding.ItemSendPrayerSelectStateBinding
import com.briralin.app.feature.fellowship.adapter.SendPrayerFellowshipAdapter
import com.briralin.core_ui.common_ui.extensions.setSafeGuardOnClickListener
import com.briralin.model.fellowship.Fellowship
import com.briralin.model.fellowship.FellowshipDisplayItem

class SendPrayerSelectStateViewHolder(
    private val binding: ItemSendPrayerSelectStateBinding,
    private val onItemClick: SendPrayerFellowshipAdapter.ItemActionClickListener,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Resolved lazily from the root view, so it is first read during binding, after the view is
     * inflated.
     */
    private val context by lazy { binding.root.context }

    private fun bindButton(
        @StringRes textRes: Int?,
        @DrawableRes backgroundRes: Int,
        isEnabled: Boolean,
        alpha: Float
    ) {
        // A null text resource sets empty text, which the selected state uses to show only its
        // background.
        binding.actionBtn.text = textRes?.let { context.getString(it) } ?: ""
        binding.actionBtn.setBackgroundResource(backgroundRes)
        binding.actionBtn.isEnabled = isEnabled
        binding.actionBtn.alpha = alpha
    }

    private fun bindFellowship(contact: Fellowship) {
        // The shared flag is checked first, so a contact that is both shared and selected shows
        // the disabled "others added" button.
        if (contact.isShared) {
            bindButton(
                R.string.others_added,
                R.drawable.bg_fellowship_btn_selector,
                false,
                ENABLED_ALPHA
            )
        } else if (contact.isSelected) {
            bindButton(null, R.drawable.bg_send_prayer_selected, true, ENABLED_ALPHA)
        } else {
            bindButton(
                R.string.button_add,
                R.drawable.bg_fellowship_btn_selector,
                true,
                ENABLED_ALPHA
            )
        }
    }

    fun bind(item: FellowshipDisplayItem.Item) {
        val fellowship = item.fellowship

        with(binding) {
            profilePictureView.loadProfilePicture(
                fellowship.user.profilePictureUrl,
                fellowship.user.nickname
            )
            nameTv.text = fellowship.user.nickname
            bindFellowship(fellowship)
        }
    }

    init {
        binding.actionBtn.setSafeGuardOnClickListener {
            // The position is NO_POSITION while the holder is detached or its row is being
            // removed, and such taps are dropped.
            if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setSafeGuardOnClickListener

            onItemClick.invoke(bindingAdapterPosition)
        }
    }

    companion object {
        const val ENABLED_ALPHA = 1f
    }
}
