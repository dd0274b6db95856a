/*
 * Exposes the repository's paged conversation list as a Flow of PagingData.
 */
package com.briralin.domain.usecase.ai_companion

import androidx.paging.PagingData
import com.briralin.domain.model.ai_companion.Conversation
import com.briralin.domain.repo.ai_companion.CompanionRepository
import kotlinx.coroutines.flow.Flow

class GetPagedConversations(private val repository: CompanionRepository) {
    /**
     * Not a suspend function; it returns the repository's Flow directly.
     */
    operator fun invoke(): Flow<PagingData<Conversation>> = repository.getPagedConversations()
}
