package com.briralin.app.feature.dailyworship.completion

import androidx.recyclerview.widget.DiffUtil
import com.briralin.groups.ui.stories.common.TextStoryWithCommentsSummary

/**
 * Store front items are the same when they show the same story; their contents are the same when
 * the story and its comments summary are equal.
 */
class DevotionalCompleteStoreFrontItemDiffUtilCallback : DiffUtil.ItemCallback<TextStoryWithCommentsSummary>() {
    override fun areItemsTheSame(
        oldItem: TextStoryWithCommentsSummary,
        newItem: TextStoryWithCommentsSummary
    ): Boolean = oldItem.story.id == newItem.story.id

    override fun areContentsTheSame(
        oldItem: TextStoryWithCommentsSummary,
        newItem: TextStoryWithCommentsSummary
    ): Boolean = oldItem == newItem
}
