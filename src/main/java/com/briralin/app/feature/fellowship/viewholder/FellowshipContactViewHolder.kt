/*
 * Binds one contact row in a RecyclerView and reports action-button taps as adapter positions.
 * bind loads the avatar and nickname, then picks one of two private binders by fellowship type.
 * The ON_BRIRALIN branch shows the stored contact name; every other branch shows the phone number
 * in international format. Both branches switch the button to a request-sent label and disable it
 * while the fellowship is pending. The click listener is attached once in init, so it reads the
 * position at tap time rather than at bind time.
 */
package com.briralin.app.feature.fellowship.viewholder

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.briralin.app.R
import com.briralin.app.databinding.ItemFellowshipContactBinding
import com.briralin.app.feature.fellowship.adapter.FellowshipContactsAdapter
import com.briralin.core_ui.common_ui.extensions.setSafeGuardOnClickListener
import com.briralin.model.fellowship.Fellowship
import com.briralin.model.fellowship.FellowshipDisplayItem
import com.briralin.model.fellowship.FellowshipTypeEnum
import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil

/**
 * Row for one contact. Briralin users get an Add button and others an Invite button; a tap reports
 * the adapter position.
 */
class FellowshipContactViewHolder(
    private val binding: ItemFellowshipContactBinding,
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
        // Every type other than ON_BRIRALIN takes the phone-number branch.
        when (item.fellowship.type) {
            FellowshipTypeEnum.ON_BRIRALIN -> bindOnBriralin(item.fellowship)
            else -> bindNotOnBriralin(item.fellowship, phoneUtil, defaultCountryCode)
        }
    }

    private fun bindNotOnBriralin(
        contact: Fellowship,
        phoneUtil: PhoneNumberUtil,
        defaultCountryCode: String
    ) {
        // Set visible on every bind because bindOnBriralin can hide this view and holders are
        // recycled between both row kinds.
        binding.contactInfoTv.isVisible = true
        try {
            // A number without a leading plus is read as a national number for the
            // defaultCountryCode region, then shown in INTERNATIONAL form with its country calling
            // code prefixed.
            phoneUtil.parse(contact.user.phoneNumber, defaultCountryCode).let { numberProto ->
                binding.contactInfoTv.text = phoneUtil.format(
                    numberProto,
                    PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL
                )
            }
        } catch (e: NumberParseException) {
            // If libphonenumber cannot parse the value, the raw stored string is shown unchanged.
            binding.contactInfoTv.text = contact.user.phoneNumber
        }
        binding.actionBtn.text = binding.root.context.getString(
            when (contact.isPending) {
                true -> R.string.others_request_sent
                false -> R.string.button_invite
            }
        )
        // A disabled button cannot fire the tap listener, so a pending row cannot send a second
        // request.
        binding.actionBtn.isEnabled = !contact.isPending
    }

    private fun bindOnBriralin(contact: Fellowship) {
        // The line is hidden when there is no contact name, which leaves no empty gap;
        // bindNotOnBriralin makes it visible again on rebind.
        binding.contactInfoTv.isVisible = contact.user.contactName.isNotEmpty()
        binding.contactInfoTv.text = contact.user.contactName
        binding.actionBtn.text = binding.root.context.getString(
            when (contact.isPending) {
                true -> R.string.others_request_sent
                false -> R.string.button_add
            }
        )
        binding.actionBtn.isEnabled = !contact.isPending
    }

    init {
        binding.actionBtn.setSafeGuardOnClickListener {
            // The position is NO_POSITION while the row is being removed or is not yet laid out,
            // so the tap is dropped.
            if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setSafeGuardOnClickListener
            onItemClick.invoke(bindingAdapterPosition)
        }
    }
}
