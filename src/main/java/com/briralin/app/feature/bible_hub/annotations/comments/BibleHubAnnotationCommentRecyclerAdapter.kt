/*
 * Feeds paged annotation comments into a RecyclerView. Each created view holder receives the
 * shared like-loading flow and the three click callbacks. Binding then hands it the comment at its
 * position. Item identity and content changes are judged by
 * BibleAnnotationCommentDiffUtilCallback.
 */
package com.briralin.app.feature.bible_hub.annotations.comments

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.paging.PagingDataAdapter
import com.briralin.app.databinding.ItemBibleHubAnnotationCommentBinding
import com.briralin.core_ui.common_ui.social.SocialContentItemLikeLoadingState
import com.briralin.domain.model.bible_hub.BibleAnnotationComment
import kotlinx.coroutines.flow.Flow

class BibleHubAnnotationCommentRecyclerAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val isUpdatingLike: Flow<SocialContentItemLikeLoadingState>,
    private val onClickComment: (BibleAnnotationComment) -> Unit,
    private val onClickMoreIcon: (BibleAnnotationComment) -> Unit,
    private val onClickLike: (BibleAnnotationComment) -> Unit
) : PagingDataAdapter<BibleAnnotationComment, BibleHubAnnotationCommentViewHolder>(BibleAnnotationCommentDiffUtilCallback()) {

    override fun onBindViewHolder(holder: BibleHubAnnotationCommentViewHolder, position: Int) {
        // getItem returns null for a placeholder slot that is not loaded yet. Such a holder is
        // left as it is until the real item arrives.
        val item = getItem(position) ?: return
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BibleHubAnnotationCommentViewHolder {
        val binding = ItemBibleHubAnnotationCommentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Views inside this item that call findViewTreeLifecycleOwner stop at this root and get
        // lifecycleOwner. Without it, that lookup returns null before the item is attached to the
        // RecyclerView.
        binding.root.setViewTreeLifecycleOwner(lifecycleOwner)
        return BibleHubAnnotationCommentViewHolder(
            binding = binding,
            isUpdatingLike = isUpdatingLike,
            onClickComment = onClickComment,
            onClickMoreIcon = onClickMoreIcon,
            onClickLike = onClickLike
        )
    }

}
