/*
 * Marks a story as a favorite or not by forwarding its id and the isFavorite flag to the
 * repository.
 */
package com.briralin.domain.usecase.listen.mind

import com.briralin.domain.repo.listen.ListenContentRepository

class SetFavoriteStory(
    private val listenCategoryRepository: ListenContentRepository
) {
    suspend operator fun invoke(
        id: String ,
        isFavorite: Boolean
    ) = listenCategoryRepository.setFavoriteStory(id, isFavorite)
}
