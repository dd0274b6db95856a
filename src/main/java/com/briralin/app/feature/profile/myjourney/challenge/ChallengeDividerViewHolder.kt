/*
 * Holds the inflated divider layout and binds no data, so nothing ever updates it.
 */
package com.briralin.app.feature.profile.myjourney.challenge

import androidx.recyclerview.widget.RecyclerView
import com.briralin.app.databinding.ItemMyJourneyChallengeDividerBinding

class ChallengeDividerViewHolder(binding: ItemMyJourneyChallengeDividerBinding) :
    RecyclerView.ViewHolder(binding.root)
