/*
 * Exposes one conversation's messages as a paged Flow, chosen by conversation id and served by the
 * repository.
 */
package com.briralin.domain.usecase.ai_companion

import androidx.paging.PagingData
import com.briralin.domain.model.ai_companion.Message
import com.briralin.domain.repo.ai_companion.CompanionRepository
import kotlinx.coroutines.flow.Flow

class GetPagedMessages(private val repository: CompanionRepository) {
    /**
     * The id is forwarded unchecked.
     */
    operator fun invoke(conversationId: String): Flow<PagingData<Message>> = repository.getPagedMessages(conversationId)
}
