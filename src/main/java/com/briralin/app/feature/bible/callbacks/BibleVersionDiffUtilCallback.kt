package com.briralin.app.feature.bible.callbacks

import androidx.recyclerview.widget.DiffUtil
import com.briralin.domain.model.bible.BibleVersion

/**
 * Rows match by version abbreviation; contents compare the whole version, so a change of the
 * selected version rebinds the row in place.
 */
class BibleVersionDiffUtilCallback : DiffUtil.ItemCallback<BibleVersion>() {
  override fun areItemsTheSame(oldItem: BibleVersion, newItem: BibleVersion): Boolean =
    oldItem.abbreviation == newItem.abbreviation

  override fun areContentsTheSame(oldItem: BibleVersion, newItem: BibleVersion): Boolean =
    oldItem == newItem
}
