/*
 * Binds one PaywallStatsEnum entry into a RecyclerView row, setting its icon and passing the
 * resolved title text to setStatsHighlight.
 */
package com.briralin.app.feature.paywall

import androidx.recyclerview.widget.RecyclerView
import com.briralin.app.R
import com.briralin.app.databinding.ItemPaywallStatsBinding
import com.briralin.app.util.view.setStatsHighlight

class PaywallStatsViewHolder(
    private val binding: ItemPaywallStatsBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(paywallStat: PaywallStatsEnum) {
        binding.statsIcon.setImageResource(paywallStat.iconRes)
        // The text_small size is passed in pixels, as getDimension returns it, rather than as a
        // raw sp value.
        binding.statsText.setStatsHighlight(
            itemView.context.getString(paywallStat.titleRes),
            itemView.context.resources.getDimension(R.dimen.text_small)
        )
    }
}
