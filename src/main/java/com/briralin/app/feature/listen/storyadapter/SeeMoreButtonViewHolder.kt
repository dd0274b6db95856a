/*
 * Holds the see-more arrow card. bind only records the latest SeeMoreButton, and the click
 * listener installed once in init sends that item to onItemClicked at click time, so a recycled
 * holder reports the button it currently shows.
 */
package com.briralin.app.feature.listen.storyadapter

import com.briralin.app.databinding.ItemListenMultipleSeeMoreArrowBinding
import com.briralin.model.listen.ListenDisplayItem
import com.briralin.model.listen.ListenDisplayItem.SeeMoreButton
import java.time.OffsetDateTime

class SeeMoreButtonViewHolder(
    binding: ItemListenMultipleSeeMoreArrowBinding,
    onItemClicked: (ListenDisplayItem) -> Unit,
    isConnected: () -> Boolean
) : ListenItemViewHolder(binding, isConnected) {

    /**
     * This stays null until a SeeMoreButton is bound, so an earlier click does nothing. Items of
     * any other subtype keep the previous value.
     */
    private var latestSeeMoreItem: ListenDisplayItem? = null

    init {
        binding.seeMoreButton.setOnClickListener {
            latestSeeMoreItem?.also { onItemClicked(it) }
        }
    }

    override fun bind(
        item: ListenDisplayItem,
        today: OffsetDateTime,
        shouldShowLock: Boolean,
        isHybridBasicUser: Boolean,
    ) {
        (item as? SeeMoreButton)?.also { latestSeeMoreItem = item }
    }
}
