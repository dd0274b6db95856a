/*
 * Shows one quick action as an image that can be selected, and passes clicks on the row to a
 * callback. Whether the row is online is fixed once, in init. An online row is fully opaque and
 * clickable. An offline row is dimmed to 0.3 alpha and has no click listener. bind only swaps the
 * action, its image and its selected state.
 */
package com.briralin.app.feature.journal

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.briralin.app.data.model.JournalQuickAction
import com.briralin.app.databinding.ItemJournalQuickActionBinding

@StabilityInferred(parameters = 0)
class JournalQuickActionViewHolder(
    private val binding: ItemJournalQuickActionBinding,
    private val onJournalQuickActionClick: (JournalQuickAction) -> Unit,
    isOnline: Boolean,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Stays null until bind runs. The click listener reads it at click time, so a click on a row
     * that was never bound does nothing.
     */
    private var journalQuickAction: JournalQuickAction? = null

    init {
        // Set only at construction, so a recycled holder keeps the online state it was created
        // with, whatever it binds later.
        binding.popupImage.alpha = if (isOnline) ALPHA_VISIBLE else ALPHA_OFFLINE
        if (isOnline) {
            itemView.setOnClickListener { journalQuickAction?.let { onJournalQuickActionClick(it) } }
        } else {
            itemView.setOnClickListener(null)
        }
    }

    fun bind(journalQuickAction: JournalQuickAction) {
        this.journalQuickAction = journalQuickAction

        binding.popupImage.setImageResource(journalQuickAction.imageRes)
        binding.popupImage.isSelected = journalQuickAction.selected
    }

    companion object {
        private const val ALPHA_VISIBLE = 1.0F
        private const val ALPHA_OFFLINE = 0.3F
    }
}
