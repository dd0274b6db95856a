package com.briralin.app.feature.bible_hub.media

import androidx.recyclerview.widget.RecyclerView
import com.briralin.app.R
import com.briralin.app.databinding.ItemBibleHubMediaBinding
import com.briralin.core_ui.common_ui.extensions.setSafeGuardOnClickListener
import com.briralin.domain.model.bible_hub.BibleHubMediaItem

/**
 * The view-holder for a media item card needed to present the item as a styled card within a recycler view.
 *
 * [binding] is the view binding used to access the XML views.
 * [onClick] is a function used to handle when a bible hub media card is clicked.
 */
class BibleHubMediaItemViewHolder(private val binding: ItemBibleHubMediaBinding, private val onClick: (BibleHubMediaItem) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Binds the details of the media item to the view.
     *
     * [mediaItem] is the media item to bind to the view-holder.
     */
    fun bind(mediaItem: BibleHubMediaItem) {
        // Bind the static preview elements of the media card
        binding.bibleHubMediaItemHeroImage.setImageResource(R.drawable.temp_media_card_placeholder)

        // Bind the details of the media item to the UI
        binding.bibleHubMediaItemTitle.text = mediaItem.title
        // Title and author are the only fields taken from the item; every card shows the same hero
        // image.
        binding.bibleHubMediaItemAuthor.text = mediaItem.author

        // Add a click listener to the root view of this item
        binding.root.setSafeGuardOnClickListener {
            // The listener captures the item from this bind call, so it is set again on every
            // bind; a recycled holder would otherwise report the item it showed before.
            onClick(mediaItem)
        }
    }
}
