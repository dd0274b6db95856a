/*
 * Tells the list differ which challenge rows are the same item: headers match by name key and
 * badge rows by id.
 */
package com.briralin.app.feature.profile.myjourney.challenge

import androidx.recyclerview.widget.DiffUtil

class ChallengeDisplayItemDiffUtilCallback : DiffUtil.ItemCallback<ChallengeDisplayItem>() {
    override fun areItemsTheSame(
        oldItem: ChallengeDisplayItem,
        newItem: ChallengeDisplayItem
    ): Boolean {
        // Mixed pairs and divider pairs fall to else and never match, so a divider change becomes
        // a remove plus an insert.
        return when {
            oldItem is ChallengeHeader && newItem is ChallengeHeader -> {
                oldItem.challengeNameKey == newItem.challengeNameKey
            }

            oldItem is ChallengeBadges && newItem is ChallengeBadges -> {
                oldItem.id == newItem.id
            }

            else -> false
        }
    }

    /**
     * Contents are compared by data-class equality.
     */
    override fun areContentsTheSame(
        oldItem: ChallengeDisplayItem,
        newItem: ChallengeDisplayItem
    ): Boolean = oldItem == newItem
}
