/*
 * Asks the repository whether an object of a given type is a favorite, running the call through
 * withContextAndException with the IO dispatcher.
 */
package com.briralin.domain.usecase.favorites

import com.briralin.data.network.WithContextAndException
import com.briralin.domain.repo.favorites.FavoritesRepository
import kotlinx.coroutines.Dispatchers

class IsFavorite(
    private val favoritesRepository: FavoritesRepository,
    private val withContextAndException: WithContextAndException
) {
    /**
     * The return type is inferred from whatever withContextAndException returns.
     */
    suspend operator fun invoke(type: String, objectId: String) =
        withContextAndException(Dispatchers.IO) { favoritesRepository.isFavorite(type, objectId) }
}
