package com.briralin.domain.usecase.listen.mind

import com.briralin.domain.repo.listen.ListenContentRepository

/**
 * Use case for synchronizing downloaded stories with local storage
 */
class SyncDownloadedStories(private val listenCategoryRepository: ListenContentRepository) {
    /**
     * Synchronize downloaded stories with local storage
     * @param storyIds IDs of the downloaded stories
     */
    suspend operator fun invoke(storyIds: List<String>) {
        // The id list goes through unchanged. An empty list is forwarded as it is, with no
        // filtering here.
        return listenCategoryRepository.synchronizeDownloadedStoriesWithLocalStorage(storyIds)
    }
}
