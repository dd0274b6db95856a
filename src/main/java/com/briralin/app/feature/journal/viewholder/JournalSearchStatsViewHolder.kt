/*
 * Shows the number of journal search results, picking a singular or plural string resource by the
 * count.
 */
package com.briralin.app.feature.journal.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.briralin.app.R
import com.briralin.app.databinding.ItemJournalSearchStatsBinding
import com.briralin.model.journal.JournalDisplayItem
import com.briralin.model.journal.JournalSearchStats

class JournalSearchStatsViewHolder(
    private val binding: ItemJournalSearchStatsBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Only a count of exactly 1 takes the singular string. For example, 0 or 5 results take the
     * plural one.
     */
    private fun getStatsStringId(nbResults: Int): Int {
        return when (nbResults) {
            1 -> R.string.journal_search_single_results
            else -> R.string.journal_search_multiple_results
        }
    }

    fun bind(item: JournalDisplayItem) {
        (item as? JournalSearchStats)?.let {
            binding.searchStatsTv.text = itemView.context.getString(
                getStatsStringId(it.nbResults),
                it.nbResults
            )
        }
    }
}
