package com.briralin.domain.repo.favorites

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.briralin.data.datasource.favorites.DeleteFavoriteRequestKey
import com.briralin.data.datasource.favorites.FavoritesRemoteSource
import com.briralin.data.datasource.favorites.GetFavoriteStatusRequestKey
import com.briralin.data.service.favorites.dto.CreateFavoriteRequestBody
import com.briralin.domain.model.favorites.UserFavorite
import kotlinx.coroutines.flow.Flow

class FavoritesRepository(
    private val remoteSource: FavoritesRemoteSource
) {
    suspend fun isFavorite(type: String, objectId: String): Boolean {
        val request = GetFavoriteStatusRequestKey(type, objectId)

        val response = remoteSource.getFavoriteStatus(request)

        return response.isFavorite
    }

    /**
     * Each call builds a separate Pager, so every returned flow pages on its own from offset 0.
     * After invalidation the factory makes a fresh UserFavoritePagingSource.
     */
    fun getFavorites(type: String): Flow<PagingData<UserFavorite>> {
        val config = PagingConfig(
            initialLoadSize = 10,
            pageSize = 10,
            enablePlaceholders = false
        )

        return Pager(
            config = config,
            pagingSourceFactory = { UserFavoritePagingSource(type, remoteSource) }
        ).flow
    }

    suspend fun createFavorite(type: String, favoriteObjectId: String) {
        val request = CreateFavoriteRequestBody(type, favoriteObjectId)

        remoteSource.createFavorite(request)
    }

    /**
     * Takes the favorite record id, not the object id passed to createFavorite.
     */
    suspend fun deleteFavorite(type: String, favoriteRecordId: String) {
        val request = DeleteFavoriteRequestKey(type, favoriteRecordId)

        remoteSource.deleteFavorite(request)
    }
}
