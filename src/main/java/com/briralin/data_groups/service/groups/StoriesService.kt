/*
 * Declares the Retrofit HTTP contract for stories inside a space and their comments. It covers
 * listing, paging, fetching, creating, deleting, flagging and marking stories read, plus comment
 * listing, summaries, creation, deletion and flagging. Every call keys on a spaceId path value and
 * sends the member id in a userId header. Two pairs of overloads share a path: one form is
 * unpaged, and the other adds offset, limit and order query parameters.
 */
package com.briralin.data_groups.service.groups

import com.briralin.data_groups.datasource.stories.GetStoryCommentsSummariesRequestBody
import com.briralin.data_groups.service.groups.dto.CreateStoryCommentRequestBody
import com.briralin.data_groups.service.groups.dto.CreateStoryRequestBody
import com.briralin.data_groups.service.groups.dto.StoryCommentDto
import com.briralin.data_groups.service.groups.dto.StoryCommentsSummaryDto
import com.briralin.data_groups.service.groups.dto.StoryDto
import com.briralin.data_groups.service.groups.dto.UpdateStoriesReadRequestBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface StoriesService {
    /**
     * The unpaged form sends no query parameters, so the server decides how many stories come back
     * and in what order.
     */
    @GET("api/v1/spaces/{spaceId}/stories")
    suspend fun getStories(
        @Path("spaceId") spaceId: String,
        @Header("userId") memberId: String
    ): List<StoryDto>

    /**
     * Uses the same path with paging; for example, offset=20 and limit=10 with the default order
     * give api/v1/spaces/s1/stories?offset=20&limit=10&order=DESC. The "DESC" default is supplied
     * by Kotlin at the call site, not by Retrofit.
     */
    @GET("api/v1/spaces/{spaceId}/stories")
    suspend fun getStories(
        @Path("spaceId") spaceId: String,
        @Header("userId") memberId: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("order") order: String = "DESC"
    ): List<StoryDto>

    /**
     * The leading slash resolves this path from the host root rather than relative to the base
     * URL.
     */
    @GET("/api/v1/spaces/{spaceId}/stories/{storyId}")
    suspend fun getStory(
        @Path("spaceId") spaceId: String,
        @Path("storyId") storyId: String,
        @Header("userId") memberId: String
    ): StoryDto

    @POST("api/v1/spaces/{spaceId}/stories")
    suspend fun createStory(
        @Path("spaceId") spaceId: String,
        @Body createStoryRequestBody: CreateStoryRequestBody,
        @Header("userId") memberId: String
    ): StoryDto

    @DELETE("api/v1/spaces/{spaceId}/stories/{storyId}")
    suspend fun deleteStory(
        @Path("spaceId") spaceId: String,
        @Path("storyId") storyId: String,
        @Header("userId") memberId: String
    )

    /**
     * A PUT with no body: the request carries only the two path ids and the userId header.
     */
    @PUT("api/v1/spaces/{spaceId}/stories/{storyId}/flagged")
    suspend fun reportStory(
        @Path("spaceId") spaceId: String,
        @Path("storyId") storyId: String,
        @Header("userId") memberId: String
    )

    /**
     * Marks several stories in one call: the selection travels in the body. Here "read" is a
     * literal segment in the position where other routes put storyId.
     */
    @PUT("api/v1/spaces/{spaceId}/stories/read")
    suspend fun setStoriesSeen(
        @Path("spaceId") spaceId: String,
        @Body requestBody: UpdateStoriesReadRequestBody,
        @Header("userId") memberId: String
    )

    @GET("api/v1/spaces/{spaceId}/stories/{storyId}/comments")
    suspend fun getStoryComments(
        @Path("spaceId") spaceId: String,
        @Path("storyId") storyId: String,
        @Header("userId") memberId: String
    ): List<StoryCommentDto>

    /**
     * Because memberId follows the defaulted order, a caller that omits order must pass memberId
     * by name, as in getStoryComments(s, st, 0, 20, memberId = m).
     */
    @GET("api/v1/spaces/{spaceId}/stories/{storyId}/comments")
    suspend fun getStoryComments(
        @Path("spaceId") spaceId: String,
        @Path("storyId") storyId: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("order") order: String = "DESC",
        @Header("userId") memberId: String
    ): List<StoryCommentDto>

    /**
     * A POST so that the summary request can travel in the body; that body type is imported from
     * the datasource package rather than from dto.
     */
    @POST("api/v1/spaces/{spaceId}/stories/comment_summaries")
    suspend fun getStoryCommentsSummaries(
        @Path("spaceId") spaceId: String,
        @Body requestBody: GetStoryCommentsSummariesRequestBody,
        @Header("userId") memberId: String
    ): List<StoryCommentsSummaryDto>

    @POST("api/v1/spaces/{spaceId}/stories/{storyId}/comments")
    suspend fun createStoryComment(
        @Path("spaceId") spaceId: String,
        @Path("storyId") storyId: String,
        @Body requestBody: CreateStoryCommentRequestBody,
        @Header("userId") memberId: String
    ): StoryCommentDto

    /**
     * Retrofit encodes each of the three path ids separately, and the call returns Unit,
     * discarding any response body.
     */
    @DELETE("api/v1/spaces/{spaceId}/stories/{storyId}/comments/{commentId}")
    suspend fun deleteStoryComment(
        @Path("spaceId") spaceId: String,
        @Path("storyId") storyId: String,
        @Path("commentId") commentId: String,
        @Header("userId") memberId: String
    )

    /**
     * The leading slash resolves this path from the host root, unlike the relative path of
     * deleteStoryComment above.
     */
    @PUT("/api/v1/spaces/{spaceId}/stories/{storyId}/comments/{commentId}/flagged")
    suspend fun reportStoryComment(
        @Path("spaceId") spaceId: String,
        @Path("storyId") storyId: String,
        @Path("commentId") commentId: String,
        @Header("userId") memberId: String
    )
}
