/*
 * Wraps the Bible Hub service in suspend methods, one per remote operation: results, annotations
 * and their comments and replies, likes, content flags, batched annotation lookup, and testament,
 * book and chapter metadata. Every public method follows the same path. It runs through the
 * injected withContextAndException wrapper with Dispatchers.IO, then hands its key or body to that
 * operation's own RequestJoiner. Inside the joiner's block, the work is done by a direct service
 * call, a fetch or submit helper, or a call object built from this source and invoked at once.
 * Each joiner is a lazily created field of the instance, so no two operations and no two source
 * instances share one.
 */
package com.briralin.data.datasource.bible_hub

import com.briralin.data.network.WithContextAndException
import com.briralin.data.service.bible_hub.BibleHubService
import com.briralin.data.service.bible_hub.dto.BibleAnnotationCommentDto
import com.briralin.data.service.bible_hub.dto.BibleAnnotationDto
import com.briralin.data.service.bible_hub.dto.BibleBookMetadataDto
import com.briralin.data.service.bible_hub.dto.BibleChapterMetadataDto
import com.briralin.data.service.bible_hub.dto.BibleHubResultsDto
import com.briralin.data.service.bible_hub.dto.BibleTestamentMetadataDto
import com.briralin.data.service.social.dto.LikedSocialContentItemDto
import com.briralin.util.request_efficiency.RequestJoiner
import kotlinx.coroutines.Dispatchers

/**
 * Remote data source for Bible Hub.
 */
