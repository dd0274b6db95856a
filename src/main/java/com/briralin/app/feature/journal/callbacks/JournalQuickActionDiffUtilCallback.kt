package com.briralin.app.feature.journal.callbacks

import androidx.recyclerview.widget.DiffUtil
import com.briralin.app.data.model.JournalQuickAction

/**
 * Actions match by type; contents compare the whole action, so a change of selection rebinds it.
 */
class JournalQuickActionDiffUtilCallback : DiffUtil.ItemCallback<JournalQuickAction>() {
    override fun areItemsTheSame(oldItem: JournalQuickAction, newItem: JournalQuickAction): Boolean =
        oldItem.type == newItem.type

    override fun areContentsTheSame(oldItem: JournalQuickAction, newItem: JournalQuickAction): Boolean =
        oldItem == newItem
}
