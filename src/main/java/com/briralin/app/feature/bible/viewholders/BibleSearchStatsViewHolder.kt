package com.briralin.app.feature.bible.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.briralin.app.R
import com.briralin.app.databinding.ItemBibleSearchStatsBinding
import com.briralin.domain.model.bible.BibleSearchDisplayItem
import com.briralin.domain.model.bible.BibleSearchStats

/**
 * A view holder for displaying the statistics of a Bible search.
 *
 * @param binding The view binding for the search stats item.
 * @param onBibleSearchCountReturned Callback to be invoked with the number of search results.
 */
class BibleSearchStatsViewHolder(
    private val binding: ItemBibleSearchStatsBinding,
    private val onBibleSearchCountReturned: (Int) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Determines the string resource ID based on the number of results.
     *
     * @param nbResults The number of search results.
     * @return The appropriate string resource ID.
     */
    private fun getStatsStringId(nbResults: Int): Int {
        // Only exactly 1 uses the singular string; 0 and every other count use the plural one.
        return when (nbResults) {
            1 -> R.string.bible_search_single_results
            else -> R.string.bible_search_multiple_results
        }
    }

    /**
     * Binds the search statistics to the view.
     *
     * @param item The search statistics data.
     */
    fun bind(item: BibleSearchDisplayItem) {
        (item as? BibleSearchStats)?.let { bibleSearchStats ->
            binding.searchStatsTv.text = itemView.context.getString(
                getStatsStringId(bibleSearchStats.nbResults),
                bibleSearchStats.nbResults,
            )
            // Fires on every bind, so rebinding the same stats item repeats the same count.
            onBibleSearchCountReturned(bibleSearchStats.nbResults)
        }
    }
}
