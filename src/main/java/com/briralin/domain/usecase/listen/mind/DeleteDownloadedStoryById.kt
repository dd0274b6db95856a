/*
 * Deletes a story by id, handing the id unchanged to the repository's suspending deleteStory.
 */
package com.briralin.domain.usecase.listen.mind

import com.briralin.domain.repo.listen.ListenContentRepository

class DeleteDownloadedStoryById(
    private val listenCategoryRepository: ListenContentRepository
){
    suspend operator fun invoke(id: String) = listenCategoryRepository.deleteStory(id)
}
