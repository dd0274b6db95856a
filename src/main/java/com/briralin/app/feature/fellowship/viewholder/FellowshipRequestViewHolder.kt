/*
 * Binds an incoming fellowship request row with its avatar and nickname. Accept sends the position
 * to the action listener, and decline sends it to the remove listener. Both listeners are set once
 * in init and read bindingAdapterPosition at tap time, so bind does not need to rewire them when
 * the holder is recycled.
 */
package com.briralin.app.feature.fellowship.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.briralin.app.databinding.ItemFellowshipRequestBinding
import com.briralin.app.feature.fellowship.adapter.FellowshipContactsAdapter
import com.briralin.core_ui.common_ui.extensions.setSafeGuardOnClickListener
import com.briralin.model.fellowship.FellowshipDisplayItem

class FellowshipRequestViewHolder(
    private val binding: ItemFellowshipRequestBinding,
    private val onActionClick: FellowshipContactsAdapter.ItemActionClickListener,
    private val onRemoveClick: FellowshipContactsAdapter.ItemRemoveClickListener
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: FellowshipDisplayItem.Item) {
        binding.profilePictureView.loadProfilePicture(
            profilePictureUrl = item.fellowship.user.profilePictureUrl,
            nickname = item.fellowship.user.nickname
        )
        binding.nameTv.text = item.fellowship.user.nickname
    }

    init {
        binding.acceptBtn.setSafeGuardOnClickListener {
            // Taps on a row that has no adapter position, such as one mid-removal, are ignored for
            // both buttons.
            if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setSafeGuardOnClickListener
            onActionClick.invoke(bindingAdapterPosition)
        }
        binding.declineIb.setSafeGuardOnClickListener {
            if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setSafeGuardOnClickListener
            onRemoveClick.invoke(bindingAdapterPosition)
        }
    }
}
