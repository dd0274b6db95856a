/*
 * Declares the Bible Hub HTTP API as Retrofit suspend functions, each resolved against the base
 * URL of the Retrofit instance that creates it, with JSON bodies decoded into the dto types.
 * Annotations, their comments and the replies to those comments form a nested path hierarchy, so
 * each deeper call needs every ancestor id; deleting a reply, for example, needs the annotation,
 * comment and reply ids. List reads page with offset and limit, while batch lookups, creation,
 * likes and flags send a request body by POST.
 */
package com.briralin.data.service.bible_hub

import com.briralin.data.datasource.bible_hub.CreateBibleAnnotationCommentReplyRequestBody
import com.briralin.data.datasource.bible_hub.CreateBibleAnnotationCommentRequestBody
import com.briralin.data.datasource.bible_hub.CreateBibleAnnotationRequestBody
import com.briralin.data.datasource.bible_hub.FlagBibleHubContentRequestBody
import com.briralin.data.datasource.bible_hub.GetBatchedContentByIdRequestBody
import com.briralin.data.datasource.bible_hub.LikeBibleHubContentRequestBody
import com.briralin.data.service.bible_hub.dto.BibleAnnotationCommentDto
import com.briralin.data.service.bible_hub.dto.BibleAnnotationDto
import com.briralin.data.service.bible_hub.dto.BibleBookMetadataDto
import com.briralin.data.service.bible_hub.dto.BibleChapterMetadataDto
import com.briralin.data.service.bible_hub.dto.BibleHubResultsDto
import com.briralin.data.service.bible_hub.dto.BibleTestamentMetadataDto
import com.briralin.data.service.social.dto.LikedSocialContentItemDto

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * A non-2xx response makes each suspend call throw HttpException, including the calls that return
 * no value.
 */
interface BibleHubService {
    // region Annotations
    @GET("api/v1/bible-hub/annotations")
    suspend fun getBibleAnnotations(
        @Query("bookId") bookId: String,
        @Query("chapterId") chapterNumber: Int,
        @Query("verseId") verseNumber: Int,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): List<BibleAnnotationDto>

    /**
     * Sends POST with a body instead of GET query parameters to fetch a batch of annotations at
     * once; the result is a flat list with no offset or limit.
     */
    @POST("api/v1/bible-hub/annotations/batch")
    suspend fun getBatchedBibleAnnotations(
        @Body requestBody: GetBatchedContentByIdRequestBody
    ): List<BibleAnnotationDto>

    @POST("api/v1/bible-hub/annotations")
    suspend fun createBibleAnnotation(
        @Body requestBody: CreateBibleAnnotationRequestBody
    ): BibleAnnotationDto

    /**
     * Returns Unit, so a successful deletion yields nothing and only a thrown exception signals
     * failure.
     */
    @DELETE("api/v1/bible-hub/annotations/{annotationId}")
    suspend fun deleteBibleAnnotation(
        @Path("annotationId") annotationId: String,
    )
    // endregion

    // region Annotation Comments
    @GET("api/v1/bible-hub/annotations/{annotationId}/comments")
    suspend fun getBibleAnnotationComments(
        @Path("annotationId") annotationId: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): List<BibleAnnotationCommentDto>

    /**
     * The parent annotation comes from the path, not the body, and the created comment is decoded
     * into the same dto the list call returns.
     */
    @POST("api/v1/bible-hub/annotations/{annotationId}/comments")
    suspend fun createBibleAnnotationComment(
        @Path("annotationId") annotationId: String,
        @Body requestBody: CreateBibleAnnotationCommentRequestBody
    ): BibleAnnotationCommentDto

    /**
     * The comment id binds to the placeholder named id here, whereas the reply routes below name
     * the same segment commentId.
     */
    @DELETE("api/v1/bible-hub/annotations/{annotationId}/comments/{id}")
    suspend fun deleteBibleAnnotationComment(
        @Path("annotationId") annotationId: String,
        @Path("id") commentId: String,
    )
    // endregion

    // region Annotation Comment Replies
    @GET("api/v1/bible-hub/annotations/{annotationId}/comments/{commentId}/replies")
    suspend fun getBibleAnnotationCommentReplies(
        @Path("annotationId") annotationId: String,
        @Path("commentId") commentId: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): List<BibleAnnotationCommentDto>

    /**
     * Replies decode into the same comment dto as top-level comments, so they carry the same
     * count, like and reply fields.
     */
    @POST("api/v1/bible-hub/annotations/{annotationId}/comments/{commentId}/replies")
    suspend fun createBibleAnnotationCommentReply(
        @Path("annotationId") annotationId: String,
        @Path("commentId") commentId: String,
        @Body requestBody: CreateBibleAnnotationCommentReplyRequestBody
    ): BibleAnnotationCommentDto

    @DELETE("api/v1/bible-hub/annotations/{annotationId}/comments/{commentId}/replies/{replyId}")
    suspend fun deleteBibleAnnotationCommentReply(
        @Path("annotationId") annotationId: String,
        @Path("commentId") commentId: String,
        @Path("replyId") replyId: String,
    )
    // endregion

    // region Search
    @GET("api/v1/bible-hub/annotations/summaries")
    suspend fun getBibleBookMetadata(
        @Query("bookId") bookId: String,
    ): BibleBookMetadataDto

    /**
     * Shares the summaries path with the book and testament calls; only the query parameters
     * differ, and Retrofit decodes the response into whichever dto the method declares.
     */
    @GET("api/v1/bible-hub/annotations/summaries")
    suspend fun getBibleChapterMetadata(
        @Query("bookId") bookId: String,
        @Query("chapter") chapterNumber: Int
    ): BibleChapterMetadataDto

    /**
     * Retrofit repeats bookIds once per element, so listOf("a", "b") becomes bookIds=a&bookIds=b,
     * and an empty list adds no parameter at all.
     */
    @GET("api/v1/bible-hub/annotations/summaries")
    suspend fun getBibleTestamentMetadata(
        @Query("bookIds") bookIds: List<String>
    ): BibleTestamentMetadataDto

    /**
     * Takes no arguments and requests a fixed path, so nothing the caller passes can shape the
     * request.
     */
    @GET("api/v1/spaces/mock/bible-search/2")
    suspend fun getBibleHubData(): BibleHubResultsDto
    // endregion

    // region Like/Flag
    @POST("api/v1/bible-hub/likes/toggle")
    suspend fun likeContent(
        @Body requestBody: LikeBibleHubContentRequestBody
    ): LikedSocialContentItemDto

    /**
     * Sends the flag and returns nothing, so the outcome is known only by whether the call throws.
     */
    @POST("api/v1/bible-hub/flagging")
    suspend fun flagContent(
        @Body requestBody: FlagBibleHubContentRequestBody,
    )
    // endregion
}
