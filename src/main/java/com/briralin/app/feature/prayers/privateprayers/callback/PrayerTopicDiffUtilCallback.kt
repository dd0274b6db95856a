/*
 * Decides for a RecyclerView diff which prayer topics are the same row and whether a matched row
 * needs rebinding.
 */
package com.briralin.app.feature.prayers.privateprayers.callback

import androidx.recyclerview.widget.DiffUtil
import com.briralin.model.prayers.PrayerTopic

/**
 * Topics are the same row by id.
 */
class PrayerTopicDiffUtilCallback : DiffUtil.ItemCallback<PrayerTopic>() {
    /**
     * Matching by id keeps a topic's row in place when only its other fields change.
     */
    override fun areItemsTheSame(oldItem: PrayerTopic, newItem: PrayerTopic): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: PrayerTopic, newItem: PrayerTopic): Boolean = oldItem == newItem
}
