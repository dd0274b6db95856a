/*
 * Binds one annotation list row: it builds an optional "see more" preview from the annotation's
 * first recent comment, fills the annotation view, and sends row, more-icon and like taps back to
 * the callbacks given at construction, each with the bound item. The like-loading flow given at
 * construction is handed to the view on every bind.
 */
package com.briralin.app.feature.bible_hub.annotations

import androidx.recyclerview.widget.RecyclerView
import com.briralin.app.databinding.ItemBibleHubAnnotationBinding
import com.briralin.core_ui.common_ui.social.SocialContentItemLikeLoadingState
import kotlinx.coroutines.flow.Flow

class BibleHubAnnotationViewHolder(
    private val binding: ItemBibleHubAnnotationBinding,
    private val isUpdatingLike: Flow<SocialContentItemLikeLoadingState>,
    private val onClickAnnotation: (BibleAnnotationWithExtras) -> Unit,
    private val onClickMoreIcon: (BibleAnnotationWithExtras) -> Unit,
    private val onClickLike: (BibleAnnotationWithExtras) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(annotationItemData: BibleAnnotationWithExtras) {
        // With no recent comments this is null, and that null is passed to setSeeMoreContent
        // below. Tapping the preview calls the same callback as tapping the row.
        val seeMoreContent =
            annotationItemData.annotation.recentComments.firstOrNull()?.let { seeMoreCommentComment ->
                SeeMoreContent(
                    seeMoreCommentComment,
                    annotationItemData.annotation.commentCount,
                ) {
                    onClickAnnotation(annotationItemData)
                }
            }
        with(binding.bibleHubAnnotationView) {
            // The passage text is shown only when the annotation is not grouped under a single
            // verse.
            setAnnotationData(
                annotationItemData.annotation,
                annotationItemData.annotation.bibleReferenceInfo,
                annotationItemData.passageText,
                isUpdatingLike,
                shouldShowPassageText = !annotationItemData.isAnnotationGroupedUnderSingleVerse,
            )

            // Visibility is set on every bind rather than left to whatever state the reused view
            // held before.
            updateMoreIconVisibility(true)
            // Each listener captures the item of this bind, so rebinding a recycled holder points
            // all three taps at the new item.
            setRootClickListener { onClickAnnotation(annotationItemData) }
            setMoreIconClickListener { onClickMoreIcon(annotationItemData) }
            setLikeClickListener { onClickLike(annotationItemData) }
        }
        binding.bibleHubAnnotationSeeMoreContent.setSeeMoreContent(seeMoreContent)
    }

}
