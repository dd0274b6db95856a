/*
 * Runs a paged list of replies to one comment on a Bible annotation. The base view model handles
 * likes, flags, creation and deletion, and this class supplies the reply-specific id, copy, create
 * and delete steps. The init block sends the base's created, deleted, flagged and liked streams to
 * analytics. updateParentData must run before anything reads annotationId, commentId or the paging
 * flow, because they depend on lateinit fields. Each new parent builds a fresh replies paging
 * source and a mutable flow cached in viewModelScope.
 */
package com.briralin.app.feature.bible_hub.annotations.replies

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.briralin.app.feature.bible_hub.annotations.BasePagedBibleHubContentViewModel
import com.briralin.app.feature.bible_hub.annotations.BibleAnnotationWithExtras
import com.briralin.core.analytics.interactor.BibleHubAnalyticsInteractor
import com.briralin.domain.ApiRequestErrorHandler
import com.briralin.domain.MutablePagingDataFlow
import com.briralin.domain.PagingDataFlowAndCommands
import com.briralin.domain.model.bible_hub.BibleAnnotationComment
import com.briralin.domain.model.bible_hub.BibleAnnotationCommentReply
import com.briralin.domain.model.bible_hub.BibleHubContentType
import com.briralin.domain.model.bible_hub.analyticsMediaType
import com.briralin.domain.usecase.bible_hub.CreateBibleAnnotationCommentReply
import com.briralin.domain.usecase.bible_hub.DeleteBibleAnnotationCommentReply
import com.briralin.domain.usecase.bible_hub.FlagBibleAnnotationContent
import com.briralin.domain.usecase.bible_hub.GetPagedBibleAnnotationCommentReplies
import com.briralin.domain.usecase.bible_hub.LikeBibleHubContent
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class PagedBibleHubAnnotationCommentRepliesViewModel(
    private val getPagedBibleAnnotationCommentReplies: GetPagedBibleAnnotationCommentReplies,
    private val createBibleAnnotationCommentReply: CreateBibleAnnotationCommentReply,
    private val deleteBibleAnnotationCommentReply: DeleteBibleAnnotationCommentReply,
    flagBibleAnnotationContent: FlagBibleAnnotationContent,
    likeBibleHubContent: LikeBibleHubContent,
    apiRequestErrorHandler: ApiRequestErrorHandler,
    analyticsInteractor: BibleHubAnalyticsInteractor,
) : BasePagedBibleHubContentViewModel<BibleAnnotationCommentReply, String>(
    flagBibleAnnotationContent,
    likeBibleHubContent,
    apiRequestErrorHandler,
) {
    /**
     * Reading this before updateParentData throws UninitializedPropertyAccessException, and so
     * does reading the two getters below.
     */
    private lateinit var parentData: AnnotationAndComment
    override lateinit var mutablePagingDataFlow: MutablePagingDataFlow<BibleAnnotationCommentReply>
    private lateinit var repliesPagingDataFlowAndCommands: PagingDataFlowAndCommands<BibleAnnotationCommentReply>
    /**
     * The getters read parentData on every access, so create and delete always target the current
     * parent, even after the parent changes.
     */
    private val annotationId get() = parentData.annotationWithExtras.annotation.id
    private val commentId get() = parentData.comment.id

    init {
        // Each collector is launched in viewModelScope, so it runs until the view model is
        // cleared. The media context is passed as the fixed literal "bible_text".
        created.onEach { item ->
            analyticsInteractor.sendReplyPosted(
                item.item.parentId,
                item.item.replyId,
                item.item.analyticsMediaType,
                "bible_text",
            )
        }
            .launchIn(viewModelScope)

        deleted.onEach { item ->
            analyticsInteractor.sendReplyDeleted(item.parentId, item.replyId)
        }.launchIn(viewModelScope)

        // Flag events are reported with the reply's parent id as the comment id.
        flagged
            .onEach { item ->
                analyticsInteractor.sendReplyReported(
                    commentId = item.parentId,
                    replyId = item.replyId,
                )
            }.launchIn(viewModelScope)

        liked
            .onEach { item ->
                if (item.isLikedByUser) {
                    analyticsInteractor.sendReplyLiked(
                        commentId = item.parentId,
                        replyId = item.replyId,
                    )
                } else {
                    analyticsInteractor.sendReplyUnliked(
                        commentId = item.parentId,
                        replyId = item.replyId,
                    )
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Only likeCount and isLikedByUser inside commentData are replaced. All other reply and
     * comment fields are kept from the original.
     */
    override fun BibleAnnotationCommentReply.copyItem(
        likeCount: Int,
        isLikedByUser: Boolean,
    ): BibleAnnotationCommentReply =
        copy(
            commentData = commentData.copy(
                likeCount = likeCount,
                isLikedByUser = isLikedByUser,
            ),
        )

    override fun getId(item: BibleAnnotationCommentReply): String = item.replyId

    /**
     * A null result from the use case becomes an IllegalStateException, so a missing reply is
     * reported as a failure rather than returned.
     */
    override suspend fun createInner(payload: String): BibleAnnotationCommentReply =
        createBibleAnnotationCommentReply(annotationId, commentId, payload)
            ?: throw IllegalStateException("The reply was not created")

    override suspend fun deleteInner(item: BibleAnnotationCommentReply) {
        deleteBibleAnnotationCommentReply(annotationId, commentId, item.replyId)
    }

    override val bibleHubContentType: BibleHubContentType get() = BibleHubContentType.COMMENT

    /**
     * The base invalidation runs first, then the replies source is invalidated. Calling this
     * before updateParentData throws, because repliesPagingDataFlowAndCommands is lateinit.
     */
    override fun invalidatePagedData() {
        super.invalidatePagedData()
        repliesPagingDataFlowAndCommands.invalidate()
    }

    fun updateParentData(annotationWithExtras: BibleAnnotationWithExtras, comment: BibleAnnotationComment) {
        // Nothing to reload when the same annotation and comment are set again
        if (::parentData.isInitialized) {
            // Both parts are compared with equals. If either the annotation or the comment
            // differs, the source and flow are rebuilt.
            if (parentData.annotationWithExtras == annotationWithExtras && parentData.comment == comment) return
        }
        parentData = AnnotationAndComment(
            annotationWithExtras = annotationWithExtras,
            comment = comment,
        )
        // The annotationId and commentId getters read the parentData that was just assigned.
        repliesPagingDataFlowAndCommands = getPagedBibleAnnotationCommentReplies(
            annotationId,
            commentId,
        )
        // cachedIn keeps loaded pages across collectors within viewModelScope. The key selector
        // uses replyId, the same value getId returns.
        mutablePagingDataFlow = MutablePagingDataFlow(
            repliesPagingDataFlowAndCommands.flow.cachedIn(viewModelScope),
            { it.replyId },
        )
    }

    /**
     * Keeping both parent values in one object lets a single lateinit check guard them, and lets
     * them be swapped together.
     */
    data class AnnotationAndComment(
        val annotationWithExtras: BibleAnnotationWithExtras,
        val comment: BibleAnnotationComment,
    )

    companion object {
        /**
         * These are argument key names for the parent comment and the annotation.
         */
        const val BIBLE_ANNOTATION_COMMENT_ARG = "bibleAnnotationComment"
        const val BIBLE_ANNOTATION_WITH_EXTRAS_ARG = "bibleAnnotationWithExtras"
    }
}
