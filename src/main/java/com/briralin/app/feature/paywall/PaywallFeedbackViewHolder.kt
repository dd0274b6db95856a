/*
 * Binds one feedback entry into its row, resolving string resources through the item view's
 * context.
 */
package com.briralin.app.feature.paywall

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.briralin.app.databinding.ItemPaywallFeedbackBinding

class PaywallFeedbackViewHolder(private val binding: ItemPaywallFeedbackBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Read lazily from itemView on first use and reused by every later bind of this holder.
     */
    private val context by lazy { itemView.context }

    fun bind(paywallFeedback: PaywallFeedback, isLastPosition: Boolean) = with(binding) {
        feedbackStarsRb.rating = paywallFeedback.feedbackStars
        feedbackTitleTv.text = context.getString(paywallFeedback.feedbackTitle)
        feedbackMessageTv.text = context.getString(paywallFeedback.feedbackMessage)
        // Hidden on the last row so no separator follows the final entry; it is set on every bind
        // because holders are recycled between positions.
        divider.isVisible = isLastPosition.not()
    }
}
