/*
 * Shows BibleChapterWithChapterLevelMetadata items as RecyclerView rows, diffing submitted lists
 * with BibleChapterDiffUtilCallback and binding each reused holder from the item at its position.
 */
package com.briralin.app.feature.bible.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.ListAdapter
import com.briralin.app.databinding.ItemBibleChapterBinding
import com.briralin.app.feature.bible.callbacks.BibleChapterDiffUtilCallback
import com.briralin.app.feature.bible.viewholders.BibleChapterViewHolder
import com.briralin.domain.model.bible.BibleChapterWithChapterLevelMetadata

/**
 * bibleVersion and bibleBookId are fixed at construction and passed unchanged to every holder this
 * adapter creates, so all its rows share them and only the bound item differs per row.
 */
@StabilityInferred(parameters = 0)
class BibleChaptersAdapter(
    private val onBibleChapterClick: (String) -> Unit,
    private val bibleVersion: String,
    private val bibleBookId: String
) : ListAdapter<BibleChapterWithChapterLevelMetadata, BibleChapterViewHolder>(
    BibleChapterDiffUtilCallback()
) {

    override fun onBindViewHolder(holder: BibleChapterViewHolder, position: Int) {
        holder.bind(bibleChapterWithChapterLevelMetadata = getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BibleChapterViewHolder {
        // The row is inflated without attaching it to parent, since the RecyclerView attaches each
        // row view itself.
        return BibleChapterViewHolder(
            binding = ItemBibleChapterBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            onBibleChapterClick,
            bibleVersion,
            bibleBookId
        )
    }
}
