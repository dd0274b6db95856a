/*
 * Wraps CompanionService calls for conversations and messages, passing each argument straight
 * through and returning the service's DTOs unchanged. Every method except createMessages runs its
 * service call inside withContextAndException with Dispatchers.IO, while createMessages calls the
 * service directly. Defaults in the companion object give message calls a createdDate descending
 * sort, an offset of 0, and a limit of 2 when creating messages. The class holds only its two
 * injected collaborators and keeps no state between calls.
 */
package com.briralin.data.datasource.ai_companion

import com.briralin.data.network.WithContextAndException
import com.briralin.data.service.ai_companion.CompanionService
import com.briralin.data.service.ai_companion.dto.ConversationListResponseDto
import com.briralin.data.service.ai_companion.dto.ConversationResponseDto
import com.briralin.data.service.ai_companion.dto.ConversationStatusDto
import com.briralin.data.service.ai_companion.dto.MessageRequestDto
import com.briralin.data.service.ai_companion.dto.MessagesResponseDto
import kotlinx.coroutines.Dispatchers

class CompanionRemoteSource(
    private val companionService: CompanionService,
    private val withContextAndException: WithContextAndException
) {
    suspend fun createConversation(): ConversationResponseDto {
        return withContextAndException(Dispatchers.IO) {
            companionService.createConversation()
        }
    }

    // Called directly on the caller's context, without the IO dispatcher wrapper
    suspend fun createMessages(
        conversationId: String,
        messageRequestDto: MessageRequestDto,
        limit: Int = DEFAULT_CREATE_MESSAGES_LIMIT,
        offset: Int = DEFAULT_OFFSET,
        sortBy: String? = DEFAULT_SORT_BY,
        sortOrder: String? = DEFAULT_SORT_ORDER
    ): ConversationResponseDto {
        // With only conversationId and messageRequestDto given, the service receives limit 2,
        // offset 0, sortBy createdDate and sortOrder DESC.
        return companionService.createMessages(
            conversationId = conversationId,
            messageRequestDto = messageRequestDto,
            limit = limit,
            offset = offset,
            sortBy = sortBy,
            sortOrder = sortOrder
        )
    }

    /**
     * Unlike getMessages, the sort arguments here default to null and are forwarded as null, so no
     * sort is requested unless the caller gives one.
     */
    suspend fun getConversations(
        limit: Int,
        offset: Int,
        sortBy: String? = null,
        sortOrder: String? = null
    ): ConversationListResponseDto {
        return withContextAndException(Dispatchers.IO) {
            companionService.getConversations(
                limit = limit,
                offset = offset,
                sortBy = sortBy,
                sortOrder = sortOrder
            )
        }
    }

    suspend fun getLatestConversation(): ConversationResponseDto {
        return withContextAndException(Dispatchers.IO) {
            companionService.getLatestConversation()
        }
    }

    /**
     * The caller must always pass limit and offset, but the sort defaults to descending
     * createdDate order.
     */
    suspend fun getMessages(
        conversationId: String,
        limit: Int,
        offset: Int,
        sortBy: String? = DEFAULT_SORT_BY,
        sortOrder: String? = DEFAULT_SORT_ORDER
    ): MessagesResponseDto {
        return withContextAndException(Dispatchers.IO) {
            companionService.getMessages(
                conversationId = conversationId,
                limit = limit,
                offset = offset,
                sortBy = sortBy,
                sortOrder = sortOrder
            )
        }
    }

    /**
     * Only the conversation id is sent, and whatever ConversationStatusDto the service returns is
     * passed back as is.
     */
    suspend fun updateConversationStatus(conversationId: String): ConversationStatusDto{
        return withContextAndException(Dispatchers.IO) {
            companionService.updateConversationStatus(conversationId)
               }
    }

    /**
     * These constants are private, so callers can override them only by passing explicit
     * arguments.
     */
    companion object {
        private const val DEFAULT_CREATE_MESSAGES_LIMIT = 2
        private const val DEFAULT_OFFSET = 0
        private const val DEFAULT_SORT_BY = "createdDate"
        private const val DEFAULT_SORT_ORDER = "DESC"
    }
}
