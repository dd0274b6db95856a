/*
 * Shows a non-paged list of prayer topics, diffed by PrayerTopicDiffUtilCallback. Every row
 * receives the topic-click callback and the dark mode flag that were given to the constructor.
 */
package com.briralin.app.feature.prayers.privateprayers.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.briralin.app.databinding.ItemPrayerTopicBinding
import com.briralin.app.feature.prayers.privateprayers.callback.PrayerTopicDiffUtilCallback
import com.briralin.app.feature.prayers.privateprayers.viewholder.PrayerTopicViewHolder
import com.briralin.model.prayers.PrayerTopic

class PrayerTopicsAdapter(
    private val onTopicClicked: (PrayerTopic) -> Unit,
    private val isDarkModeOn: Boolean
) : ListAdapter<PrayerTopic, PrayerTopicViewHolder>(PrayerTopicDiffUtilCallback()) {

    override fun onBindViewHolder(holder: PrayerTopicViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrayerTopicViewHolder {
        val binding =
            ItemPrayerTopicBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // isDarkModeOn is fixed when the adapter is built. To show a different theme, the caller
        // must create a new adapter, because holders made from this one always get the same value.
        return PrayerTopicViewHolder(binding,  onTopicClicked, isDarkModeOn)
    }

}
