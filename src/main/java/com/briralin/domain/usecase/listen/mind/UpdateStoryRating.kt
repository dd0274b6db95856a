package com.briralin.domain.usecase.listen.mind

import com.briralin.domain.repo.listen.ListenContentRepository

/**
 * Use case for updating story rating
 */
class UpdateStoryRating(private val listenCategoryRepository: ListenContentRepository) {
    /**
     * Update story rating
     * @param storyId ID of the story to rate
     * @param rating Rating value
     */
    suspend operator fun invoke(storyId: String, rating: Int) {
        // Rating has no range check here. The value reaches the repository exactly as given.
        return listenCategoryRepository.updateRating(storyId, rating)
    }
}
