/*
 * Binds one reply row by handing the reply's comment data and the shared like-loading flow to the
 * comment view. It then fixes which controls are visible and routes the more-icon and like clicks
 * to the adapter's callbacks with this reply.
 */
package com.briralin.app.feature.bible_hub.annotations.replies

import androidx.recyclerview.widget.RecyclerView
import com.briralin.app.databinding.ItemBibleHubAnnotationCommentReplyBinding
import com.briralin.core_ui.common_ui.social.SocialContentItemLikeLoadingState
import com.briralin.domain.model.bible_hub.BibleAnnotationCommentReply
import kotlinx.coroutines.flow.Flow

class BibleHubAnnotationCommentReplyViewHolder(
    private val binding: ItemBibleHubAnnotationCommentReplyBinding,
    private val isUpdatingLike: Flow<SocialContentItemLikeLoadingState>,
    private val onClickMoreIcon: (BibleAnnotationCommentReply) -> Unit,
    private val onClickLike: (BibleAnnotationCommentReply) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(reply: BibleAnnotationCommentReply) {
        binding.bibleHubAnnotationCommentView.setAnnotationComment(annotationComment = reply.commentData, isLoadingLikeState = isUpdatingLike)
        binding.bibleHubAnnotationCommentView.updateMoreIconVisibility(isVisible = true) // always visible
        // The interactions comment count is hidden on every reply row.
        binding.bibleHubAnnotationCommentView.updateInteractionsCommentCountVisibility(isVisible = false)
        // Listeners are set again on each bind so that a recycled holder reports the reply it
        // shows now, not one bound earlier.
        binding.bibleHubAnnotationCommentView.setMoreIconClickListener {
            onClickMoreIcon.invoke(reply)
        }
        binding.bibleHubAnnotationCommentView.setLikeClickListener {
            onClickLike.invoke(reply)
        }
    }
}
