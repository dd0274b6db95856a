/*
 * Fetches a story's comments summary from the story repository on the IO dispatcher, resolving
 * archived space ids when the archive feature flag is on.
 */
package com.briralin.domain_groups.usecase.story

import com.briralin.core.experiment.feature_flags.SpaceArchiveFeatureFlag
import com.briralin.data.network.WithContextAndException
import com.briralin.domain_groups.model.story.StoryCommentsSummary
import com.briralin.domain_groups.repo.StoryRepository
import kotlinx.coroutines.Dispatchers

class GetStoryCommentsSummary(
    val repository: StoryRepository,
    val withContextAndException: WithContextAndException
) {
    suspend operator fun invoke(spaceId: String, storyId: String): StoryCommentsSummary {
        return withContextAndException(Dispatchers.IO) {
            if (SpaceArchiveFeatureFlag.isEnabled) {
                // Strips the prefix GetArchivedSpaces adds, so "archived-x" queries space "x"; ids
                // without it pass unchanged.
                repository.getStoryCommentsSummary(spaceId.removePrefix("archived-"), storyId)
            } else {
                repository.getStoryCommentsSummary(spaceId, storyId)
            }
        }
    }
}
