/*
 * Shows the story type list in a RecyclerView, where ListAdapter diffs each submitted list through
 * StoryTypeDiffUtilCallback. Every view holder receives the same click callback and bind-finished
 * callback given to this adapter, so one pair of handlers serves all rows.
 */
package com.briralin.groups.ui.stories.typepicker

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.briralin.groups.databinding.ItemStoryTypeBinding

class StoryTypeItemsRecyclerAdapter(
    private val onClickStoryType: (StoryType) -> Unit,
    private val onBindSelectedFinished: (Int) -> Unit
) : ListAdapter<StoryType, StoryTypeViewHolder>(StoryTypeDiffUtilCallback()) {

    override fun onBindViewHolder(holder: StoryTypeViewHolder, position: Int) {
        val storyType = getItem(position)
        // The bind position is passed along with the item rather than read from the item's own
        // position field.
        holder.bind(storyType, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoryTypeViewHolder {
        return StoryTypeViewHolder(
            binding = ItemStoryTypeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            onClickStoryType = onClickStoryType,
            onBindSelectedFinished = onBindSelectedFinished
        )
    }
}
