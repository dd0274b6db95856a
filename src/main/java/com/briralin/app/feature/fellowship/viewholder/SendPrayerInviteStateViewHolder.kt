/*
 * Binds a contact row on the prayer-invite screen with the avatar, the nickname and the phone
 * number formatted in international style. The action button shows a sent label and is disabled
 * once the contact is shared, and shows Invite otherwise. A tap reports the current adapter
 * position to the action listener.
 */
package com.briralin.app.feature.fellowship.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.briralin.app.R
import com.briralin.app.databinding.ItemSendPrayerInviteStateBinding
import com.briralin.app.feature.fellowship.adapter.FellowshipContactsAdapter
import com.briralin.core_ui.common_ui.extensions.setSafeGuardOnClickListener
import com.briralin.model.fellowship.Fellowship
import com.briralin.model.fellowship.FellowshipDisplayItem
import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil

/**
 * Every row is treated as a contact not on Briralin. The button follows isShared rather than
 * isPending.
 */
class SendPrayerInviteStateViewHolder(
    private val binding: ItemSendPrayerInviteStateBinding,
    private val onItemClick: FellowshipContactsAdapter.ItemActionClickListener
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(
        item: FellowshipDisplayItem.Item,
        phoneUtil: PhoneNumberUtil,
        defaultCountryCode: String
    ) {
        binding.profilePictureView.loadProfilePicture(
            profilePictureUrl = item.fellowship.user.profilePictureUrl,
            nickname = item.fellowship.user.nickname
        )
        binding.nameTv.text = item.fellowship.user.nickname
        // This holder never hides contactInfoTv, so it does not reset visibility on rebind.
        bindNotOnBriralin(item.fellowship, phoneUtil, defaultCountryCode)
        binding.actionBtn.text = binding.root.context.getString(
            when (item.fellowship.isShared) {
                true -> R.string.others_sent
                false -> R.string.button_invite
            }
        )
        // Disabling the button once the contact is shared stops the listener from firing again for
        // that row.
        binding.actionBtn.isEnabled = !item.fellowship.isShared
    }

    private fun bindNotOnBriralin(
        contact: Fellowship,
        phoneUtil: PhoneNumberUtil,
        defaultCountryCode: String
    ) {
        try {
            // Numbers without a leading plus are parsed against the defaultCountryCode region.
            phoneUtil.parse(contact.user.phoneNumber, defaultCountryCode).let { numberProto ->
                binding.contactInfoTv.text = phoneUtil.format(
                    numberProto,
                    PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL
                )
            }
        } catch (e: NumberParseException) {
            // An unparseable number is shown exactly as stored.
            binding.contactInfoTv.text = contact.user.phoneNumber
        }
    }

    init {
        binding.actionBtn.setSafeGuardOnClickListener {
            // The tap is ignored while the holder has no adapter position.
            if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setSafeGuardOnClickListener
            onItemClick.invoke(bindingAdapterPosition)
        }
    }
}
