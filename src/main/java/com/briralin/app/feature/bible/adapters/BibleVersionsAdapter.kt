/*
 * Shows BibleVersion items as RecyclerView rows. BibleVersionDiffUtilCallback diffs each submitted
 * list, onCreateViewHolder inflates an ItemBibleVersionBinding per holder along with the click
 * lambda, and onBindViewHolder rebinds a reused holder to the item at its position.
 */
package com.briralin.app.feature.bible.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.ListAdapter
import com.briralin.app.databinding.ItemBibleVersionBinding
import com.briralin.app.feature.bible.callbacks.BibleVersionDiffUtilCallback
import com.briralin.app.feature.bible.viewholders.BibleVersionViewHolder
import com.briralin.domain.model.bible.BibleVersion

/**
 * Unlike the book and chapter adapters, this click lambda receives the whole BibleVersion object
 * rather than a String.
 */
@StabilityInferred(parameters = 0)
class BibleVersionsAdapter(
    private val onBibleVersionClick: (BibleVersion) -> Unit
) : ListAdapter<BibleVersion, BibleVersionViewHolder>(
    BibleVersionDiffUtilCallback()
) {
    override fun onBindViewHolder(holder: BibleVersionViewHolder, position: Int) {
        holder.bind(bibleVersion = getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BibleVersionViewHolder {
        return BibleVersionViewHolder(
            binding = ItemBibleVersionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            onBibleVersionClick
        )
    }
}
