/*
 * Asks the repository for recommendations for the given story id and returns its result unchanged.
 */
package com.briralin.domain.usecase.listen.mind

import com.briralin.domain.repo.listen.ListenContentRepository

class GetStoryRecommendations(
    private val listenCategoryRepository: ListenContentRepository
){
    suspend operator fun invoke(storyId: String) = listenCategoryRepository.getStoryRecommendations(storyId)
}
