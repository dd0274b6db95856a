/*
 * Requests the paged stories of a space from the repository. It passes on the caller's callback,
 * which receives a list of stories to fetch more data for, and the filter applied to each story.
 * It returns the repository's paging flow together with its commands.
 */
package com.briralin.domain_groups.usecase.story

import com.briralin.domain.PagingDataFlowAndCommands
import com.briralin.domain_groups.model.story.Story
import com.briralin.domain_groups.model.story.StoryWithExtras
import com.briralin.domain_groups.repo.StoryRepository

class GetPagedStories(
    private val storyRepository: StoryRepository
) {
    operator fun invoke(
        spaceId: String,
        fetchAdditionalData: (List<Story>) -> Unit,
        filter: (Story) -> Boolean
    ): PagingDataFlowAndCommands<StoryWithExtras> {
        return storyRepository.getPagedStories(spaceId, fetchAdditionalData, filter)
    }
}
