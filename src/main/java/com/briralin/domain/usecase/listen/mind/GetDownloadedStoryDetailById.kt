/*
 * Looks up one story's detail among downloads by story id, delegating straight to the repository's
 * getStoryDetailFromDownloadsForId.
 */
package com.briralin.domain.usecase.listen.mind

import com.briralin.domain.repo.listen.ListenContentRepository

class GetDownloadedStoryDetailById(
    private val listenContentRepository: ListenContentRepository
) {
    suspend operator fun invoke(storyId: String) =
        listenContentRepository.getStoryDetailFromDownloadsForId(storyId)
}
