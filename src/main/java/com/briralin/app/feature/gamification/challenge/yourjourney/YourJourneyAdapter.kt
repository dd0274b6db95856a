/*
 * Displays the Your Journey screen as one RecyclerView list that mixes title, message and
 * challenge rows. getItemViewType maps each item's subtype to a view-type key, onCreateViewHolder
 * inflates the matching binding and holder for that key, and onBindViewHolder hands the item to
 * that holder. The image loader, the isUserPlus flag and both callbacks are fixed at construction
 * and reach only challenge rows, so changing them needs a new adapter. List updates go through
 * submitList and are diffed by YourJourneyListItemDiffUtil.
 */
package com.briralin.app.feature.gamification.challenge.yourjourney

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.briralin.app.R
import com.briralin.app.databinding.ItemYourJourneyChallengeBinding
import com.briralin.app.databinding.ItemYourJourneyMessageBinding
import com.briralin.app.databinding.ItemYourJourneyTitleBinding
import com.briralin.app.feature.gamification.challenge.yourjourney.YourJourneyListItem.ChallengeItem
import com.briralin.app.feature.gamification.challenge.yourjourney.YourJourneyListItem.Message
import com.briralin.app.feature.gamification.challenge.yourjourney.YourJourneyListItem.Title
import com.briralin.core_ui.common_ui.gamification.ChallengeProgressView
import com.briralin.core_ui.image_loading.ImageLoader
import com.briralin.model.gamification.Challenge

class YourJourneyAdapter(
    private val imageLoader: ImageLoader,
    private val isUserPlus: Boolean,
    private val onItemClicked: (
        challenge: Challenge,
        animationView: ChallengeProgressView,
        clickedItem: Int
    ) -> Unit,
    private val onAnimationEnded: ChallengeProgressView.OnAnimationEndedAction? = null
) : ListAdapter<YourJourneyListItem, RecyclerView.ViewHolder>(YourJourneyListItemDiffUtil()) {

    /**
     * The when has no else branch, so adding a new YourJourneyListItem subtype fails to compile
     * here until it is given a view type.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).let { item ->
        when (item) {
            is Title -> VIEW_TYPE_TITLE
            is ChallengeItem -> VIEW_TYPE_CHALLENGE_ITEM
            is Message -> VIEW_TYPE_MESSAGE
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The safe casts skip binding instead of crashing when the holder does not match the item,
        // which only happens if getItemViewType and onCreateViewHolder stop agreeing.
        getItem(position).let { item ->
            when (item) {
                is ChallengeItem -> (holder as? YourJourneyChallengesViewHolder)?.bind(item)
                is Message -> (holder as? YourJourneyMessageViewHolder)?.bind(item)
                is Title -> (holder as? YourJourneyTitleViewHolder)?.bind(item)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = when (viewType) {
        VIEW_TYPE_CHALLENGE_ITEM -> {
            // attachToParent is false because RecyclerView attaches the row view itself, while
            // passing parent still lets the row's layout params resolve.
            val binding = ItemYourJourneyChallengeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            YourJourneyChallengesViewHolder(binding, imageLoader, isUserPlus, onItemClicked, onAnimationEnded)
        }
        VIEW_TYPE_MESSAGE -> {
            val binding = ItemYourJourneyMessageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            YourJourneyMessageViewHolder(binding)
        }
        VIEW_TYPE_TITLE -> {
            val binding = ItemYourJourneyTitleBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            YourJourneyTitleViewHolder(binding)
        }
        else -> throw IllegalArgumentException("ViewType not handled for MyJourney item")
    }

    companion object {
        /**
         * Layout resource IDs double as view-type keys because they are distinct ints, so the
         * three types never collide and no separate constant table is needed.
         */
        private val VIEW_TYPE_CHALLENGE_ITEM = R.layout.item_your_journey_challenge
        private val VIEW_TYPE_MESSAGE = R.layout.item_your_journey_message
        private val VIEW_TYPE_TITLE = R.layout.item_your_journey_title
    }
}
