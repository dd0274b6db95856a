/*
 * Shows one Bible chapter row in a RecyclerView and reports the chapter's id when the row is
 * tapped. The click listener is set once in init and reads the id that bind stored last, so
 * rebinding the holder also changes what a tap reports.
 */
package com.briralin.app.feature.bible.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.briralin.app.databinding.ItemBibleChapterBinding
import com.briralin.domain.model.bible.BibleChapterWithChapterLevelMetadata

class BibleChapterViewHolder(
    private val binding: ItemBibleChapterBinding,
    private val onBibleChapterClick: (String) -> Unit,
    private val bibleVersion: String,
    private val bibleBookId: String,
) : RecyclerView.ViewHolder(binding.root) {
    private var chapterId: String? = null

    init {
        itemView.setOnClickListener {
            chapterId?.let(onBibleChapterClick)
        }
    }

    fun bind(bibleChapterWithChapterLevelMetadata: BibleChapterWithChapterLevelMetadata) {
        chapterId = bibleChapterWithChapterLevelMetadata.bibleChapter.id

        // The version and book id are fixed when the holder is built, so every chapter bound to
        // this holder is shown with them.
        binding.bibleItemView.setBibleChapterWithChapterLevelMetadata(
            bibleChapterWithChapterLevelMetadata,
            bibleVersion,
            bibleBookId,
            itemView,
        )
    }
}
