/*
 * Matches verse rows by their reference and compares them by equality.
 */
package com.briralin.groups.ui.stories.biblesearch

import androidx.recyclerview.widget.DiffUtil
import com.briralin.domain_groups.model.story.StoryVerse

class StoryVerseDiffUtilCallback : DiffUtil.ItemCallback<StoryVerse>() {
    /**
     * Two verses with the same reference count as one row, even if their text differs.
     */
    override fun areItemsTheSame(oldItem: StoryVerse, newItem: StoryVerse): Boolean =
        oldItem.reference == newItem.reference

    override fun areContentsTheSame(oldItem: StoryVerse, newItem: StoryVerse): Boolean = oldItem == newItem
}
