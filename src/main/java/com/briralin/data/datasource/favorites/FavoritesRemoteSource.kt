/*
 * Sends the favorites network calls: listing, status lookup, creation and deletion. Each public
 * suspend function passes Dispatchers.IO to withContextAndException. Inside that call, it gives
 * its key or body, plus a block that calls the matching FavoritesService method, to that
 * operation's own RequestJoiner. Each operation uses a separate joiner field, so no two operations
 * share one.
 */
package com.briralin.data.datasource.favorites

import com.briralin.data.network.WithContextAndException
import com.briralin.data.service.favorites.FavoritesService
import com.briralin.data.service.favorites.dto.CreateFavoriteRequestBody
import com.briralin.data.service.favorites.dto.FavoriteStatusDto
import com.briralin.data.service.favorites.dto.UserFavoriteWrapperDto
import com.briralin.util.request_efficiency.RequestJoiner
import kotlinx.coroutines.Dispatchers

class FavoritesRemoteSource(
    private val favoritesService: FavoritesService,
    private val withContextAndException: WithContextAndException
) {

    /**
     * Kotlin lazy builds this on first use, with synchronized initialization by default, so
     * concurrent first callers get a single instance.
     */
    private val createFavoriteJoiner by lazy {
        RequestJoiner<CreateFavoriteRequestBody, Unit>()
    }

    private val deleteFavoriteJoiner by lazy {
        RequestJoiner<DeleteFavoriteRequestKey, Unit>()
    }

    private val getFavoritesJoiner by lazy {
        RequestJoiner<GetFavoritesRequestKey, UserFavoriteWrapperDto>()
    }

    private val getFavoriteStatusJoiner by lazy {
        RequestJoiner<GetFavoriteStatusRequestKey, FavoriteStatusDto>()
    }

    suspend fun getFavorites(key: GetFavoritesRequestKey) = withContextAndException(Dispatchers.IO) {
        // The key's type, limit and offset are passed to the service unchanged.
        getFavoritesJoiner.doRequest(key) {
            favoritesService.getFavorites(
                key.type,
                key.limit,
                key.offset
            )
        }
    }

    suspend fun deleteFavorite(key: DeleteFavoriteRequestKey) = withContextAndException(Dispatchers.IO) {
        deleteFavoriteJoiner.doRequest(key) {
            favoritesService.deleteFavorite(key.type, key.favoriteObjectId)
        }
    }

    suspend fun getFavoriteStatus(key: GetFavoriteStatusRequestKey) = withContextAndException(Dispatchers.IO) {
        getFavoriteStatusJoiner.doRequest(key) {
            favoritesService.getFavoriteStatus(key.type, key.favoriteObjectId)
        }
    }

    suspend fun createFavorite(body: CreateFavoriteRequestBody) = withContextAndException(Dispatchers.IO) {
        // The same body serves as the joiner key and as the service payload.
        createFavoriteJoiner.doRequest(body) {
            favoritesService.createFavorite(body)
        }
    }

}
