package com.briralin.app.feature.prayers.privateprayers.callback

import androidx.recyclerview.widget.DiffUtil

/**
 * Topic titles are plain strings, so a row is the same only when its text is.
 */
class PrayerTopicTitleDiffUtilCallback : DiffUtil.ItemCallback<String>() {
    override fun areItemsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem

    override fun areContentsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem
}
