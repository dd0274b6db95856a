package com.briralin.domain.usecase.listen.mind

import com.briralin.domain.repo.listen.ListenContentRepository

/**
 * Use case for updating story listening progress
 */
class UpdateStoryListened(private val repository: ListenContentRepository) {

    /**
     * Update story listening progress
     * @param id Story ID
     * @param duration Listened duration
     * @param lastProgress Last playback position
     */
    suspend operator fun invoke(id: String, duration: Int, lastProgress: Int) : Int? {
        // Returns the repository's Int? to the caller unchanged. Neither duration nor lastProgress
        // is checked here.
        return repository.updateListenedStory(id, duration, lastProgress)
    }
}