class BibleHubRemoteSource(
    internal val bibleHubService: BibleHubService,
    private val withContextAndException: WithContextAndException,
) {

    /**
     * Created on the first results request; Kotlin's default lazy is synchronized, so concurrent
     * first calls still end up with a single joiner instance.
     */
    private val getBibleHubResultsJoiner by lazy {
        RequestJoiner<GetBibleHubResultsRequestKey, BibleHubResultsDto>()
    }

    /**
     * Like every public method here, the caller's coroutine suspends until the wrapper returns the
     * joiner's result.
     */
    suspend fun getBibleHubResults(
        requestKey: GetBibleHubResultsRequestKey,
    ): BibleHubResultsDto {
        return withContextAndException(Dispatchers.IO) {
            // The joiner hands the key to the request block; the service call itself takes no
            // parameters.
            getBibleHubResultsJoiner.doRequest(requestKey) {
                fetchBibleHubResults()
            }
        }
    }

    // BEGIN: BookMarks/Annotations
    // ===================================================================================
    private val getBibleAnnotationsRequestJoiner by lazy {
        // Keyed by the paging key, so a different offset or page size is a different joiner key.
        RequestJoiner<GetBibleAnnotationsRequestKey, List<BibleAnnotationDto>>()
    }

    suspend fun getBibleAnnotations(
        requestKey: GetBibleAnnotationsRequestKey,
    ): List<BibleAnnotationDto> {
        return withContextAndException(Dispatchers.IO) {
            getBibleAnnotationsRequestJoiner.doRequest(requestKey) {
                // The offset and page size in the key are the only paging state the caller keeps.
                fetchBibleAnnotations(requestKey)
            }
        }
    }

    /**
     * Keyed by the whole request body rather than a separate key type, because creation has no id
     * yet.
     */
    private val createBibleAnnotationRequestJoiner by lazy {
        RequestJoiner<CreateBibleAnnotationRequestBody, BibleAnnotationDto>()
    }

    suspend fun createBibleAnnotation(
        requestBody: CreateBibleAnnotationRequestBody,
    ): BibleAnnotationDto {
        return withContextAndException(Dispatchers.IO) {
            // The body goes to the service unchanged; the created annotation the service returns
            // is the method's result.
            createBibleAnnotationRequestJoiner.doRequest(requestBody) {
                bibleHubService.createBibleAnnotation(requestBody = requestBody)
            }
        }
    }

    /**
     * Unit result type: deletion reports success only by returning without throwing from the
     * wrapper.
     */
    private val deleteBibleAnnotationRequestJoiner by lazy {
        RequestJoiner<DeleteBibleAnnotationRequestKey, Unit>()
    }

    suspend fun deleteBibleAnnotation(
        requestKey: DeleteBibleAnnotationRequestKey,
    ) {
        // Only the annotation id is taken from the key and sent to the service.
        return withContextAndException(Dispatchers.IO) {
            deleteBibleAnnotationRequestJoiner.doRequest(requestKey) {
                bibleHubService.deleteBibleAnnotation(
                    annotationId = requestKey.annotationId,
                )
            }
        }
    }

    // ===================================================================================
    // END: BookMarks/Annotations

    // BEGIN: Bible Hub Content Flag API
    // ===================================================================================
    private val flagBibleHubContentRequestJoiner by lazy {
        // Like creation, flagging is keyed by its request body.
        RequestJoiner<FlagBibleHubContentRequestBody, Unit>()
    }

    suspend fun flagContent(
        requestBody: FlagBibleHubContentRequestBody,
    ) {
        return withContextAndException(Dispatchers.IO) {
            flagBibleHubContentRequestJoiner.doRequest(requestBody) {
                // The call object gets this source and the body, and the trailing parentheses
                // invoke it immediately inside the joiner block.
                FlagContentCall(this@BibleHubRemoteSource, requestBody)()
            }
        }
    }
    // ===================================================================================
    // END: Bible Hub Content Flag API

    // BEGIN: Bible Annotation Comments
    // ===================================================================================
    private val getBibleAnnotationCommentsRequestJoiner by lazy {
        // Holds only comment lists; replies use their own joiner, so a comment page and a reply
        // page never share one.
        RequestJoiner<GetBibleAnnotationCommentsRequestKey, List<BibleAnnotationCommentDto>>()
    }

    suspend fun getBibleAnnotationComments(
        requestKey: GetBibleAnnotationCommentsRequestKey,
    ): List<BibleAnnotationCommentDto> {
        return withContextAndException(Dispatchers.IO) {
            getBibleAnnotationCommentsRequestJoiner.doRequest(requestKey) {
                fetchBibleAnnotationComments(requestKey)
            }
        }
    }

    /**
     * The created comment returned by the call object becomes the method's result.
     */
    private val createBibleAnnotationCommentRequestJoiner by lazy {
        RequestJoiner<CreateBibleAnnotationCommentRequestKey, BibleAnnotationCommentDto>()
    }

    suspend fun createBibleAnnotationComment(
        requestKey: CreateBibleAnnotationCommentRequestKey,
    ): BibleAnnotationCommentDto {
        return withContextAndException(Dispatchers.IO) {
            // The key pairs the annotation id with the body, so the same text posted under
            // another annotation is a different key.
            createBibleAnnotationCommentRequestJoiner.doRequest(requestKey) {
                CreateBibleAnnotationCommentCall(this@BibleHubRemoteSource, requestKey)()
            }
        }
    }

    /**
     * Comment deletion has its own joiner, separate from annotation and reply deletion, even
     * though all three return Unit.
     */
    private val deleteBibleAnnotationCommentRequestJoiner by lazy {
        RequestJoiner<DeleteBibleAnnotationCommentRequestKey, Unit>()
    }

    suspend fun deleteBibleAnnotationComment(
        requestKey: DeleteBibleAnnotationCommentRequestKey,
    ) {
        return withContextAndException(Dispatchers.IO) {
            deleteBibleAnnotationCommentRequestJoiner.doRequest(requestKey) {
                // The full key is passed to the call object, which decides which of its ids reach
                // the service.
                DeleteBibleAnnotationCommentCall(this@BibleHubRemoteSource, requestKey)()
            }
        }
    }
    // ===================================================================================
    // END: Bible Annotation Comments

    // BEGIN: Bible Hub Content Like API
    private val likeBibleHubContentRequestJoiner by lazy {
        // Returns the liked-item DTO from the social service package, so the result type is shared
        // with social content rather than Bible Hub DTOs.
        RequestJoiner<LikeBibleHubContentRequestBody, LikedSocialContentItemDto>()
    }

    suspend fun likeContent(
        requestBody: LikeBibleHubContentRequestBody,
    ): LikedSocialContentItemDto {
        return withContextAndException(Dispatchers.IO) {
            likeBibleHubContentRequestJoiner.doRequest(requestBody) {
                // The submit helper receives the body unchanged, and its returned liked item is
                // passed back through the joiner.
                submitLikeContent(requestBody)
            }
        }
    }
    // ===================================================================================
    // END: Bible Hub Content Like API

    // BEGIN: Bible Annotation Comment Reply
    // ===================================================================================
    private val getBibleAnnotationCommentRepliesRequestJoiner by lazy {
        // Replies are returned as comment DTOs, the same element type used for top-level comments.
        RequestJoiner<GetBibleAnnotationCommentRepliesRequestKey, List<BibleAnnotationCommentDto>>()
    }

    suspend fun getBibleAnnotationCommentReplies(
        requestKey: GetBibleAnnotationCommentRepliesRequestKey,
    ): List<BibleAnnotationCommentDto> {
        return withContextAndException(Dispatchers.IO) {
            getBibleAnnotationCommentRepliesRequestJoiner.doRequest(requestKey) {
                // Keyed by annotation id, comment id, offset and page size, so the next page must
                // be requested with a new key.
                GetBibleAnnotationCommentRepliesCall(this@BibleHubRemoteSource, requestKey)()
            }
        }
    }

    /**
     * Creating a reply yields a single comment DTO representing the new reply.
     */
    private val createBibleAnnotationCommentReplyRequestJoiner by lazy {
        RequestJoiner<CreateBibleAnnotationCommentReplyRequestKey, BibleAnnotationCommentDto>()
    }

    suspend fun createBibleAnnotationCommentReply(
        requestKey: CreateBibleAnnotationCommentReplyRequestKey,
    ): BibleAnnotationCommentDto {
        return withContextAndException(Dispatchers.IO) {
            // The key holds annotation id, comment id and body, so one reply text under two
            // comments makes two keys.
            createBibleAnnotationCommentReplyRequestJoiner.doRequest(requestKey) {
                CreateBibleAnnotationCommentReplyCall(this@BibleHubRemoteSource, requestKey)()
            }
        }
    }

    /**
     * The property name is plural, but it serves the single-reply delete method below.
     */
    private val deleteBibleAnnotationCommentRepliesRequestJoiner by lazy {
        RequestJoiner<DeleteBibleAnnotationCommentReplyRequestKey, Unit>()
    }

    suspend fun deleteBibleAnnotationCommentReply(
        requestKey: DeleteBibleAnnotationCommentReplyRequestKey,
    ) {
        return withContextAndException(Dispatchers.IO) {
            // The returned Unit passes straight through the return statement, so callers get
            // nothing back besides completion.
            deleteBibleAnnotationCommentRepliesRequestJoiner.doRequest(requestKey) {
                DeleteBibleAnnotationCommentReplyCall(this@BibleHubRemoteSource, requestKey)()
            }
        }
    }
    // ===================================================================================
    // END: Bible Annotation Comment Reply

    // BEGIN: Bible Annotation Batch
    private val getBatchedBibleAnnotationsRequestJoiner by lazy {
        // Keyed by the batch request body, so two batches with different id sets use separate
        // joiner keys.
        RequestJoiner<GetBatchedContentByIdRequestBody, List<BibleAnnotationDto>>()
    }

    suspend fun getBatchedBibleAnnotations(
        requestBody: GetBatchedContentByIdRequestBody,
    ): List<BibleAnnotationDto> {
        return withContextAndException(Dispatchers.IO) {
            getBatchedBibleAnnotationsRequestJoiner.doRequest(requestBody) {
                // Unlike the other annotation reads, the batch goes to the service with no helper
                // in between, and its list is returned as is.
                bibleHubService.getBatchedBibleAnnotations(
                    requestBody = requestBody,
                )
            }
        }
    }
    // ===================================================================================
    // END: Bible Annotation Batch

    // BEGIN: Bible Metadata APIs
    // ===================================================================================
    private val getBibleTestamentMetadataRequestJoiner by lazy {
        // One joiner per metadata level; testament, book and chapter requests never share a key
        // type.
        RequestJoiner<GetBibleTestamentMetadataRequestKey, BibleTestamentMetadataDto>()
    }

    suspend fun getBibleTestamentMetadata(
        requestKey: GetBibleTestamentMetadataRequestKey,
    ): BibleTestamentMetadataDto {
        return withContextAndException(Dispatchers.IO) {
            getBibleTestamentMetadataRequestJoiner.doRequest(requestKey) {
                // The key carries the ids of the testament's books, all sent in one call.
                fetchBibleTestamentMetadata(requestKey)
            }
        }
    }

    private val getBibleBookMetadataRequestJoiner by lazy {
        // Book metadata needs only the book id, which the service call below reads from the key.
        RequestJoiner<GetBibleBookMetadataRequestKey, BibleBookMetadataDto>()
    }

    suspend fun getBibleBookMetadata(
        requestKey: GetBibleBookMetadataRequestKey,
    ): BibleBookMetadataDto {
        return withContextAndException(Dispatchers.IO) {
            getBibleBookMetadataRequestJoiner.doRequest(requestKey) {
                // The service result is the book metadata DTO returned to the caller without
                // change.
                bibleHubService.getBibleBookMetadata(
                    bookId = requestKey.bookId,
                )
            }
        }
    }

    private val getBibleChapterMetadataRequestJoiner by lazy {
        // Chapter results are keyed separately from book results, so fetching a book does not go
        // through the chapter joiner.
        RequestJoiner<GetBibleChapterMetadataRequestKey, BibleChapterMetadataDto>()
    }

    suspend fun getBibleChapterMetadata(
        requestKey: GetBibleChapterMetadataRequestKey,
    ): BibleChapterMetadataDto {
        return withContextAndException(Dispatchers.IO) {
            getBibleChapterMetadataRequestJoiner.doRequest(requestKey) {
                // One chapter per call, keyed by book id and chapter number.
                fetchBibleChapterMetadata(requestKey)
            }
        }
    }
    // ===================================================================================
    // END: Bible Metadata APIs
}
