/*
 * Shows a paged journal list that mixes three row kinds: date headers, journal entries and search
 * statistics. Each row kind's view type is the layout resource id of its row, and that id drives
 * the choice in three places. getItemViewType picks it from the item's class, onCreateViewHolder
 * inflates the matching binding and holder for it, and onBindViewHolder casts both holder and item
 * by it. Row clicks on entries go to the note callback passed in, which is handed only to entry
 * holders.
 */
package com.briralin.app.feature.journal

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.briralin.app.R
import com.briralin.app.databinding.ItemJournalDateBinding
import com.briralin.app.databinding.ItemJournalItemBinding
import com.briralin.app.databinding.ItemJournalSearchStatsBinding
import com.briralin.app.feature.journal.callbacks.JournalDisplayItemDiffUtilCallback
import com.briralin.app.feature.journal.viewholder.JournalDateViewHolder
import com.briralin.app.feature.journal.viewholder.JournalItemViewHolder
import com.briralin.app.feature.journal.viewholder.JournalSearchStatsViewHolder
import com.briralin.model.bible.BibleVerse
import com.briralin.model.journal.JournalDateItem
import com.briralin.model.journal.JournalDisplayItem
import com.briralin.model.journal.JournalItem
import com.briralin.model.journal.JournalSearchStats
import com.briralin.model.note.Note

@StabilityInferred(parameters = 0)
class JournalListAdapter(
    private val onNoteClicked: (Note, BibleVerse?, String?) -> Unit,
) : PagingDataAdapter<JournalDisplayItem, RecyclerView.ViewHolder>(JournalDisplayItemDiffUtilCallback()) {

    /**
     * Any item of another class, a null item included, reaches the else branch and throws instead
     * of getting a view type.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item = getItem(position)) {
            is JournalItem -> TYPE_JOURNAL_ITEM
            is JournalDateItem -> TYPE_JOURNAL_DATE
            is JournalSearchStats -> TYPE_JOURNAL_SEARCH_STATS
            else -> throw IllegalArgumentException("viewType not handled")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A null item is skipped without binding. The view type is worked out again from the same
        // position, so each cast matches the holder type that onCreateViewHolder built for that
        // type.
        getItem(position)?.let { item ->
            when (getItemViewType(position)) {
                TYPE_JOURNAL_DATE -> (holder as JournalDateViewHolder).bind(journalDateItem = item as JournalDateItem)
                TYPE_JOURNAL_ITEM -> (holder as JournalItemViewHolder).bind(journalItem = item as JournalItem)
                TYPE_JOURNAL_SEARCH_STATS -> (holder as JournalSearchStatsViewHolder).bind(item = item as JournalSearchStats)
                else -> null
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            TYPE_JOURNAL_DATE -> {
                val binding = ItemJournalDateBinding.inflate(inflater, parent, false)
                JournalDateViewHolder(binding)
            }

            TYPE_JOURNAL_ITEM -> {
                val binding = ItemJournalItemBinding.inflate(inflater, parent, false)
                // Only entry rows get onNoteClicked. Date and search stats rows are built without
                // a click callback.
                JournalItemViewHolder(binding, onNoteClicked)
            }

            TYPE_JOURNAL_SEARCH_STATS -> {
                val binding = ItemJournalSearchStatsBinding.inflate(inflater, parent, false)
                JournalSearchStatsViewHolder(binding)
            }

            else -> throw IllegalArgumentException("viewType not handled")
        }
    }

    companion object {
        /**
         * Layout resource ids are distinct, so the three view types cannot clash, and each one
         * also names the layout inflated for it.
         */
        private val TYPE_JOURNAL_DATE = R.layout.item_journal_date
        private val TYPE_JOURNAL_ITEM = R.layout.item_journal_item
        private val TYPE_JOURNAL_SEARCH_STATS = R.layout.item_journal_search_stats
    }
}
