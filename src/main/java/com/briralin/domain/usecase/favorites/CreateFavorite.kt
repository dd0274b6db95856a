/*
 * Adds a favorite by handing the repository call, together with the IO dispatcher, to
 * withContextAndException.
 */
package com.briralin.domain.usecase.favorites

import com.briralin.data.network.WithContextAndException
import com.briralin.domain.repo.favorites.FavoritesRepository
import kotlinx.coroutines.Dispatchers

class CreateFavorite(
    private val favoritesRepository: FavoritesRepository,
    private val withContextAndException: WithContextAndException
) {
    /**
     * Suspends until the wrapped call finishes and returns Unit, discarding whatever the block
     * yields.
     */
    suspend operator fun invoke(type: String, id: String) {
        withContextAndException(Dispatchers.IO) { favoritesRepository.createFavorite(type, id) }
    }
}
