/*
 * Shows a challenge's badges in a nested list and keeps that list's scroll position across
 * recycling, keyed by the bound item's id. bind must set the key before restoring, and
 * onViewRecycled saves under the key before clearing it.
 */
package com.briralin.app.feature.profile.myjourney.challenge

import androidx.recyclerview.widget.RecyclerView
import com.briralin.app.databinding.ItemMyJourneyChallengeBadgesBinding
import com.briralin.app.feature.profile.badges.BadgesAdapter
import com.briralin.app.util.view.ScrollStateHolder

class ChallengeBadgesViewHolder(
    private val binding: ItemMyJourneyChallengeBadgesBinding,
    private val scrollStateHolder: ScrollStateHolder?,
    onBadgeClick: (String) -> Unit
) : RecyclerView.ViewHolder(binding.root), ScrollStateHolder.ScrollStateKeyProvider {

    private val badgesAdapter = BadgesAdapter(onBadgeClick)
    private var scrollStateKey: String? = null

    init {
        binding.badgesContainerRv.adapter = badgesAdapter
        scrollStateHolder?.setupRecyclerView(binding.badgesContainerRv, this)
    }

    fun bind(challengeBadges: ChallengeBadges) {
        scrollStateKey = challengeBadges.id
        badgesAdapter.submitList(challengeBadges.badges)

        // Restore runs only after the key is set, so the state saved for this id is the one found.
        scrollStateHolder?.restoreScrollState(binding.badgesContainerRv, this)
    }

    override fun getScrollStateKey() = scrollStateKey

    fun onViewRecycled() {
        scrollStateHolder?.saveScrollState(binding.badgesContainerRv, this)
        // Cleared so a recycled holder reports no key until it is bound again.
        scrollStateKey = null
    }
}
