/*
 * Exposes the user's daily worship favorites from the use case as a paged flow cached in
 * viewModelScope, so later collectors reuse already loaded pages instead of starting a new load.
 */
package com.briralin.app.feature.calendar

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.briralin.domain.model.favorites.UserFavoriteObject
import com.briralin.domain.usecase.favorites.GetDailyWorshipFavorites
import kotlinx.coroutines.flow.Flow

class DailyWorshipFavoritesViewModel(
    private val getDailyWorshipFavorites: GetDailyWorshipFavorites,
) : ViewModel() {

    val favorites = getDWFavorites()

    private fun getDWFavorites(): Flow<PagingData<UserFavoriteObject>> =
        getDailyWorshipFavorites.invoke().cachedIn(viewModelScope)
}
