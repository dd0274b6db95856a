/*
 * Shows passages in a RecyclerView through ListAdapter, which diffs each submitted list with
 * BibleJourneyPassageDiffUtilCallback and rebinds only changed rows.
 */
package com.briralin.app.feature.dailyworship.bible_journey

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.briralin.app.databinding.ItemBibleJourneyPassageBinding

class BibleJourneyPassagesRecyclerAdapter(
    private val onBibleJourneyPassageClick: (BibleJourneyPassageWithExtras) -> Unit,
) : ListAdapter<BibleJourneyPassageWithExtras, BibleJourneyPassageViewHolder>(BibleJourneyPassageDiffUtilCallback()) {
    override fun onBindViewHolder(holder: BibleJourneyPassageViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    /**
     * Every holder gets the same click callback, so a click on any row reaches one handler along
     * with that row's item.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BibleJourneyPassageViewHolder =
        BibleJourneyPassageViewHolder(
            ItemBibleJourneyPassageBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onBibleJourneyPassageClick,
        )
}
