/*
 * Diffs a list of search display items, matching search hits by objectID and any other item by
 * equality.
 */
package com.briralin.app.feature.bible.callbacks

import androidx.recyclerview.widget.DiffUtil
import com.briralin.domain.model.bible.BibleSearch
import com.briralin.domain.model.bible.BibleSearchDisplayItem

class BibleSearchDiffUtilCallback : DiffUtil.ItemCallback<BibleSearchDisplayItem>() {
  override fun areItemsTheSame(
    oldItem: BibleSearchDisplayItem,
    newItem: BibleSearchDisplayItem
  ): Boolean =
    if (oldItem is BibleSearch && newItem is BibleSearch) {
      oldItem.objectID == newItem.objectID
    } else {
      oldItem == newItem
    }

  override fun areContentsTheSame(
    oldItem: BibleSearchDisplayItem,
    newItem: BibleSearchDisplayItem
  ): Boolean = oldItem == newItem
}
