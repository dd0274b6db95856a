/*
 * Shows a pending badge by formatting its index into the goal_number string resource, so index 3
 * passes 3 as the format argument.
 */
package com.briralin.app.feature.profile.badges

import androidx.recyclerview.widget.RecyclerView
import com.briralin.app.R
import com.briralin.app.databinding.ItemBadgeToCompleteBinding

class BadgeToCompleteViewHolder(private val binding: ItemBadgeToCompleteBinding): RecyclerView.ViewHolder(binding.root) {

    fun bind(badgeToComplete: BadgeToComplete) {
        binding.goalTv.text = itemView.context.getString(R.string.goal_number, badgeToComplete.index)
    }

}
