/*
 * Streams paged "dailyWorship" favorites from GetFavorites, keeping only each item's
 * favoriteObject.
 */
package com.briralin.domain.usecase.favorites

import androidx.paging.PagingData
import androidx.paging.map
import com.briralin.domain.model.favorites.UserFavoriteObject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetDailyWorshipFavorites(private val getFavorites: GetFavorites) {
    /**
     * The outer map transforms each emitted PagingData, and the inner map converts every item
     * within it.
     */
    operator fun invoke(): Flow<PagingData<UserFavoriteObject>> =
        getFavorites("dailyWorship").map { pagingData -> pagingData.map {  it.favoriteObject } }
}
