/*
 * Matches challenges by id for list diffing, and rebinds a matched row only when the challenge no
 * longer equals its old value.
 */
package com.briralin.core_ui.common_ui.gamification

import androidx.recyclerview.widget.DiffUtil
import com.briralin.model.gamification.Challenge

class ChallengeProgressDiffUtil : DiffUtil.ItemCallback<Challenge>() {
    override fun areItemsTheSame(oldItem: Challenge, newItem: Challenge): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Challenge, newItem: Challenge): Boolean = oldItem == newItem
}
