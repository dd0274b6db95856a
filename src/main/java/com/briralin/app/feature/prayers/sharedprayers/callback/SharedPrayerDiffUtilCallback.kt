/*
 * Tells DiffUtil when two Prayer entries are the same row and when that row needs redrawing.
 */
package com.briralin.app.feature.prayers.sharedprayers.callback

import androidx.recyclerview.widget.DiffUtil
import com.briralin.model.prayers.Prayer
import com.briralin.model.prayers.SharedPrayer

class SharedPrayerDiffUtilCallback : DiffUtil.ItemCallback<Prayer>() {

    override fun areItemsTheSame(oldItem: Prayer, newItem: Prayer): Boolean {
        // Two SharedPrayer objects match by id alone, so a changed copy keeps its row; any other
        // pairing falls back to full equality.
        return if (oldItem is SharedPrayer && newItem is SharedPrayer) {
            oldItem.id == newItem.id
        } else oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: Prayer, newItem: Prayer): Boolean {
        return oldItem == newItem
    }

}
