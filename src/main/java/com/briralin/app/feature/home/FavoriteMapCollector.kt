/*
 * Adapts an upstream flow of favorite keys into a Boolean flow. Each key is looked up as a daily
 * worship favorite, and the result is forwarded downstream.
 */
package com.briralin.app.feature.home

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class FavoriteMapCollector<T>(
    private val collector: FlowCollector<Boolean>,
    private val model: TodayViewModel,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Any non-String value throws a ClassCastException here.
        val favoriteKey = value as String
        // Falls back to false when the lookup fails
        var favorite = false
        model._isUpdatingFavorite.run {
            try {
                favorite = model.isFavorite("dailyWorship", favoriteKey)
            } catch (exception: Exception) {
                model.error.value = exception.message
            } finally {
                // This clears the updating flag whether or not the lookup threw.
                update { false }
            }
        }
        collector.emit(favorite)
    }
}
