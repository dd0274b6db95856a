package com.briralin.domain.usecase.listen.course

import com.briralin.domain.repo.listen.CourseContentRepository

/**
 * Use Case: **Update Episode Favorite** - Add or remove an episode from user's favorites.
 */
class UpdateEpisodeFavorite (private val repository: CourseContentRepository) {
    
    /**
     * Updates an episode's favorite status.
     * @param id The episode ID to update
     * @param isFavorite Whether to add to favorites (true) or remove (false)
     */
    suspend operator fun invoke(id: String, isFavorite: Boolean) {
        // The caller passes the target state, not a toggle, so repeating a call with the same flag
        // requests the same state.
        return repository.updateEpisodeFavorite(id, isFavorite)
    }
}
