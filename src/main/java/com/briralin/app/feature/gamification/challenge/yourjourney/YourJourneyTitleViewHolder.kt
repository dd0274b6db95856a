/*
 * Binds a journey-list title item into its row; a recycled holder gets bind again, which replaces
 * its previous title text.
 */
package com.briralin.app.feature.gamification.challenge.yourjourney

import androidx.recyclerview.widget.RecyclerView
import com.briralin.app.databinding.ItemYourJourneyTitleBinding

/**
 * A heading row of the journey list.
 */
class YourJourneyTitleViewHolder(
    private val binding: ItemYourJourneyTitleBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: YourJourneyListItem.Title) {
        binding.titleTv.text = item.title
    }
}
