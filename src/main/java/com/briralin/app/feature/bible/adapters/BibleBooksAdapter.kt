/*
 * Shows BibleBookWithBookLevelMetadata items as RecyclerView rows. BibleBookDiffUtilCallback diffs
 * each submitted list, onCreateViewHolder inflates one ItemBibleBookBinding per holder and hands
 * it the click lambda, and onBindViewHolder fills a reused holder from the item at its position.
 */
package com.briralin.app.feature.bible.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.ListAdapter
import com.briralin.app.databinding.ItemBibleBookBinding
import com.briralin.app.feature.bible.callbacks.BibleBookDiffUtilCallback
import com.briralin.app.feature.bible.viewholders.BibleBookViewHolder
import com.briralin.domain.model.bible.BibleBookWithBookLevelMetadata

@StabilityInferred(parameters = 0)
class BibleBooksAdapter(
    private val onBibleBookClick: (String) -> Unit
) : ListAdapter<BibleBookWithBookLevelMetadata, BibleBookViewHolder>(
    BibleBookDiffUtilCallback()
) {

    override fun onBindViewHolder(holder: BibleBookViewHolder, position: Int) {
        // getItem reads the list last committed by submitList, so position is only valid against
        // that list.
        holder.bind(bibleBookWithBookLevelMetadata = getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BibleBookViewHolder {
        // attachToRoot is false because the RecyclerView adds the row view to its parent itself,
        // and attaching it here would make that add fail.
        return BibleBookViewHolder(
            binding = ItemBibleBookBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            onBibleBookClick
        )
    }
}
