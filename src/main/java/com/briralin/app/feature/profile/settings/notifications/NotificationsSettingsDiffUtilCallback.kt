/*
 * Tells DiffUtil how to match settings rows between list updates. Two items count as the same row
 * only when both are the same subtype (NotificationsSettingsMenuItem or SubtitleMenuItem) and
 * share a titleRes. Pairs of mixed or any other types never match, so DiffUtil treats them as a
 * removal plus an insertion.
 */
package com.briralin.app.feature.profile.settings.notifications

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.briralin.app.data.model.profile.MenuItem
import com.briralin.app.data.model.profile.NotificationsSettingsMenuItem
import com.briralin.app.data.model.profile.SubtitleMenuItem

class NotificationsSettingsDiffUtilCallback : DiffUtil.ItemCallback<MenuItem>() {

    /**
     * Identity is the title resource alone, so a switch whose isEnabled flips stays the same row
     * and is only rebound, not re-inserted.
     */
    override fun areItemsTheSame(oldItem: MenuItem, newItem: MenuItem): Boolean {
        return when {
            oldItem is NotificationsSettingsMenuItem && newItem is NotificationsSettingsMenuItem -> {
                oldItem.titleRes == newItem.titleRes
            }
            oldItem is SubtitleMenuItem && newItem is SubtitleMenuItem -> oldItem.titleRes == newItem.titleRes
            else -> false
        }
    }

    /**
     * Content equality uses each subtype's own equals, which lint cannot verify for the MenuItem
     * supertype, so the warning is suppressed.
     */
    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: MenuItem, newItem: MenuItem): Boolean {
        return when {
            oldItem is NotificationsSettingsMenuItem && newItem is NotificationsSettingsMenuItem -> oldItem == newItem
            oldItem is SubtitleMenuItem && newItem is SubtitleMenuItem -> oldItem == newItem
            else -> false
        }
    }
}
