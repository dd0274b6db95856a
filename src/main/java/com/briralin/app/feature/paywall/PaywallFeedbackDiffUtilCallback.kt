/*
 * Tells ListAdapter how to match old and new feedback rows.
 */
package com.briralin.app.feature.paywall

import androidx.recyclerview.widget.DiffUtil

class PaywallFeedbackDiffUtilCallback : DiffUtil.ItemCallback<PaywallFeedback>() {
    /**
     * Rows match by title resource id, so two entries sharing a title would count as the same
     * item.
     */
    override fun areItemsTheSame(oldItem: PaywallFeedback, newItem: PaywallFeedback): Boolean =
        newItem.feedbackTitle == oldItem.feedbackTitle

    /**
     * The entries are objects that do not override equals, so this compares identity.
     */
    override fun areContentsTheSame(oldItem: PaywallFeedback, newItem: PaywallFeedback): Boolean = oldItem == newItem
}
