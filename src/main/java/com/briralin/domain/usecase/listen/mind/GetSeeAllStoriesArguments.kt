/*
 * Fetches the repository's see-all stories arguments for the given id, adding no logic of its own.
 */
package com.briralin.domain.usecase.listen.mind

import com.briralin.domain.repo.listen.ListenContentRepository

class GetSeeAllStoriesArguments(
    private val listenCategoryRepository: ListenContentRepository
) {
    suspend operator fun invoke(id: String) = listenCategoryRepository.getSeeAllStoriesArguments(id)
}
