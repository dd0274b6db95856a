/*
 * Tells a RecyclerView list differ when two journey rows are the same row and when their content
 * is unchanged.
 */
package com.briralin.app.feature.gamification.challenge.yourjourney

import androidx.recyclerview.widget.DiffUtil

class YourJourneyListItemDiffUtil : DiffUtil.ItemCallback<YourJourneyListItem>() {
    override fun areItemsTheSame(oldItem: YourJourneyListItem, newItem: YourJourneyListItem): Boolean {
        return when {
            // Challenge groups match by their ordered id lists, so a group with the same ids but
            // changed fields counts as the same row, and areContentsTheSame then decides whether
            // it is rebound.
            oldItem is YourJourneyListItem.ChallengeItem && newItem is YourJourneyListItem.ChallengeItem ->
                oldItem.challenges.map { it.id } == newItem.challenges.map { it.id }

            oldItem is YourJourneyListItem.Title && newItem is YourJourneyListItem.Title ->
                oldItem.title == newItem.title

            oldItem is YourJourneyListItem.Message && newItem is YourJourneyListItem.Message ->
                oldItem.message == newItem.message

            else -> oldItem == newItem
        }
    }

    override fun areContentsTheSame(oldItem: YourJourneyListItem, newItem: YourJourneyListItem): Boolean {
        return oldItem == newItem
    }
}
