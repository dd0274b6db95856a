/*
 * Shows a list of quick actions, one JournalQuickActionViewHolder per item, with list diffing by
 * JournalQuickActionDiffUtilCallback. The click callback and the online flag come in through the
 * constructor and are passed to every holder it creates. Since holders apply the online flag only
 * when built, a change in connection needs a new adapter.
 */
package com.briralin.app.feature.journal

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.ListAdapter
import com.briralin.app.data.model.JournalQuickAction
import com.briralin.app.databinding.ItemJournalQuickActionBinding
import com.briralin.app.feature.journal.callbacks.JournalQuickActionDiffUtilCallback

@StabilityInferred(parameters = 0)
class JournalQuickActionsAdapter(
    private val onJournalQuickActionClick: (JournalQuickAction) -> Unit,
    private val isOnline: Boolean,
) : ListAdapter<JournalQuickAction, JournalQuickActionViewHolder>(JournalQuickActionDiffUtilCallback()) {

    override fun onBindViewHolder(holder: JournalQuickActionViewHolder, position: Int) {
        holder.bind(journalQuickAction = getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JournalQuickActionViewHolder {
        val binding = ItemJournalQuickActionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Each new holder receives the adapter's fixed isOnline value, so every row in this
        // adapter has the same dim and click behaviour.
        return JournalQuickActionViewHolder(binding, onJournalQuickActionClick, isOnline)
    }
}
