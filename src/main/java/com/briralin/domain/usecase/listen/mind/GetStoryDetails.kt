/*
 * Requests a story's details, passing the story id and both flags, replaceIfDeleted and isWakeUp,
 * to the repository in the same order.
 */
package com.briralin.domain.usecase.listen.mind

import com.briralin.domain.repo.listen.ListenContentRepository

class GetStoryDetails (
    private val listenCategoryRepository: ListenContentRepository
) {
    suspend operator fun invoke(
        storyId: String,
        replaceIfDeleted: Boolean,
        isWakeUp: Boolean
    ) = listenCategoryRepository.getStoryDetails(storyId, replaceIfDeleted, isWakeUp)
}
