/*
 * Tells DiffUtil how to match Prayer rows across paging updates. Two private prayers count as the
 * same row when their ids match, and any other pair falls back to equality. Contents are always
 * compared with equals.
 */
package com.briralin.app.feature.prayers.privateprayers.callback

import androidx.recyclerview.widget.DiffUtil
import com.briralin.model.prayers.Prayer
import com.briralin.model.prayers.PrivatePrayer

class PrivatePrayerDiffUtilCallback : DiffUtil.ItemCallback<Prayer>() {
    override fun areContentsTheSame(oldItem: Prayer, newItem: Prayer): Boolean {
        return when (oldItem) {
            is PrivatePrayer -> {
                oldItem == newItem
            }

            else -> oldItem == newItem
        }
    }

    override fun areItemsTheSame(oldItem: Prayer, newItem: Prayer): Boolean {
        return when {
            // For example, the same id with an edited title counts as the same item with changed
            // contents, so the row is rebound in place rather than removed and re-inserted.
            oldItem is PrivatePrayer && newItem is PrivatePrayer -> {
                oldItem.id == newItem.id
            }

            else -> {
                oldItem == newItem
            }
        }
    }
}
