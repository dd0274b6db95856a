/*
 * Binds a row for an existing fellowship, showing the avatar and nickname, and an options button
 * that opens a popup with a single remove option. Choosing remove sends the holder's current
 * adapter position to the removal listener. The popup is created on the first tap and reused for
 * the life of the holder.
 */
package com.briralin.app.feature.fellowship.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.briralin.app.data.model.OptionPopUp
import com.briralin.app.data.model.OptionPopUpType
import com.briralin.app.databinding.ItemFellowshipMyFellowshipBinding
import com.briralin.app.feature.fellowship.adapter.MyFellowshipContactsAdapter
import com.briralin.app.views.optionspopup.OptionsPopUpMenu
import com.briralin.core_ui.common_ui.extensions.hideSoftKeyboard
import com.briralin.model.fellowship.FellowshipDisplayItem

class FellowshipMyFellowshipViewHolder(
    private val binding: ItemFellowshipMyFellowshipBinding,
    private val onItemRemove: MyFellowshipContactsAdapter.ItemRemoveClickListener,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * lazy defers building the menu until the options button is first tapped. The menu's callback
     * is onRemoveFriend on this holder, so the position is read when the option is chosen.
     */
    private val popUpMenu: OptionsPopUpMenu by lazy {
        OptionsPopUpMenu(
            context = binding.root.context,
            options = listOf(
                OptionPopUp(
                    type = OptionPopUpType.REMOVE_FELLOWSHIP,
                    onOptionClickListener = ::onRemoveFriend
                )
            )
        )
    }

    fun bind(item: FellowshipDisplayItem.Item) {
        binding.profilePictureView.loadProfilePicture(
            profilePictureUrl = item.fellowship.user.profilePictureUrl,
            nickname = item.fellowship.user.nickname
        )
        binding.profilePictureView.loadProfilePicture(
            profilePictureUrl = item.fellowship.user.profilePictureUrl,
            nickname = item.fellowship.user.nickname
        )
        binding.nameTv.text = item.fellowship.user.nickname
    }

    init {
        binding.optionsIb.setOnClickListener {
            // Any open soft keyboard is closed before the popup is anchored to the tapped button.
            binding.root.hideSoftKeyboard()
            popUpMenu.show(it)
        }
    }

    private fun onRemoveFriend() {
        // The position is dropped when the holder is no longer tied to a row, for example during
        // removal.
        if (bindingAdapterPosition == RecyclerView.NO_POSITION) return
        onItemRemove.invoke(bindingAdapterPosition)
    }
}
