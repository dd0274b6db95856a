/*
 * Wraps a remote Bible hub source in suspend calls that build request keys or bodies from plain
 * arguments and map each response to a domain model. Creates, deletes, flags, likes and metadata
 * reads each make one remote call. The batched annotation lookup skips that call when it is given
 * no ids. The three paged listings each pair a Paging 3 Pager flow with an invalidate command tied
 * to the same source factory. Separately, the repository holds a selected passage in a state flow
 * that any caller can replace and any collector can observe.
 */
package com.briralin.domain.repo.bible_hub

import androidx.paging.InvalidatingPagingSourceFactory
import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.briralin.data.datasource.bible_hub.BibleHubRemoteSource
import com.briralin.data.datasource.bible_hub.CreateBibleAnnotationCommentReplyRequestBody
import com.briralin.data.datasource.bible_hub.CreateBibleAnnotationCommentReplyRequestKey
import com.briralin.data.datasource.bible_hub.CreateBibleAnnotationCommentRequestBody
import com.briralin.data.datasource.bible_hub.CreateBibleAnnotationCommentRequestKey
import com.briralin.data.datasource.bible_hub.CreateBibleAnnotationRequestBody
import com.briralin.data.datasource.bible_hub.DeleteBibleAnnotationCommentReplyRequestKey
import com.briralin.data.datasource.bible_hub.DeleteBibleAnnotationCommentRequestKey
import com.briralin.data.datasource.bible_hub.DeleteBibleAnnotationRequestKey
import com.briralin.data.datasource.bible_hub.FlagBibleHubContentRequestBody
import com.briralin.data.datasource.bible_hub.GetBatchedContentByIdRequestBody
import com.briralin.data.datasource.bible_hub.GetBibleBookMetadataRequestKey
import com.briralin.data.datasource.bible_hub.GetBibleChapterMetadataRequestKey
import com.briralin.data.datasource.bible_hub.GetBibleHubResultsRequestKey
import com.briralin.data.datasource.bible_hub.GetBibleTestamentMetadataRequestKey
import com.briralin.data.datasource.bible_hub.LikeBibleHubContentRequestBody
import com.briralin.domain.PagingDataFlowAndCommands
import com.briralin.domain.mapper.bible_hub.toCommentModel
import com.briralin.domain.mapper.bible_hub.toModel
import com.briralin.domain.mapper.bible_hub.toModels
import com.briralin.domain.mapper.bible_hub.toReplyModel
import com.briralin.domain.mapper.social.toModel
import com.briralin.domain.model.bible.BibleBookMetadata
import com.briralin.domain.model.bible.BibleBookNameMappingProvider
import com.briralin.domain.model.bible.BibleChapterMetadata
import com.briralin.domain.model.bible.BiblePassage
import com.briralin.domain.model.bible.BibleReferenceInfo
import com.briralin.domain.model.bible.BibleTestamentMetadata
import com.briralin.domain.model.bible_hub.BibleAnnotation
import com.briralin.domain.model.bible_hub.BibleAnnotationComment
import com.briralin.domain.model.bible_hub.BibleAnnotationCommentReply
import com.briralin.domain.model.bible_hub.BibleHubContentType
import com.briralin.domain.model.bible_hub.BibleHubData
import com.briralin.domain.model.social.LikedSocialContentItemResult
import com.briralin.domain.repo.bible_hub.paging.BibleAnnotationCommentRepliesPagingSource
import com.briralin.domain.repo.bible_hub.paging.BibleAnnotationCommentsPagingSource
import com.briralin.domain.repo.bible_hub.paging.BibleAnnotationsPagingSource
import com.briralin.domain.usecase.bible.GetBibleReferenceInfoForVerseId
import com.briralin.domain.utils.NullUserIdException
import com.briralin.util.accessor.UserAccessor
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The remote source is used by every network method, the verse-id lookup use case by the
 * annotation paths, and the user accessor only by likeContent.
 */
