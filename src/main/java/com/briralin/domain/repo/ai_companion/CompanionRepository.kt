/*
 * Wraps the companion remote source for the domain layer: suspend calls map each remote result to
 * a domain model with toModel, and the two lists are exposed as Paging flows backed by
 * offset-keyed paging sources. Errors from the suspend calls propagate to the caller, while the
 * paging sources turn them into error results.
 */
package com.briralin.domain.repo.ai_companion

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.briralin.data.datasource.ai_companion.CompanionRemoteSource
import com.briralin.domain.model.ai_companion.Conversation
import com.briralin.domain.model.ai_companion.ConversationResponse
import com.briralin.domain.model.ai_companion.ConversationStatus
import com.briralin.domain.model.ai_companion.Message
import com.briralin.domain.model.ai_companion.MessageRequest
import com.briralin.domain.model.ai_companion.toDto
import com.briralin.domain.model.ai_companion.toModel

import kotlinx.coroutines.flow.Flow

class CompanionRepository(private val remoteSource: CompanionRemoteSource) {

    // Conversations
    suspend fun createConversation(): ConversationResponse {
        return remoteSource.createConversation().toModel()
    }

    /**
     * The raw input is wrapped in a MessageRequest and converted with toDto before sending.
     */
    suspend fun createMessages(conversationId: String, input: String): ConversationResponse {
        return remoteSource.createMessages(
            conversationId,
            MessageRequest(input).toDto()
        ).toModel()
    }

    suspend fun getLatestConversation(): ConversationResponse {
        return remoteSource.getLatestConversation().toModel()
    }

    /**
     * initialLoadSize equals pageSize, so every load asks for 20 items and offsets advance in
     * steps of 20; sort options stay unset, so the source's null defaults apply.
     */
    fun getPagedConversations(): Flow<PagingData<Conversation>> {
        return Pager(
            config = PagingConfig(pageSize = 20, enablePlaceholders = false, initialLoadSize = 20),
            pagingSourceFactory = { ConversationsPagingSource(remoteSource) }
        ).flow
    }

    /**
     * The factory builds a new source on each invalidation, as a paging source cannot be reused
     * once invalidated.
     */
    fun getPagedMessages(conversationId: String): Flow<PagingData<Message>> {
        return Pager(
            config = PagingConfig(pageSize = 20, enablePlaceholders = false, initialLoadSize = 20),
            pagingSourceFactory = { MessagesPagingSource(remoteSource, conversationId) }
        ).flow
    }

    suspend fun updateConversationStatus(conversationId: String): ConversationStatus {
        return remoteSource.updateConversationStatus(conversationId).toModel()
    }
}
