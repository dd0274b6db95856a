/*
 * Shows the paged comments of a single Bible annotation by supplying comment-specific create,
 * delete, id and like-copy logic to the shared paged content base. Each created, deleted, flagged
 * or liked event is also sent to analytics. updateParentData must run first: it stores the parent
 * annotation and builds the paging flow. The create, delete and analytics paths all read the
 * annotation id from that parent. Repeating the call with an equal annotation changes nothing.
 */
package com.briralin.app.feature.bible_hub.annotations.comments

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.briralin.app.feature.bible_hub.annotations.BasePagedBibleHubContentViewModel
import com.briralin.app.feature.bible_hub.annotations.BibleAnnotationWithExtras
import com.briralin.core.analytics.interactor.BibleHubAnalyticsInteractor
import com.briralin.domain.ApiRequestErrorHandler
import com.briralin.domain.MutablePagingDataFlow
import com.briralin.domain.PagingDataFlowAndCommands
import com.briralin.domain.model.bible_hub.BibleAnnotationComment
import com.briralin.domain.model.bible_hub.BibleHubContentType
import com.briralin.domain.model.bible_hub.analyticsMediaType
import com.briralin.domain.usecase.bible_hub.CreateBibleAnnotationComment
import com.briralin.domain.usecase.bible_hub.DeleteBibleAnnotationComment
import com.briralin.domain.usecase.bible_hub.FlagBibleAnnotationContent
import com.briralin.domain.usecase.bible_hub.GetPagedBibleAnnotationComments
import com.briralin.domain.usecase.bible_hub.LikeBibleHubContent
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class PagedBibleHubAnnotationCommentsViewModel(
    private val getPagedBibleAnnotationComments: GetPagedBibleAnnotationComments,
    private val createBibleAnnotationComment: CreateBibleAnnotationComment,
    private val deleteBibleAnnotationComment: DeleteBibleAnnotationComment,
    flagBibleAnnotationContent: FlagBibleAnnotationContent,
    likeBibleHubContent: LikeBibleHubContent,
    apiRequestErrorHandler: ApiRequestErrorHandler,
    analyticsInteractor: BibleHubAnalyticsInteractor,
) : BasePagedBibleHubContentViewModel<BibleAnnotationComment, String>(
    flagBibleAnnotationContent = flagBibleAnnotationContent,
    likeBibleHubContent = likeBibleHubContent,
    apiRequestErrorHandler = apiRequestErrorHandler,
) {

    /**
     * Set only in updateParentData; getAnnotationId reads it, so it must be assigned before any
     * create, delete or event handling.
     */
    private lateinit var parentBibleAnnotationWithExtras: BibleAnnotationWithExtras
    private lateinit var commentsPagingDataFlowAndCommands: PagingDataFlowAndCommands<BibleAnnotationComment>

    /**
     * Replaced with a new wrapper each time the parent annotation changes.
     */
    override lateinit var mutablePagingDataFlow: MutablePagingDataFlow<BibleAnnotationComment>

    init {
        // These collectors start at construction but call getAnnotationId only when an event
        // arrives, so they depend on updateParentData having run by then.
        created
            .onEach {
                analyticsInteractor.sendCommentPosted(
                    annotationId = getAnnotationId(),
                    commentId = it.item.id,
                    mediaType = it.item.analyticsMediaType,
                    contentTypeBeingPostedOn = "bible_text",
                )
            }.launchIn(viewModelScope)

        deleted
            .onEach { analyticsInteractor.sendCommentDeleted(getAnnotationId(), it.id) }
            .launchIn(viewModelScope)

        flagged
            .onEach { analyticsInteractor.sendCommentReported(getAnnotationId(), it.id) }
            .launchIn(viewModelScope)

        liked
            .onEach { comment ->
                if (comment.isLikedByUser) {
                    analyticsInteractor.sendCommentLiked(getAnnotationId(), comment.id)
                } else {
                    analyticsInteractor.sendCommentUnliked(getAnnotationId(), comment.id)
                }
            }
            .launchIn(viewModelScope)
    }

    private fun getAnnotationId() = parentBibleAnnotationWithExtras.annotation.id

    override val bibleHubContentType: BibleHubContentType get() = BibleHubContentType.COMMENT

    override fun getId(item: BibleAnnotationComment) = item.id
    /**
     * A null result from the use case becomes an IllegalStateException, so the base sees a failure
     * instead of a missing item.
     */
    override suspend fun createInner(payload: String) = createBibleAnnotationComment(
        annotationId = getAnnotationId(),
        commentText = payload,
    ) ?: throw IllegalStateException("The comment was not created")

    override suspend fun deleteInner(item: BibleAnnotationComment) {
        deleteBibleAnnotationComment(
            annotationId = getAnnotationId(),
            commentId = item.id,
        )
    }

    /**
     * Only the two like fields change; the data class copy keeps the text and id as they were.
     */
    override fun BibleAnnotationComment.copyItem(likeCount: Int, isLikedByUser: Boolean): BibleAnnotationComment {
        return copy(
            likeCount = likeCount,
            isLikedByUser = isLikedByUser,
        )
    }

    override fun invalidatePagedData() {
        // The base invalidation runs first, then the comments source is invalidated so the list
        // reloads from the server.
        super.invalidatePagedData()
        commentsPagingDataFlowAndCommands.invalidate()
    }


    fun updateParentData(bibleAnnotationWithExtras: BibleAnnotationWithExtras) {
        // Equal data returns early, which keeps the existing paging flow and its cached pages
        // instead of building new ones.
        if (::parentBibleAnnotationWithExtras.isInitialized &&
            parentBibleAnnotationWithExtras == bibleAnnotationWithExtras
        ) return

        parentBibleAnnotationWithExtras = bibleAnnotationWithExtras
        // A new paging source is fetched for the new annotation id.
        commentsPagingDataFlowAndCommands = getPagedBibleAnnotationComments(getAnnotationId())
        // cachedIn keeps the loaded pages in viewModelScope so collectors share them, and the
        // lambda keys each item by its comment id.
        mutablePagingDataFlow = MutablePagingDataFlow(
            commentsPagingDataFlowAndCommands.flow.cachedIn(viewModelScope),
        ) { it.id }

    }
}
