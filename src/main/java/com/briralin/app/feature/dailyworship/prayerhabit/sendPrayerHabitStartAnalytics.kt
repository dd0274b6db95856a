/*
 * Reports the prayer habit's id, title and interaction type as a start event.
 */
package com.briralin.app.feature.dailyworship.prayerhabit

suspend fun PrayerHabitFragment.sendPrayerHabitStartAnalytics() {
    dailyWorshipAnalyticsInteractor.sendPrayerHabitStart(
        prayerHabit.id,
        prayerHabit.title,
        habitInteractionType
    )
}
