/*
 * Shows the paywall's stat rows, one PaywallStatsEnum per row, each bound through
 * PaywallStatsViewHolder.
 */
package com.briralin.app.feature.paywall

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.briralin.app.databinding.ItemPaywallStatsBinding

class PaywallStatsAdapter : ListAdapter<PaywallStatsEnum, PaywallStatsViewHolder>(PaywallStatsDiffUtilCallback()) {

    override fun onBindViewHolder(holder: PaywallStatsViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PaywallStatsViewHolder(
        ItemPaywallStatsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )
}

/**
 * An enum constant is both its identity and its content, so a row changes only when its constant
 * does, and equal rows are never rebound.
 */
private class PaywallStatsDiffUtilCallback : DiffUtil.ItemCallback<PaywallStatsEnum>() {
    override fun areItemsTheSame(oldItem: PaywallStatsEnum, newItem: PaywallStatsEnum): Boolean = oldItem == newItem

    override fun areContentsTheSame(oldItem: PaywallStatsEnum, newItem: PaywallStatsEnum): Boolean = oldItem == newItem
}
