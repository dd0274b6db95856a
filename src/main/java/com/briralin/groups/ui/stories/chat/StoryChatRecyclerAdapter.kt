/*
 * Shows paged StoryWithExtras in a RecyclerView, using StoryChatItemDiffUtilCallback to decide
 * which rows change. The adapter holds no state of its own. It passes its scope, view model,
 * navigation, space, member-name loader, click callbacks and like-loading flow to every view
 * holder it creates, and each holder then binds items and handles user actions.
 */
package com.briralin.groups.ui.stories.chat

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavController
import androidx.paging.PagingDataAdapter
import com.briralin.core_ui.common_ui.social.SocialContentItemLikeLoadingState
import com.briralin.domain_groups.model.space.Space
import com.briralin.domain_groups.model.story.StoryWithExtras
import com.briralin.groups.databinding.ItemStoryChatBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class StoryChatRecyclerAdapter(
    private val coroutineScope: CoroutineScope,
    private val storyChatViewerViewModel: StoryChatViewerViewModel,
    private val navController: NavController,
    private val space: Space,
    private val getGroupMemberNames: suspend () -> List<String>,
    private val showComments: (StoryWithExtras, Boolean) -> Unit,
    private val onLongClickStory: (story: StoryWithExtras, view: View) -> Boolean,
    private val onClickLike: (storyWithExtras: StoryWithExtras) -> Unit,
    private val isUpdatingLike: Flow<SocialContentItemLikeLoadingState>
) : PagingDataAdapter<StoryWithExtras, StoryChatItemViewHolder>(
    StoryChatItemDiffUtilCallback()
) {

    override fun onBindViewHolder(holder: StoryChatItemViewHolder, position: Int) {
        // getItem can return null for a slot that is not yet loaded, and then bind is skipped. The
        // holder keeps whatever it showed from a previous bind.
        getItem(position)?.let {
            holder.bind(it)
        }
    }

    /**
     * viewType is not read, so every row uses the same story chat layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoryChatItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        val itemUserRoutineBinding = ItemStoryChatBinding.inflate(inflater, parent, false)
        return StoryChatItemViewHolder(
            coroutineScope,
            itemUserRoutineBinding,
            storyChatViewerViewModel,
            navController,
            space,
            getGroupMemberNames,
            showComments,
            onLongClickStory,
            onClickLike,
            isUpdatingLike
        )
    }
}
