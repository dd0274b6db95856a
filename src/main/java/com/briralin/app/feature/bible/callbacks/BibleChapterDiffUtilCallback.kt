/*
 * Lets a list diff decide which Bible chapter rows are the same item and whether their shown
 * content changed, so only changed rows are rebound.
 */
package com.briralin.app.feature.bible.callbacks

import androidx.recyclerview.widget.DiffUtil
import com.briralin.domain.model.bible.BibleChapterWithChapterLevelMetadata
import com.briralin.domain.model.bible.BibleMetadata

class BibleChapterDiffUtilCallback : DiffUtil.ItemCallback<BibleChapterWithChapterLevelMetadata>()
{
  override fun areItemsTheSame(
    oldItem: BibleChapterWithChapterLevelMetadata,
    newItem: BibleChapterWithChapterLevelMetadata
  ): Boolean = oldItem.bibleChapter.id == newItem.bibleChapter.id

  /**
   * Contents match only when the chapter number and the metadata both match; the metadata
   * comparison is left to BibleMetadata.areContentsTheSame.
   */
  override fun areContentsTheSame(
    oldItem: BibleChapterWithChapterLevelMetadata,
    newItem: BibleChapterWithChapterLevelMetadata
  ): Boolean =
    oldItem.bibleChapter.chapterNumber == newItem.bibleChapter.chapterNumber &&
      BibleMetadata.areContentsTheSame(
        oldItem.metadata,
        newItem.metadata
      )
}
