/*
 * Compares feed list items for RecyclerView diffing. Only pairs where both items are the Bible
 * annotation variant are compared, and those comparisons are handed to the annotation callback on
 * the wrapped items. Any other pair, including a mix of variants, counts as different.
 */
package com.briralin.app.feature.feed.item

import androidx.recyclerview.widget.DiffUtil
import com.briralin.app.feature.bible_hub.annotations.BibleAnnotationDiffUtilCallback

class FeedItemDiffUtilCallback : DiffUtil.ItemCallback<FeedItemWithExtras>() {
    /**
     * One delegate, created on first use and reused for all comparisons.
     */
    private val bibleAnnotationDiffUtilCallback by lazy {
        BibleAnnotationDiffUtilCallback()
    }

    override fun areItemsTheSame(
        oldItem: FeedItemWithExtras,
        newItem: FeedItemWithExtras,
    ): Boolean = when {
        // Both sides must be annotations before their wrapped items can be compared.
        oldItem is FeedItemWithExtras.BibleAnnotation && newItem is FeedItemWithExtras.BibleAnnotation -> {
            bibleAnnotationDiffUtilCallback.areItemsTheSame(oldItem.item, newItem.item)
        }

        else -> false
    }

    override fun areContentsTheSame(
        oldItem: FeedItemWithExtras,
        newItem: FeedItemWithExtras,
    ): Boolean = when {
        oldItem is FeedItemWithExtras.BibleAnnotation && newItem is FeedItemWithExtras.BibleAnnotation -> {
            bibleAnnotationDiffUtilCallback.areContentsTheSame(oldItem.item, newItem.item)
        }

        else -> false
    }
}
