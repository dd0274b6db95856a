/*
 * Pages topic titles, given as plain strings, into rows. Each row forwards the tapped title to
 * onTopicClicked, and PrayerTopicTitleDiffUtilCallback decides which rows change.
 */
package com.briralin.app.feature.prayers.privateprayers.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import com.briralin.app.databinding.ItemPrayerTopicTitleBinding
import com.briralin.app.feature.prayers.privateprayers.callback.PrayerTopicTitleDiffUtilCallback
import com.briralin.app.feature.prayers.privateprayers.viewholder.PrayerTopicTitleViewHolder

class PrayerTopicTitlesAdapter(
    private val onTopicClicked: (String) -> Unit
) : PagingDataAdapter<String, PrayerTopicTitleViewHolder>(PrayerTopicTitleDiffUtilCallback()) {

    override fun onBindViewHolder(holder: PrayerTopicTitleViewHolder, position: Int) {
        // The item is passed on even when it is null, as it is for a placeholder that has not
        // loaded. The holder's bind accepts a nullable title and must cope with that case.
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PrayerTopicTitleViewHolder {
        val binding = ItemPrayerTopicTitleBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        // Each holder receives the caller's callback directly, so a tap reports the title string
        // rather than a position.
        return PrayerTopicTitleViewHolder(binding, onTopicClicked)
    }

}
