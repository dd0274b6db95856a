/*
 * Shows the notification settings menu as a RecyclerView list that mixes two row kinds: clickable
 * NotificationsSettingsMenuItem rows and SubtitleMenuItem headers. getItemViewType maps each
 * item's class to a view type, onCreateViewHolder inflates the matching binding, and
 * onBindViewHolder casts the item back by holder type. Those three steps must stay in agreement.
 */
package com.briralin.app.feature.profile.settings.notifications

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.briralin.app.R
import com.briralin.app.data.model.profile.MenuItem
import com.briralin.app.data.model.profile.NotificationsSettingsMenuItem
import com.briralin.app.data.model.profile.SubtitleMenuItem
import com.briralin.app.databinding.ItemMenuItemSubtitleBinding
import com.briralin.app.databinding.ItemNotificationsSettingsBinding
import com.briralin.app.feature.profile.MenuItemSubtitleViewHolder

@StabilityInferred(parameters = 0)
class NotificationsSettingsAdapter(
    private val onMenuItemClick: (NotificationsSettingsMenuItem, Boolean) -> Unit,
) : ListAdapter<MenuItem, RecyclerView.ViewHolder>(
    NotificationsSettingsDiffUtilCallback()
) {

    companion object {
        /**
         * Layout resource ids double as view types, which keeps the two values distinct without
         * separate constants.
         */
        private val BUTTON_VIEW_TYPE: Int = R.layout.item_notifications_settings
        private val SUBTITLE_VIEW_TYPE: Int = R.layout.item_menu_item_subtitle
    }

    // region RecyclerView

    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is NotificationsSettingsMenuItem -> BUTTON_VIEW_TYPE
        is SubtitleMenuItem -> SUBTITLE_VIEW_TYPE
        else -> throw IllegalArgumentException("Invalid item for MenuItemsAdapter")
    }

    /**
     * Only button rows receive onMenuItemClick, and subtitle rows get no callback from this
     * adapter.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
        BUTTON_VIEW_TYPE -> NotificationsSettingsItemViewHolder(
            binding = ItemNotificationsSettingsBinding.inflate(
                /* inflater = */ LayoutInflater.from(parent.context),
                /* parent = */ parent,
                /* attachToParent = */ false,
            ),
            onMenuItemClick = onMenuItemClick,
        )

        // The subtitle holder is bound with only the item's titleRes, so no other SubtitleMenuItem
        // field reaches the row.
        SUBTITLE_VIEW_TYPE -> MenuItemSubtitleViewHolder(
            binding = ItemMenuItemSubtitleBinding.inflate(
                /* inflater = */ LayoutInflater.from(parent.context),
                /* parent = */ parent,
                /* attachToParent = */ false,
            )
        )

        else -> throw IllegalArgumentException("Invalid viewType for MenuItemsAdapter")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts hold because each holder type is created only for its matching item class. Any
        // other MenuItem subclass already throws in getItemViewType before reaching this point.
        when (holder) {
            is MenuItemSubtitleViewHolder -> holder.bind((getItem(position) as SubtitleMenuItem)
                .titleRes)

            is NotificationsSettingsItemViewHolder -> holder.bind(getItem(position) as NotificationsSettingsMenuItem)

            else -> throw IllegalArgumentException("Invalid viewHolder for MenuItemsAdapter")
        }
    }

    // endregion
}
