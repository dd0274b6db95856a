/*
 * Tells the paging list how to compare feed rows, where each row is a feed activity item paired
 * with an optional heading. Two rows count as the same row when their items share an id. Their
 * contents match only when both are Bible annotations with equal inner annotations, equal action
 * types and equal headings.
 */
package com.briralin.app.feature.feed.activity

import androidx.recyclerview.widget.DiffUtil
import com.briralin.app.feature.bible_hub.annotations.BibleAnnotationDiffUtilCallback
import com.briralin.domain.model.feed.FeedActivityItem

class FeedActivityItemDiffUtilCallback : DiffUtil.ItemCallback<FeedActivityItemWithOptionalHeading>() {

    /**
     * Created on first use, so it is only built when two annotation items are compared.
     */
    private val bibleAnnotationDiffUtilCallback: BibleAnnotationDiffUtilCallback by lazy { BibleAnnotationDiffUtilCallback() }

    override fun areItemsTheSame(
        oldItem: FeedActivityItemWithOptionalHeading,
        newItem: FeedActivityItemWithOptionalHeading,
    ): Boolean = areItemsTheSame(oldItem.feedActivityItem, newItem.feedActivityItem)

    override fun areContentsTheSame(
        oldItem: FeedActivityItemWithOptionalHeading,
        newItem: FeedActivityItemWithOptionalHeading,
    ): Boolean = areContentsTheSame(oldItem.feedActivityItem, newItem.feedActivityItem) &&
            oldItem.optionalHeading == newItem.optionalHeading

    private fun areItemsTheSame(
        oldItem: FeedActivityItem,
        newItem: FeedActivityItem,
    ): Boolean = oldItem.id == newItem.id

    /**
     * Any pair that is not two BibleAnnotation items returns false, so DiffUtil marks such a row
     * as changed on every diff and binds it again.
     */
    private fun areContentsTheSame(
        oldItem: FeedActivityItem,
        newItem: FeedActivityItem,
    ): Boolean = oldItem is FeedActivityItem.BibleAnnotation &&
            newItem is FeedActivityItem.BibleAnnotation &&
            bibleAnnotationDiffUtilCallback.areAnnotationContentsTheSame(oldItem.inner, newItem.inner) &&
            oldItem.actionType == newItem.actionType
}
