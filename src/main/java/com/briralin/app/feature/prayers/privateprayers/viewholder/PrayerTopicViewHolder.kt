/*
 * Shows a prayer topic's localised name and icon in a list row and hands the last bound topic to a
 * callback on tap. The dark-mode flag is fixed at construction and picks which icon URL and key
 * are loaded.
 */
package com.briralin.app.feature.prayers.privateprayers.viewholder

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.briralin.app.databinding.ItemPrayerTopicBinding
import com.briralin.core_ui.common_ui.util.ImageViewUtil.loadImageFromAPI
import com.briralin.model.prayers.PrayerTopic
import com.briralin.util.extension.getStringByIdentifier

/**
 * ViewHolder for prayer topics
 */
class PrayerTopicViewHolder(
    private val binding: ItemPrayerTopicBinding,
    private val onTopicClick: (topic: PrayerTopic) -> Unit,
    private val isDarkModeOn: Boolean,
) : RecyclerView.ViewHolder(binding.root) {

    private val context: Context = itemView.context

    private var topic: PrayerTopic? = null

    init {
        itemView.setOnClickListener {
            // Taps before the first bind do nothing, since topic is still null.
            topic?.let(onTopicClick)
        }
    }

    /**
     * Binds values from given [PrayerTopic] to corresponding Views.
     *
     * @param topic topic to be viewed in ViewHolder
     */
    fun bind(topic: PrayerTopic) {
        this.topic = topic

        binding.nameTV.text = context.getStringByIdentifier(topic.localiseKey)

        // URL and key come from the same mode so the signature passed with the image matches the
        // image loaded.
        val iconURL = if (isDarkModeOn) topic.iconDarkURL else topic.iconURL
        val iconKey = if (isDarkModeOn) topic.iconDarkKey else topic.iconKey

        loadImageFromAPI(binding.iconIV, imageUrl = iconURL, signature = iconKey)
    }

}
