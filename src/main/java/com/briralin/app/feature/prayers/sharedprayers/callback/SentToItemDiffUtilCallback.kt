package com.briralin.app.feature.prayers.sharedprayers.callback

import androidx.recyclerview.widget.DiffUtil
import com.briralin.model.prayers.SharedPrayerMember

/**
 * Members the prayer was sent to are the same row by id; a changed pending state redraws it.
 */
class SentToItemDiffUtilCallback : DiffUtil.ItemCallback<SharedPrayerMember>() {
    override fun areItemsTheSame(oldItem: SharedPrayerMember, newItem: SharedPrayerMember): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: SharedPrayerMember, newItem: SharedPrayerMember): Boolean = oldItem == newItem
}
