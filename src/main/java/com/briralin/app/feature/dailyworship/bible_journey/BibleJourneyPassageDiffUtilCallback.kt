package com.briralin.app.feature.dailyworship.bible_journey

import androidx.recyclerview.widget.DiffUtil

/**
 * Rows are the same passage when they cover the same verse range; their contents are the same when
 * the reference and the completion flag are equal too.
 */
class BibleJourneyPassageDiffUtilCallback : DiffUtil.ItemCallback<BibleJourneyPassageWithExtras>() {
    override fun areItemsTheSame(
        oldItem: BibleJourneyPassageWithExtras,
        newItem: BibleJourneyPassageWithExtras
    ): Boolean = oldItem.bibleJourneyPassage == newItem.bibleJourneyPassage

    override fun areContentsTheSame(
        oldItem: BibleJourneyPassageWithExtras,
        newItem: BibleJourneyPassageWithExtras
    ): Boolean = oldItem == newItem
}
