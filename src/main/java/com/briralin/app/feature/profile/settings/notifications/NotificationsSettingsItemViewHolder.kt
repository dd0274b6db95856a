/*
 * Binds one notification setting to a switch and reports user toggles together with the item they
 * belong to. The listener is attached once in init and reads the stored item. Because bind
 * replaces that item, a recycled holder reports the row it currently shows.
 */
package com.briralin.app.feature.profile.settings.notifications

import androidx.recyclerview.widget.RecyclerView
import com.briralin.app.data.model.profile.NotificationsSettingsMenuItem
import com.briralin.app.databinding.ItemNotificationsSettingsBinding

class NotificationsSettingsItemViewHolder(
    private val binding: ItemNotificationsSettingsBinding,
    private val onMenuItemClick: (item: NotificationsSettingsMenuItem, isEnabled: Boolean) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Null until the first bind; a press before then is ignored.
     */
    private var item: NotificationsSettingsMenuItem? = null
    init {
        // Only user-initiated toggles are reported, not programmatic ones from bind()
        binding.switchView.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed) {
                item?.let { onMenuItemClick(it, isChecked) }
            }
        }
    }
    fun bind(item: NotificationsSettingsMenuItem) {
        this.item = item
        binding.apply {
            switchView.apply {
                isChecked = item.isEnabled
                text = root.context.getString(item.titleRes)
            }
        }

    }
}
