/*
 * Binds one annotation comment into a recycler row. It fills the comment view with the comment and
 * the like-loading flow given to the holder, sends root, more-icon and like taps to the matching
 * callbacks with the bound comment, and shows a see-more preview built from the comment's first
 * recent reply.
 */
package com.briralin.app.feature.bible_hub.annotations.comments

import androidx.recyclerview.widget.RecyclerView
import com.briralin.app.databinding.ItemBibleHubAnnotationCommentBinding
import com.briralin.app.feature.bible_hub.annotations.SeeMoreContent
import com.briralin.core_ui.common_ui.social.SocialContentItemLikeLoadingState
import com.briralin.domain.model.bible_hub.BibleAnnotationComment
import kotlinx.coroutines.flow.Flow

class BibleHubAnnotationCommentViewHolder(
    private val binding: ItemBibleHubAnnotationCommentBinding,
    private val isUpdatingLike: Flow<SocialContentItemLikeLoadingState>,
    private val onClickComment: (BibleAnnotationComment) -> Unit,
    private val onClickMoreIcon: (BibleAnnotationComment) -> Unit,
    private val onClickLike: (BibleAnnotationComment) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(comment: BibleAnnotationComment) {
        binding.bibleHubAnnotationCommentView.apply {
            setAnnotationComment(comment, isUpdatingLike)
            // The more icon is made visible for every comment this holder binds, without any
            // condition.
            updateMoreIconVisibility(true)
            setRootClickListener { onClickComment(comment) }
            setMoreIconClickListener { onClickMoreIcon(comment) }
            setLikeClickListener { onClickLike(comment) }
        }

        // When recentReplies is empty this is null, and that null is passed straight to
        // setSeeMoreContent. Otherwise the preview shows the first reply's commentData with the
        // parent's replyCount. Tapping the preview calls onClickComment with the parent comment,
        // the same as the root tap.
        val seeMoreContent = comment.recentReplies.firstOrNull()?.let {
            SeeMoreContent(
                it.commentData,
                comment.replyCount,
                { onClickComment(comment) },
            )
        }

        binding.bibleHubAnnotationCommentSeeMoreContent.setSeeMoreContent(
            seeMoreContent,
        )
    }
}
