package com.briralin.app.feature.profile

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.briralin.app.R
import com.briralin.app.data.model.profile.ButtonMenuItem
import com.briralin.app.data.model.profile.MenuItem
import com.briralin.app.data.model.profile.MenuType
import com.briralin.app.data.model.profile.SubtitleMenuItem
import com.briralin.app.databinding.ItemMenuItemBinding
import com.briralin.app.databinding.ItemMenuItemSubtitleBinding

/**
 * Shows a mixed list of section headers and clickable buttons, diffed by MenuItemDiffUtilCallback.
 * getItemViewType picks the row kind, onCreateViewHolder builds the matching holder, and
 * onBindViewHolder casts the item to the kind that holder expects. Button clicks pass the item's
 * MenuType to onMenuItemClick.
 */
class MenuItemsAdapter(private val onMenuItemClick: (MenuType) -> Unit) : ListAdapter<MenuItem, RecyclerView.ViewHolder>(MenuItemDiffUtilCallback()) {

    override fun getItemViewType(position: Int) = when (getItem(position)) {
        is SubtitleMenuItem -> SUBTITLE_VIEW_TYPE
        is ButtonMenuItem -> BUTTON_VIEW_TYPE
        else -> throw IllegalArgumentException("Invalid item for MenuItemsAdapter")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts are safe only because each holder was created for the view type of the item at
        // this position.
        when (holder) {
            is MenuItemSubtitleViewHolder -> holder.bind((getItem(position) as SubtitleMenuItem).titleRes)

            is MenuItemButtonViewHolder -> holder.bind(getItem(position) as ButtonMenuItem)

            else -> throw IllegalArgumentException("Invalid viewHolder for MenuItemsAdapter")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            BUTTON_VIEW_TYPE -> {
                val binding = ItemMenuItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // Each button holder shares the same click callback and reads its type from its
                // latest bind.
                return MenuItemButtonViewHolder(binding, onMenuItemClick)
            }

            SUBTITLE_VIEW_TYPE -> {
                val binding = ItemMenuItemSubtitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return MenuItemSubtitleViewHolder(binding)
            }

            else -> throw IllegalArgumentException("Invalid viewType for MenuItemsAdapter")
        }
    }

    companion object {
        /**
         * Layout resource ids serve as view types: they are distinct from each other, and each one
         * names the layout that onCreateViewHolder inflates.
         */
        private val BUTTON_VIEW_TYPE = R.layout.item_menu_item
        private val SUBTITLE_VIEW_TYPE = R.layout.item_menu_item_subtitle
    }
}
