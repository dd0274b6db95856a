package com.briralin.app.feature.gamification.challenge.yourjourney

import androidx.recyclerview.widget.RecyclerView
import com.briralin.app.databinding.ItemYourJourneyMessageBinding

/**
 * A row of the journey list that shows a message.
 */
class YourJourneyMessageViewHolder(
    private val binding: ItemYourJourneyMessageBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: YourJourneyListItem.Message) {
        binding.descriptionTv.text = item.message
    }
}
