/*
 * Renders paged BibleSearchDisplayItem data as two kinds of row, search results and a stats row.
 * getItemViewType maps each item's subtype to a view type, onCreateViewHolder builds the matching
 * holder for that type, and onBindViewHolder casts the holder back by the same type before
 * binding. Each callback goes to one holder type: result rows get the click handler and the stats
 * row gets the count handler.
 */
package com.briralin.app.feature.bible.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.compose.runtime.internal.StabilityInferred
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.briralin.app.R
import com.briralin.app.databinding.ItemBibleSearchResultBinding
import com.briralin.app.databinding.ItemBibleSearchStatsBinding
import com.briralin.app.feature.bible.callbacks.BibleSearchDiffUtilCallback
import com.briralin.app.feature.bible.viewholders.BibleSearchResultViewHolder
import com.briralin.app.feature.bible.viewholders.BibleSearchStatsViewHolder
import com.briralin.domain.model.bible.BibleSearch
import com.briralin.domain.model.bible.BibleSearchDisplayItem
import com.briralin.domain.model.bible.BibleSearchStats

@StabilityInferred(parameters = 0)
class BibleSearchResultsAdapter(
    private val onBibleSearchResultClicked: (BibleSearch) -> Unit,
    private val onBibleSearchCountReturned: (Int) -> Unit
) : PagingDataAdapter<BibleSearchDisplayItem, RecyclerView.ViewHolder>(
    BibleSearchDiffUtilCallback()
) {

    /**
     * Only BibleSearch and BibleSearchStats are accepted. getItem returns null for an item that is
     * not loaded yet, and that null, like any other subtype, reaches the else branch and throws.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is BibleSearch -> TYPE_BIBLE_SEARCH
        is BibleSearchStats -> TYPE_BIBLE_SEARCH_STATS
        else -> throw IllegalArgumentException("viewType not handled")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A null item returns early, which leaves the reused holder showing whatever it last
        // showed.
        val item = getItem(position) ?: return
        // The casts hold because onCreateViewHolder built the holder for this same view type.
        when (getItemViewType(position)) {
            TYPE_BIBLE_SEARCH ->
                (holder as BibleSearchResultViewHolder).bind(item)

            TYPE_BIBLE_SEARCH_STATS ->
                (holder as BibleSearchStatsViewHolder).bind(item)

            else -> return
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_BIBLE_SEARCH -> BibleSearchResultViewHolder(
                binding = ItemBibleSearchResultBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                onBibleSearchResultClicked
            )

            TYPE_BIBLE_SEARCH_STATS -> BibleSearchStatsViewHolder(
                binding = ItemBibleSearchStatsBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                onBibleSearchCountReturned
            )

            else -> throw IllegalArgumentException("viewType not handled")
        }
    }

    /**
     * The view types are layout resource IDs, which are distinct ints, so the two types never
     * collide and need no separate numbering.
     */
    companion object {
        @LayoutRes
        private val TYPE_BIBLE_SEARCH: Int = R.layout.item_bible_search_result

        @LayoutRes
        private val TYPE_BIBLE_SEARCH_STATS: Int = R.layout.item_bible_search_stats
    }
}
