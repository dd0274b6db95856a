/*
 * Turns the challenge item list into rows. Each item type maps to its layout id, and that id is
 * used as the view type, which picks both the holder to create and how to bind it. Items are
 * diffed by ChallengeDisplayItemDiffUtilCallback when a list is submitted. The shared
 * ScrollStateHolder and the badge click callback go only to badge rows, which must save their
 * nested scroll when recycled.
 */
package com.briralin.app.feature.profile.myjourney.challenge

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.briralin.app.R
import com.briralin.app.databinding.ItemMyJourneyChallengeBadgesBinding
import com.briralin.app.databinding.ItemMyJourneyChallengeDividerBinding
import com.briralin.app.databinding.ItemMyJourneyChallengeHeaderBinding
import com.briralin.app.util.view.ScrollStateHolder

class MyJourneyChallengesAdapter(
    private val scrollStateHolder: ScrollStateHolder?,
    private val onBadgeClick: ((String) -> Unit)
) : ListAdapter<ChallengeDisplayItem, RecyclerView.ViewHolder>(ChallengeDisplayItemDiffUtilCallback()) {

    companion object {
        /**
         * Layout resource ids double as view type ids, so each type is unique by construction.
         */
        private val CHALLENGE_HEADER_ID = R.layout.item_my_journey_challenge_header
        private val CHALLENGE_BADGES_ID = R.layout.item_my_journey_challenge_badges
        private val CHALLENGE_DIVIDER_ID = R.layout.item_my_journey_challenge_divider
    }

    /**
     * Exhaustive over the sealed type, so a new subtype fails to compile here until it is mapped.
     */
    override fun getItemViewType(position: Int) = when (getItem(position)) {
        is ChallengeBadges -> CHALLENGE_BADGES_ID
        is ChallengeHeader -> CHALLENGE_HEADER_ID
        ChallengeDivider -> CHALLENGE_DIVIDER_ID
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = getItem(position)) {
            is ChallengeBadges -> (holder as ChallengeBadgesViewHolder).bind(item)
            is ChallengeHeader -> (holder as ChallengeHeaderViewHolder).bind(item)
            ChallengeDivider -> { /* no-op */
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any view type not listed here throws, so getItemViewType and this when must stay in
        // step.
        return when (viewType) {
            CHALLENGE_HEADER_ID -> ChallengeHeaderViewHolder(
                ItemMyJourneyChallengeHeaderBinding.inflate(inflater, parent, false)
            )

            CHALLENGE_BADGES_ID -> ChallengeBadgesViewHolder(
                ItemMyJourneyChallengeBadgesBinding.inflate(inflater, parent, false),
                scrollStateHolder,
                onBadgeClick
            )

            CHALLENGE_DIVIDER_ID -> ChallengeDividerViewHolder(
                ItemMyJourneyChallengeDividerBinding.inflate(inflater, parent, false)
            )

            else -> throw Exception("ViewType not handled!")
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        // Only badge holders keep scroll state; saving here lets a later bind of the same id
        // restore it.
        if (holder is ChallengeBadgesViewHolder) {
            holder.onViewRecycled()
        }
    }
}
