/*
 * Tells ListAdapter how to match and compare menu entries across list updates. Button items are
 * matched by type and subtitle items by title resource. Contents are compared with ==. A button
 * and a subtitle never count as the same item.
 */
package com.briralin.app.feature.profile

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.briralin.app.data.model.profile.ButtonMenuItem
import com.briralin.app.data.model.profile.MenuItem
import com.briralin.app.data.model.profile.SubtitleMenuItem

class MenuItemDiffUtilCallback : DiffUtil.ItemCallback<MenuItem>() {

    override fun areItemsTheSame(oldItem: MenuItem, newItem: MenuItem): Boolean {
        return if (oldItem is ButtonMenuItem && newItem is ButtonMenuItem) {
            oldItem.type == newItem.type
        } else oldItem is SubtitleMenuItem && newItem is SubtitleMenuItem && oldItem.titleRes == newItem.titleRes
    }

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: MenuItem, newItem: MenuItem): Boolean {
        return if (oldItem is ButtonMenuItem && newItem is ButtonMenuItem) {
            // Relies on the equals of ButtonMenuItem, so any field it compares, such as the label,
            // triggers a rebind.
            oldItem == newItem
        } else oldItem is SubtitleMenuItem && newItem is SubtitleMenuItem && oldItem == newItem
    }
}
