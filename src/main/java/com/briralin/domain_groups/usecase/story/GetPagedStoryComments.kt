/*
 * Forwards story-comment paging to StoryRepository and returns its PagingDataFlowAndCommands
 * unchanged, with no dispatcher or error wrapping.
 */
package com.briralin.domain_groups.usecase.story

import com.briralin.domain.PagingDataFlowAndCommands
import com.briralin.domain_groups.model.story.StoryComment
import com.briralin.domain_groups.model.story.StoryCommentItem
import com.briralin.domain_groups.repo.StoryRepository

class GetPagedStoryComments internal constructor(
    private val storyRepository: StoryRepository
) {
    /**
     * A null pageSize and the fetchAdditionalData callback, which takes lists of StoryComment,
     * both reach the repository untouched.
     */
    operator fun invoke(
        spaceId: String,
        storyId: String,
        pageSize: Int? = null,
        fetchAdditionalData: (List<StoryComment>) -> Unit
    ): PagingDataFlowAndCommands<StoryCommentItem> {
        return storyRepository.getPagedStoryComments(spaceId, storyId, pageSize, fetchAdditionalData)
    }
}
