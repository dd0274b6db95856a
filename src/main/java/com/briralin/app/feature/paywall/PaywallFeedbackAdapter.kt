/*
 * Feeds PaywallFeedback items into a RecyclerView, inflating one row binding per holder and
 * letting the diff callback decide which rows change when a new list is submitted.
 */
package com.briralin.app.feature.paywall

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.briralin.app.databinding.ItemPaywallFeedbackBinding

class PaywallFeedbackAdapter : ListAdapter<PaywallFeedback, PaywallFeedbackViewHolder>(PaywallFeedbackDiffUtilCallback()) {

    override fun onBindViewHolder(holder: PaywallFeedbackViewHolder, position: Int) {
        // Passing true only for the final row lets the holder hide its divider there.
        holder.bind(getItem(position), position == itemCount - 1)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PaywallFeedbackViewHolder(
        ItemPaywallFeedbackBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )
}
