/*
 * Exposes the repository's paged favorites Flow for one type string, passing the type straight
 * through with no dispatcher or wrapper.
 */
package com.briralin.domain.usecase.favorites

import androidx.paging.PagingData
import com.briralin.domain.model.favorites.UserFavorite
import com.briralin.domain.repo.favorites.FavoritesRepository
import kotlinx.coroutines.flow.Flow

class GetFavorites(private val favoritesRepository: FavoritesRepository) {
    operator fun invoke(type: String): Flow<PagingData<UserFavorite>> = favoritesRepository.getFavorites(type)
}
