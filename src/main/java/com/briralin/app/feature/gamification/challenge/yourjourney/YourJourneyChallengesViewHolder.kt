/*
 * Renders one challenge row whose content is itself a nested list. Each holder owns its own
 * ChallengeProgressAdapter and attaches it to the row's inner RecyclerView once. On every bind it
 * replaces that adapter's list with the item's challenges.
 */
package com.briralin.app.feature.gamification.challenge.yourjourney

import androidx.recyclerview.widget.RecyclerView

import com.briralin.app.databinding.ItemYourJourneyChallengeBinding
import com.briralin.core_ui.common_ui.gamification.ChallengeProgressAdapter
import com.briralin.core_ui.common_ui.gamification.ChallengeProgressView
import com.briralin.core_ui.image_loading.ImageLoader
import com.briralin.model.gamification.Challenge

class YourJourneyChallengesViewHolder(
    binding: ItemYourJourneyChallengeBinding,
    imageLoader: ImageLoader,
    isUserPlus: Boolean,
    onItemClicked: (
        challenge: Challenge,
        animationView: ChallengeProgressView,
        clickedItem: Int
    ) -> Unit,
    onAnimationEnded: ChallengeProgressView.OnAnimationEndedAction? = null
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * This adapter is created once per holder and reused across binds, so clicks and animation-end
     * events keep going to the callbacks the outer adapter passed in.
     */
    private val adapter = ChallengeProgressAdapter(
        imageLoader,
        isUserPlus,
        false,
        onItemClicked,
        onAnimationEnded
    )

    init {
        binding.recyclerView.adapter = adapter
    }

    fun bind(item: YourJourneyListItem.ChallengeItem) {
        adapter.submitList(
            item.challenges
        )
    }
}
