/*
 * Passes the space id, content ids and type straight to the repository and returns its reaction
 * stats, running on the caller's coroutine context.
 */
package com.briralin.domain_groups.usecase.space

import com.briralin.domain.model.social.ReactionStats
import com.briralin.domain_groups.repo.SpaceRepository

class GetReactionStats(
    private val repository: SpaceRepository
) {
    suspend operator fun invoke(
        spaceId: String,
        contentIds: List<String>,
        type: String,
    ): ReactionStats {
        return repository.getReactionStats(spaceId, contentIds, type)
    }
}