class BibleHubRepository(
    private val remoteSource: BibleHubRemoteSource,
    private val getBibleReferenceInfoForVerseId: GetBibleReferenceInfoForVerseId,
    private val userAccessor: UserAccessor,
    private val bibleBookNameMappingProvider: BibleBookNameMappingProvider
) {

    /**
     * Starts as null and is written only by updateCurrentBiblePassage.
     */
    private val _currentPassage = MutableStateFlow<BiblePassage?>(null)
    /**
     * As a StateFlow it gives new collectors the latest passage and does not re-emit a value equal
     * to the current one.
     */
    val currentPassage: StateFlow<BiblePassage?> = _currentPassage.asStateFlow()

    /**
     * Chapter and verse are sent as strings. A reference whose start info has chapter 3 and verse
     * 16 sends "3" and "16", and a reference with null start info sends "1" and "1".
     */
    suspend fun createBibleAnnotation(
        bibleReferenceInfo: BibleReferenceInfo,
        annotationText: String,
        imageKey: String?
    ): BibleAnnotation {

        // Chapter and verse default to 1 when the reference has no start position
        val body = CreateBibleAnnotationRequestBody(
            bookId = bibleReferenceInfo.bookId,
            chapterNumber = bibleReferenceInfo.startChapterVerseInfo?.chapterNumber?.toString() ?: "1",
            verseNumber = bibleReferenceInfo.startChapterVerseInfo?.verse?.toString() ?: "1",
            annotationText = annotationText,
            imageKey = imageKey
        )

        // The verse-id lookup use case is handed to the mapper together with the response.
        return remoteSource.createBibleAnnotation(body).toModel(getBibleReferenceInfoForVerseId)
    }

    suspend fun createBibleAnnotationComment(
        annotationId: String,
        commentText: String
    ): BibleAnnotationComment {

        // The comment text is nested inside a key that also carries the id of the annotation it
        // belongs to.
        val key = CreateBibleAnnotationCommentRequestKey(
            annotationId = annotationId,
            requestBody = CreateBibleAnnotationCommentRequestBody(
                commentText = commentText
            )
        )

        // The response is mapped with toCommentModel, not the general toModel.
        return remoteSource.createBibleAnnotationComment(key).toCommentModel()
    }

    suspend fun createBibleAnnotationCommentReply(
        annotationId: String,
        commentId: String,
        replyText: String
    ): BibleAnnotationCommentReply {

        // A reply needs both ids, because it is addressed under its parent comment, which is
        // itself under an annotation.
        val key = CreateBibleAnnotationCommentReplyRequestKey(
            annotationId = annotationId,
            commentId = commentId,
            requestBody = CreateBibleAnnotationCommentReplyRequestBody(
                replyText = replyText
            )
        )

        // The response is mapped with toReplyModel.
        return remoteSource.createBibleAnnotationCommentReply(key).toReplyModel()
    }

    /**
     * Returns nothing, and nothing here invalidates the paged listings. A collector of
     * getPagedBibleAnnotations keeps its loaded items until that listing's invalidate is called.
     */
    suspend fun deleteBibleAnnotation(annotationId: String) {

        val key = DeleteBibleAnnotationRequestKey(
            annotationId = annotationId
        )

        remoteSource.deleteBibleAnnotation(key)
    }

    suspend fun deleteBibleAnnotationComment(
        annotationId: String,
        commentId: String
    ) {

        // Both ids are required, because the comment is addressed under its annotation.
        val key = DeleteBibleAnnotationCommentRequestKey(
            annotationId = annotationId,
            commentId = commentId
        )

        remoteSource.deleteBibleAnnotationComment(key)
    }

    suspend fun deleteBibleAnnotationCommentReply(
        annotationId: String,
        commentId: String,
        replyId: String
    ) {

        // All three ids form the path of the reply being deleted.
        val key = DeleteBibleAnnotationCommentReplyRequestKey(
            annotationId = annotationId,
            commentId = commentId,
            replyId = replyId
        )

        remoteSource.deleteBibleAnnotationCommentReply(key)
    }

    /**
     * The content type is sent as its value field, and contentId is passed through unchanged.
     */
    suspend fun flagContent(
        contentType: BibleHubContentType,
        contentId: String,
        reason: String? = null
    ) {

        // A null reason is sent as an empty string through orEmpty, so the request body never
        // carries a null reason.
        remoteSource.flagContent(
            FlagBibleHubContentRequestBody(
                contentType = contentType.value,
                contentId = contentId,
                reason = reason.orEmpty()
            )
        )
    }

    suspend fun getBibleAnnotationsById(
        ids: Collection<String>
    ): List<BibleAnnotation> {

        // For example, ids = emptySet() returns emptyList() with no remote call.
        if (ids.isEmpty()) return emptyList()

        // Every id goes in one batched request body, and the list response is mapped with the
        // verse-id lookup use case.
        return remoteSource.getBatchedBibleAnnotations(
                GetBatchedContentByIdRequestBody(
                    ids = ids
                )
            ).toModels(getBibleReferenceInfoForVerseId = getBibleReferenceInfoForVerseId)
    }

    suspend fun getBibleBookMetadata(
        bookId: String
    ): BibleBookMetadata {

        // The book id is passed both to the request key and to the mapper.
        return remoteSource.getBibleBookMetadata(
                GetBibleBookMetadataRequestKey(bookId)
            ).toModel(bookId)
    }

    /**
     * Although it takes a list of book ids, it calls the testament metadata endpoint and returns
     * one BibleTestamentMetadata rather than one result per id.
     */
    suspend fun getBibleBooksMetadata(
        bookIds: List<String>
    ): BibleTestamentMetadata {

        return remoteSource.getBibleTestamentMetadata(
                GetBibleTestamentMetadataRequestKey(bookIds)
            ).toModel()
    }

    /**
     * Here the chapter number is an Int, unlike createBibleAnnotation, which sends chapter and
     * verse as strings.
     */
    suspend fun getBibleChapterMetadata(
        bookId: String,
        chapterNumber: Int
    ): BibleChapterMetadata {

        return remoteSource.getBibleChapterMetadata(
                GetBibleChapterMetadataRequestKey(bookId, chapterNumber)
            ).toModel(bookId, chapterNumber)
    }

    suspend fun getBibleHubData(
        startVerseId: String,
        endVerseId: String?
    ): BibleHubData {

        // endVerseId may be null and is placed in the key unchanged.
        return remoteSource.getBibleHubResults(
                GetBibleHubResultsRequestKey(startVerseId, endVerseId)
            ).toModel()
    }

    fun getPagedBibleAnnotationCommentReplies(
        annotationId: String,
        commentId: String
    ): PagingDataFlowAndCommands<BibleAnnotationCommentReply> {

        // InvalidatingPagingSourceFactory tracks each source it creates. Its invalidate()
        // invalidates them, and the Pager then calls this lambda again to get a fresh source for
        // the same captured ids.
        val factory = InvalidatingPagingSourceFactory {
            BibleAnnotationCommentRepliesPagingSource(
                bibleAnnotationId = annotationId,
                bibleAnnotationCommentId = commentId,
                commentRepliesFetcher = remoteSource
            )
        }

        // Setting initialLoadSize to 50 replaces Paging's default of three times pageSize, so the
        // first load asks for 50 items, the same as each later page. With placeholders off, the
        // list holds only loaded items.
        val flow = Pager(
            config = PagingConfig(pageSize = 50, enablePlaceholders = false, initialLoadSize = 50),
            pagingSourceFactory = factory
        ).flow

        // Each call builds its own factory, so this invalidate refreshes only the flow returned by
        // this call.
        return PagingDataFlowAndCommands(
            flow = flow,
            invalidate = factory::invalidate
        )
    }

    fun getPagedBibleAnnotationComments(
        annotationId: String
    ): PagingDataFlowAndCommands<BibleAnnotationComment>  {

        // Comments are loaded for the one annotation id captured here. A new id needs a new call.
        val factory = InvalidatingPagingSourceFactory {
            BibleAnnotationCommentsPagingSource(
                annotationId = annotationId,
                commentsFetcher = remoteSource
            )
        }

        // The config matches the other listings: pages of 50, an initial load of 50 and no
        // placeholders.
        val flow = Pager(
            config = PagingConfig(pageSize = 50, enablePlaceholders = false, initialLoadSize = 50),
            pagingSourceFactory = factory
        ).flow

        return PagingDataFlowAndCommands(
            flow = flow,
            invalidate = factory::invalidate
        )
    }

    /**
     * A null reference is passed to the paging source as it stands.
     */
    fun getPagedBibleAnnotations(
        bibleReferenceInfo: BibleReferenceInfo?
    ): PagingDataFlowAndCommands<BibleAnnotation> {

        val factory = InvalidatingPagingSourceFactory {
            // Unlike the comment listings, this source also gets the verse-id lookup use case,
            // alongside remoteSource as the fetcher.
            BibleAnnotationsPagingSource(
                bible = bibleReferenceInfo,
                annotationsFetcher = remoteSource,
                getBibleReferenceInfoForVerseId = getBibleReferenceInfoForVerseId
            )
        }

        val flow = Pager(
            config = PagingConfig(pageSize = 50, enablePlaceholders = false, initialLoadSize = 50),
            pagingSourceFactory = factory
        ).flow

        // Call invalidate after creating or deleting an annotation so that the collected list
        // reloads from the remote source.
        return PagingDataFlowAndCommands(
            flow = flow,
            invalidate = factory::invalidate
        )
    }

    suspend fun likeContent(
        contentType: BibleHubContentType,
        contentId: String
    ): LikedSocialContentItemResult {

        // A missing user and a user with a null id both throw NullUserIdException before any
        // request is made.
        val userId = userAccessor.user?.userId ?: throw NullUserIdException()

        // The user id is sent in the body along with the content type value and id.
        return remoteSource.likeContent(
                LikeBibleHubContentRequestBody(
                    userId = userId,
                    contentType = contentType.value,
                    contentId = contentId
                )
            ).toModel()
    }

    /**
     * Passing null clears the selection. Collectors of currentPassage receive the new value unless
     * it equals the current one.
     */
    fun updateCurrentBiblePassage(biblePassage: BiblePassage?) {
        _currentPassage.value = biblePassage
    }

}
