package com.briralin.app.feature.bible.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.briralin.app.databinding.ItemBibleBookBinding
import com.briralin.domain.model.bible.BibleBookWithBookLevelMetadata

/**
 * A [RecyclerView.ViewHolder] that displays a [BibleBookWithBookLevelMetadata].
 *
 * @param binding The view binding for the item layout.
 * @param onBibleBookClick A callback to invoke when the item is clicked.
 */
class BibleBookViewHolder(
    private val binding: ItemBibleBookBinding,
    private val onBibleBookClick: (String) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    private var bibleBookId: String? = null

    /**
     * The listener is attached once and reads the id when the click fires, so a recycled holder
     * reports its latest book; clicks before any bind do nothing.
     */
    init {
        itemView.setOnClickListener {
            bibleBookId?.let(onBibleBookClick)
        }
    }

    fun bind(bibleBookWithBookLevelMetadata: BibleBookWithBookLevelMetadata) {
        bibleBookId = bibleBookWithBookLevelMetadata.bibleBook.id

        binding.bibleItemView.setBibleBookWithBookLevelMetadata(bibleBookWithBookLevelMetadata)
    }
}
