/*
 * Declares the favorites HTTP API as suspending calls that page through favorites of one type and
 * check, add or remove a single object. The status, create and delete calls identify the object by
 * the same type and favoriteObjectId pair.
 */
package com.briralin.data.service.favorites

import com.briralin.data.service.favorites.dto.CreateFavoriteRequestBody
import com.briralin.data.service.favorites.dto.FavoriteStatusDto
import com.briralin.data.service.favorites.dto.UserFavoriteWrapperDto
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface FavoritesService {

    @GET("/api/v3/favorite")
    suspend fun getFavorites(
        @Query("type") favoriteType: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): UserFavoriteWrapperDto

    /**
     * These arguments go out as query parameters, while createFavorite sends the same pair as a
     * JSON body.
     */
    @GET("/api/v3/favorite/status")
    suspend fun getFavoriteStatus(
        @Query("type") favoriteType: String,
        @Query("favoriteObjectId") favoriteObjectId: String
    ): FavoriteStatusDto

    /**
     * Returns Unit, so the caller learns the outcome only from success or a thrown error.
     */
    @POST("/api/v3/favorite")
    suspend fun createFavorite(@Body requestBody: CreateFavoriteRequestBody)

    @DELETE("/api/v3/favorite")
    suspend fun deleteFavorite(
        @Query("type") favoriteType: String,
        @Query("favoriteObjectId") favoriteObjectId: String
    )
}
