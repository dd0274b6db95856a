/*
 * Shows one member a prayer was sent to, with their avatar and nickname. A pending member gets a
 * direct action button; any other member gets an options button that opens a popup with a remove
 * option. Both paths call onRemoveFriend, which passes the holder's adapter position to the
 * adapter's remove listener.
 */
package com.briralin.app.feature.prayers.sharedprayers.viewholder

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.briralin.app.data.model.OptionPopUp
import com.briralin.app.data.model.OptionPopUpType
import com.briralin.app.databinding.ItemSentToMemberBinding
import com.briralin.app.feature.prayers.sharedprayers.adapter.SentToAdapter
import com.briralin.app.views.optionspopup.OptionsPopUpMenu
import com.briralin.model.prayers.SharedPrayerMember

class SentToMemberViewHolder(
    private val binding: ItemSentToMemberBinding,
    private val onItemRemove: SentToAdapter.ItemRemoveClickListener,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The popup is built lazily on the first options click and then reused for every item this
     * holder binds.
     */
    private val popUpMenu: OptionsPopUpMenu by lazy {
        OptionsPopUpMenu(
            itemView.context,
            listOf(
                OptionPopUp(
                    type = OptionPopUpType.REMOVE_FELLOWSHIP,
                    onOptionClickListener = { onRemoveFriend() },
                ),
            ),
        )
    }

    init {
        binding.optionsIb.setOnClickListener {
            popUpMenu.show(it)
        }
        binding.actionBtn.setOnClickListener { onRemoveFriend() }
    }

    private fun onRemoveFriend() {
        // No position means the holder is not tied to an adapter item, so the removal is dropped.
        if (bindingAdapterPosition == RecyclerView.NO_POSITION) return
        onItemRemove.invoke(bindingAdapterPosition)
    }

    fun bind(item: SharedPrayerMember) {
        binding.profilePictureView.loadProfilePicture(
            profilePictureUrl = item.profilePictureUrl,
            nickname = item.nickname,
        )
        binding.nameTv.text = item.nickname
        // Exactly one of the two controls is visible, chosen by the pending flag.
        binding.optionsIb.isVisible = !item.isPending
        binding.actionBtn.isVisible = item.isPending
    }
}
