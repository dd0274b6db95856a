/*
 * Retrofit interface for the companion conversation HTTP API, where each suspend method is one
 * request whose response body becomes a DTO. A conversation is created or fetched first, and its
 * id is then used as the path segment for messages and status calls. List calls page through limit
 * and offset, while sortBy and sortOrder are nullable, so Retrofit leaves those query parameters
 * out when they are null.
 */
package com.briralin.data.service.ai_companion

import com.briralin.data.service.ai_companion.dto.ConversationListResponseDto
import com.briralin.data.service.ai_companion.dto.ConversationResponseDto
import com.briralin.data.service.ai_companion.dto.ConversationStatusDto
import com.briralin.data.service.ai_companion.dto.MessageRequestDto
import com.briralin.data.service.ai_companion.dto.MessagesResponseDto

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface CompanionService {

    @POST("api/v1/companion/conversations")
    suspend fun createConversation(): ConversationResponseDto

    /**
     * Sends a message body and also takes paging and sort parameters. It returns the whole
     * conversation rather than only the new messages.
     */
    @POST("api/v1/companion/conversations/{conversationId}/messages")
    suspend fun createMessages(
        @Path("conversationId") conversationId: String,
        @Body messageRequestDto: MessageRequestDto,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("sortBy") sortBy: String?,
        @Query("sortOrder") sortOrder: String?,
    ): ConversationResponseDto

    @GET("api/v1/companion/conversations")
    suspend fun getConversations(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("sortBy") sortBy: String?,
        @Query("sortOrder") sortOrder: String?,
    ): ConversationListResponseDto

    /**
     * Sent as a POST with no request body. The server picks the conversation, so no id is passed.
     */
    @POST("api/v1/companion/conversations/latest")
    suspend fun getLatestConversation(): ConversationResponseDto

    /**
     * Only the path id identifies the conversation, and no body is sent. The new status comes from
     * the ConversationStatusDto response.
     */
    @PATCH("api/v1/companion/conversations/{conversationId}/status")
    suspend fun updateConversationStatus(
        @Path("conversationId") conversationId: String,
    ): ConversationStatusDto

    /**
     * Reads the messages of one conversation in pages. For example, limit 20 with offset 40 asks
     * for the third page of twenty.
     */
    @GET("api/v1/companion/conversations/{conversationId}/messages")
    suspend fun getMessages(
        @Path("conversationId") conversationId: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("sortBy") sortBy: String?,
        @Query("sortOrder") sortOrder: String?,
    ): MessagesResponseDto
}
