/*
 * Returns comment summaries for several stories, keyed by story id.
 */
package com.briralin.domain_groups.usecase.story

import com.briralin.data.network.WithContextAndException
import com.briralin.domain_groups.model.story.StoryCommentsSummary
import com.briralin.domain_groups.repo.StoryRepository
import kotlinx.coroutines.Dispatchers

class GetStoryCommentsSummaries internal constructor(
    val repository: StoryRepository,
    val withContextAndException: WithContextAndException
) {
    suspend operator fun invoke(spaceId: String, storyIds: List<String>): Map<String, StoryCommentsSummary> {
        return withContextAndException(Dispatchers.IO) {
            val summaries = repository.getStoryCommentsSummaries(spaceId, storyIds)
            // Pairs by position, so ids [a, b] with [s1, s2] give {a=s1, b=s2}; unmatched extras
            // on either side are dropped, and a repeated id keeps its last summary.
            storyIds.zip(summaries).toMap()
        }
    }
}
