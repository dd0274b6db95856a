package com.briralin.app.feature.home

import java.time.OffsetDateTime

class ValidateAccessRoutine (
    private val refresh: Boolean,
    private val model: TodayViewModel,
    private val date: OffsetDateTime,
    private val newDate: OffsetDateTime,
) {

    // Refreshes the user if requested, then applies newDate unless the current date still equals date
    suspend fun run() {
        if (refresh) {
            model.getUserUseCase()
        }

        // Checked after the optional refresh; on a match this returns before _isRefreshUserLoading
        // is set to false.
        if (date == model.currentDailyWorshipDate.value) return

        model.setCurrentDailyWorshipDate(
            date = newDate,
            forceReload = false,
        )

        model._isRefreshUserLoading.value = false
    }

}
