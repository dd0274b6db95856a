/*
 * Persists a story's detail by passing the given StoryDetail straight to the repository's
 * suspending saveDetailsForDownloadedStory.
 */
package com.briralin.domain.usecase.listen.mind

import com.briralin.domain.repo.listen.ListenContentRepository
import com.briralin.model.listen.StoryDetail

class SaveStoryDetails(
    private val listenCategoryRepository: ListenContentRepository
){
    suspend operator fun invoke(storyDetail: StoryDetail) =
        listenCategoryRepository.saveDetailsForDownloadedStory(storyDetail)
}
