/*
 * Binds a Bible annotation feed entry into its row. The annotation view gets the annotation, its
 * reference, the passage text and the shared like-loading flow. The reply action view gets the
 * author and the current user. Taps on the row, the like and the reply each hand the whole bound
 * item to their own callback.
 */
package com.briralin.app.feature.feed.item

import com.briralin.app.databinding.ItemBibleAnnotationFeedBinding
import com.briralin.core_ui.common_ui.social.SocialContentItemLikeLoadingState
import com.briralin.model.user.User
import kotlinx.coroutines.flow.Flow

class BibleAnnotationFeedItemViewHolder(
    private val binding: ItemBibleAnnotationFeedBinding,
    private val isUpdatingLike: Flow<SocialContentItemLikeLoadingState>,
    private val getCurrentUser: () -> User?,
    private val onClickFeedItem: (FeedItemWithExtras.BibleAnnotation) -> Unit,
    private val onClickLike: (FeedItemWithExtras.BibleAnnotation) -> Unit,
    private val onClickReply: (FeedItemWithExtras.BibleAnnotation) -> Unit
) : FeedItemViewHolder(binding) {

    fun bind(itemWithExtras: FeedItemWithExtras.BibleAnnotation) {
        binding.feedBibleAnnotationView.apply {
            setAnnotationData(
                annotation = itemWithExtras.item.annotation,
                bibleReferenceInfo = itemWithExtras.item.annotation.bibleReferenceInfo,
                passageText = itemWithExtras.item.passageText,
                isLoadingLikeState = isUpdatingLike
            )
            setRootClickListener { onClickFeedItem(itemWithExtras) }
            setLikeClickListener { onClickLike(itemWithExtras) }
        }
        binding.feedBibleAnnotationReplyActionView.apply {
            // getCurrentUser is called on each bind, so the user is read fresh per row, and it may
            // be null.
            setContentAuthor(itemWithExtras.item.annotation.author, getCurrentUser())
            setRootClickListener { onClickReply(itemWithExtras) }
        }
    }

}
