/*
 * Sends one favorites-interaction analytics event per call, turning the favorite flag into a text
 * label and, when the provider has a current daily worship date, checking that date against today
 * before the event goes to the analytics service.
 */
package com.briralin.core.analytics.interactor

import com.briralin.core.analytics.AnalyticsService
import com.briralin.core.analytics.snowplow.events.favorites.FavoritesInteractionEvent
import com.briralin.util.service.DateTimeService

class FavoritesInteractionAnalyticsInteractor(
    private val analyticsService: AnalyticsService,
    private val dateTimeService: DateTimeService,
    private val currentDailyWorshipDateProvider: CurrentDailyWorshipDateProvider,
) {
    fun sendDailyWorshipFavoritesInteractionEvent(dailySessionId: String, isFavorited: Boolean) {
        val favoritedString = transformFavoritedBooleanValueToCorrectString(isFavorited)
        val currentDailyWorshipDate = currentDailyWorshipDateProvider.currentDailyWorshipDate
        // Stays null when the provider has no current date, so the event then carries no today
        // flag instead of false.
        val isToday = currentDailyWorshipDate?.let { dateTimeService.isToday(it) }
        analyticsService.sendCustomEvent(FavoritesInteractionEvent(dailySessionId, favoritedString, isToday))
    }

    private fun transformFavoritedBooleanValueToCorrectString(isFavorited: Boolean): String {
        return if (isFavorited) { "favorited" } else { "unfavorited" }
    }
}
