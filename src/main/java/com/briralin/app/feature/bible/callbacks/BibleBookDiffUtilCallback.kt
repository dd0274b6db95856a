package com.briralin.app.feature.bible.callbacks

import androidx.recyclerview.widget.DiffUtil
import com.briralin.domain.model.bible.BibleBookWithBookLevelMetadata
import com.briralin.domain.model.bible.BibleMetadata

/**
 * Rows match by book id; contents compare the book's name and its metadata, so a metadata change
 * rebinds a row without moving it.
 */
class BibleBookDiffUtilCallback : DiffUtil.ItemCallback<BibleBookWithBookLevelMetadata>()
{
  override fun areItemsTheSame(
    oldItem: BibleBookWithBookLevelMetadata,
    newItem: BibleBookWithBookLevelMetadata
  ): Boolean = oldItem.bibleBook.id == newItem.bibleBook.id

  override fun areContentsTheSame(
    oldItem: BibleBookWithBookLevelMetadata,
    newItem: BibleBookWithBookLevelMetadata
  ): Boolean =
    oldItem.bibleBook.name == newItem.bibleBook.name &&
      BibleMetadata.areContentsTheSame(
        oldItem.metadata,
        newItem.metadata
      )
}
