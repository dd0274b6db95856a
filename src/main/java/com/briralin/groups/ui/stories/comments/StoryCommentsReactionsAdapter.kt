/*
 * Lists curated story comments, choosing a text or emoji layout per item and computing list
 * changes with StoryCommentsReactionDiffUtilCallback. getItemViewType picks the layout.
 * onCreateViewHolder inflates the matching binding and gives every holder the same lifecycle
 * owner, enabled flow and click callback. onBindViewHolder then fills in the holder.
 */
package com.briralin.groups.ui.stories.comments

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import androidx.viewbinding.ViewBinding
import com.briralin.groups.databinding.ItemStoryCommentsEmojiReactionBinding
import com.briralin.groups.databinding.ItemStoryCommentsTextReactionBinding
import kotlinx.coroutines.flow.Flow

class StoryCommentsReactionsAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val isEnabled: Flow<Boolean>,
    private val onClickCuratedStoryComment: (CuratedStoryComment) -> Unit
) : ListAdapter<CuratedStoryComment, StoryCommentsReactionViewHolder>(StoryCommentsReactionDiffUtilCallback()) {
    companion object {
        private const val EMOJI_ITEM_VIEW_TYPE = 0
        private const val TEXT_ITEM_VIEW_TYPE = 1
    }

    /**
     * getItem reads from the list last passed to submitList.
     */
    override fun onBindViewHolder(holder: StoryCommentsReactionViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoryCommentsReactionViewHolder {
        return StoryCommentsReactionViewHolder(
            lifecycleOwner = lifecycleOwner,
            isEnabled = isEnabled,
            binding = when (viewType) {
                // Any view type other than TEXT_ITEM_VIEW_TYPE falls back to the emoji layout.
                TEXT_ITEM_VIEW_TYPE -> ItemStoryCommentsTextReactionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                else -> ItemStoryCommentsEmojiReactionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            },
            onClickReaction = onClickCuratedStoryComment
        )
    }

    override fun getItemViewType(position: Int): Int {
        // For example, a CuratedStoryComment.Text item yields 1 and any other subtype yields 0,
        // which selects the emoji binding.
        return if (getItem(position) is CuratedStoryComment.Text) TEXT_ITEM_VIEW_TYPE else EMOJI_ITEM_VIEW_TYPE
    }
}
