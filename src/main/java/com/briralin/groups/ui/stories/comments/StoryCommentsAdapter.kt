/*
 * Shows paged story comment items as StoryCommentViewHolder rows, using
 * StoryCommentItemDiffUtilCallback to work out row changes between pages. The scope, callbacks,
 * capabilities and like-loading flow passed to the constructor go unchanged to every holder the
 * adapter creates. isChat is passed on each bind instead.
 */
package com.briralin.groups.ui.stories.comments

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import com.briralin.core_ui.common_ui.social.SocialContentItemLikeLoadingState
import com.briralin.domain_groups.model.space.SpaceCapabilities
import com.briralin.domain_groups.model.story.StoryCommentItem
import com.briralin.groups.databinding.ItemStoryCommentBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal class StoryCommentsAdapter(
    private val coroutineScope: CoroutineScope,
    private val getGroupMemberNames: suspend () -> List<String>,
    private val onLongClickComment: (StoryCommentItem, View) -> Boolean,
    private val isChat: Boolean,
    private val spaceCapabilities: SpaceCapabilities? = null,
    private val onClickLike: (storyCommentItem: StoryCommentItem) -> Unit,
    private val isUpdatingLike: Flow<SocialContentItemLikeLoadingState>,
    private val onClickUrl: (String) -> Unit,
) : PagingDataAdapter<StoryCommentItem, StoryCommentViewHolder>(
    StoryCommentItemDiffUtilCallback()
) {
    override fun onBindViewHolder(holder: StoryCommentViewHolder, position: Int) {
        val item = getItem(position)
        // getItem can return null for a position whose data is not loaded yet. Such a holder is
        // left unbound until the item arrives.
        if (item != null) {
            holder.bind(item, isChat)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): StoryCommentViewHolder {
        // viewType is ignored, so every row uses the same holder type. The binding is inflated
        // with attachToRoot false because RecyclerView attaches the row itself.
        return StoryCommentViewHolder(
            coroutineScope = coroutineScope,
            getGroupMemberNames = getGroupMemberNames,
            binding = ItemStoryCommentBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            onLongClickComment = onLongClickComment,
            spaceCapabilities = spaceCapabilities,
            onClickLike = onClickLike,
            isUpdatingLike = isUpdatingLike,
            onClickUrl = onClickUrl,
        )
    }
}
