/*
 * Matches comment rows by their value and compares them by equality.
 */
package com.briralin.groups.ui.stories.comments

import androidx.recyclerview.widget.DiffUtil

class StoryCommentsReactionDiffUtilCallback : DiffUtil.ItemCallback<CuratedStoryComment>() {
    /**
     * Rows with the same value are treated as one item moving or changing.
     */
    override fun areItemsTheSame(oldItem: CuratedStoryComment, newItem: CuratedStoryComment): Boolean =
        oldItem.value == newItem.value

    override fun areContentsTheSame(oldItem: CuratedStoryComment, newItem: CuratedStoryComment): Boolean = oldItem == newItem
}
