/*
 * Shows a prayer topic title in a list row and passes the last bound title to a callback when the
 * row is tapped.
 */
package com.briralin.app.feature.prayers.privateprayers.viewholder

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.briralin.app.R
import com.briralin.app.databinding.ItemPrayerTopicTitleBinding

class PrayerTopicTitleViewHolder(
    private val binding: ItemPrayerTopicTitleBinding,
    private val onTitleClick: (title: String) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    private var title: String? = null
    private val context: Context by lazy { itemView.context }

    init {
        itemView.setOnClickListener {
            // Taps before the first bind, or after a null title was bound, do nothing; an empty
            // title is still passed on.
            title?.let(onTitleClick)
        }
    }

    /**
     * Binds values from given [String]  title to corresponding View.
     *
     * @param title prayer topic title to show in ViewHolder
     */
    fun bind(title: String?) {
        this.title = title

        // A null or empty title, e.g. "", displays the prayer_topic_other text, while the stored
        // title stays as given.
        val titleText = if (title.isNullOrEmpty()) {
            context.getString(R.string.prayer_topic_other)
        } else {
            title
        }
        binding.titleTV.text = titleText
    }
}
