/*
 * Returns the repository's paged stories for one category id, passing only that id and not
 * suspending.
 */
package com.briralin.domain.usecase.listen.mind

import com.briralin.domain.repo.listen.ListenContentRepository

class GetPagedStories(
    private val listenCategoryRepository: ListenContentRepository
) {
    operator fun invoke(categoryId: String) =
        listenCategoryRepository.getPagedStoriesForCategoryAndTag(categoryId)
}
