/*
 * Tells DiffUtil how to match TextSegmentItem lists. Content items match by id, the EndSpacer
 * matches only another EndSpacer, and mixed kinds never match.
 */
package com.briralin.core_ui.common_ui.textsequence.scrolling

import androidx.recyclerview.widget.DiffUtil

class TextSegmentDiffUtilCallback : DiffUtil.ItemCallback<TextSegmentItem>() {

    override fun areItemsTheSame(oldItem: TextSegmentItem, newItem: TextSegmentItem): Boolean {
        if (oldItem is TextSegmentItem.ContentWithPosition &&
            newItem is TextSegmentItem.ContentWithPosition
        ) {
            return oldItem.id == newItem.id
        }
        return oldItem is TextSegmentItem.EndSpacer && newItem is TextSegmentItem.EndSpacer
    }

    override fun areContentsTheSame(oldItem: TextSegmentItem, newItem: TextSegmentItem): Boolean {
        if (oldItem is TextSegmentItem.ContentWithPosition &&
            newItem is TextSegmentItem.ContentWithPosition
        ) {
            // Because ids are slot numbers, a slot whose segment or position changed is rebound.
            return oldItem.content == newItem.content && oldItem.position == newItem.position
        }
        return oldItem is TextSegmentItem.EndSpacer && newItem is TextSegmentItem.EndSpacer
    }
}
