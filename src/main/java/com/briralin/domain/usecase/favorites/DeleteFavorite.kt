/*
 * Removes a favorite by handing the repository delete call, together with the IO dispatcher, to
 * withContextAndException.
 */
package com.briralin.domain.usecase.favorites

import com.briralin.data.network.WithContextAndException
import com.briralin.domain.repo.favorites.FavoritesRepository
import kotlinx.coroutines.Dispatchers

class DeleteFavorite(
    private val favoritesRepository: FavoritesRepository,
    private val withContextAndException: WithContextAndException
) {
    /**
     * Takes a favorite record id, unlike the id parameter that CreateFavorite passes on.
     */
    suspend operator fun invoke(type: String, favoriteRecordId: String) {
        withContextAndException(Dispatchers.IO) { favoritesRepository.deleteFavorite(type, favoriteRecordId) }
    }
}
