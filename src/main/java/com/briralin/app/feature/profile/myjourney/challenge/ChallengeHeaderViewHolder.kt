/*
 * Fills a header row's name and description by looking up the item's string keys through Lokalise
 * resources built from the row's context.
 */
package com.briralin.app.feature.profile.myjourney.challenge

import androidx.recyclerview.widget.RecyclerView
import com.briralin.app.databinding.ItemMyJourneyChallengeHeaderBinding
import com.lokalise.sdk.LokaliseResources

class ChallengeHeaderViewHolder(val binding: ItemMyJourneyChallengeHeaderBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(challengeHeader: ChallengeHeader) {
        val ctx = itemView.context
        // A new LokaliseResources is created on every bind; nothing is cached between rows.
        val lokaliseResources = LokaliseResources(ctx)
        binding.apply {
            challengeNameTv.text = lokaliseResources.getString(challengeHeader.challengeNameKey)
            challengeDescriptionTv.text =
                lokaliseResources.getString(challengeHeader.challengeDescriptionKey)
        }
    }
}
