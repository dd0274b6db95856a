package com.briralin.app.feature.bible_hub.media

import androidx.recyclerview.widget.DiffUtil
import com.briralin.domain.model.bible_hub.BibleHubMediaItem

/**
 * A media card is the same item when its id and type match; it rebinds when any field changes.
 */
class BibleHubMediaItemDiffUtilCallback : DiffUtil.ItemCallback<BibleHubMediaItem>() {

    override fun areItemsTheSame(oldItem: BibleHubMediaItem, newItem: BibleHubMediaItem) =
        oldItem.id == newItem.id && oldItem.type == newItem.type

    override fun areContentsTheSame(oldItem: BibleHubMediaItem, newItem: BibleHubMediaItem) =
        oldItem == newItem
}
