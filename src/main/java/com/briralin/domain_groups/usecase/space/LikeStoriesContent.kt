/*
 * Sends a reaction on a target inside a space through the repository and returns the repository's
 * LikedSocialContentItemResult.
 */
package com.briralin.domain_groups.usecase.space

import com.briralin.domain.model.social.LikedSocialContentItemResult
import com.briralin.domain_groups.repo.SpaceRepository

class LikeStoriesContent(
    private val repository: SpaceRepository
) {
    suspend operator fun invoke(
        spaceId: String,
        reactionType: String,
        reactionTargetId: String,
        reactionTargetType: String
    ): LikedSocialContentItemResult {
        // Unlike the other use cases here, this call has no withContextAndException or dispatcher
        // switch, so it runs in the caller's coroutine context.
        return repository.likeContent(spaceId, reactionType, reactionTargetId, reactionTargetType)
    }
}
