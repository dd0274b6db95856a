/*
 * Runs one load of the modular daily worship for a given date. It processes the worship, resets
 * the daily-quote state when the date has changed, and fetches that date's worship. It then
 * publishes the worship's id, session date, title, weekly theme, header, session and auto-show
 * decision on the view model. Errors go to the view model's handler, and the loading flag is
 * cleared in every case.
 */
package com.briralin.app.feature.home

import com.briralin.app.feature.home.dailyworship.DailyWorshipViewModel
import com.briralin.model.dailyworship.SimpleDailyWorship
import java.time.OffsetDateTime
import kotlinx.coroutines.delay

/**
 * Loads the Modular Daily Worship equivalent version of the Daily Worship.
 */
internal class ModularDailyWorshipLoad(
    private val viewModel: TodayViewModel,
    private val currentDateTime: OffsetDateTime,
    private val currentDate: String,
) {
    suspend operator fun invoke() {
        try {
            viewModel.processModularDailyWorship(currentDateTime)
            // This reset runs before the fetch, so the false emission always comes before the new
            // auto-show decision below.
            if (viewModel._currentDate.value != currentDate) {
                viewModel.hasShownDailyQuoteForCurrentDate = false
                viewModel._shouldAutoShowDailyQuote.emit(false)
                viewModel._currentDate.value = currentDate
            }
            val modularDailyWorship = viewModel.getModularDailyWorship.invoke(currentDate)
            val dailyWorshipInfo = modularDailyWorship.dailyWorshipInfo
            val session = DailyWorshipViewModel.getCurrentDailyWorshipUserSession(
                modularDailyWorship,
                viewModel.dateTimeService,
            )
            viewModel.currentDailyWorship =
                SimpleDailyWorship(
                    dailyWorshipInfo.id,
                    session.sessionDate,
                )
            viewModel.dailyWorshipTitle = dailyWorshipInfo.title
            viewModel._weeklyTheme.value = dailyWorshipInfo.weeklyTheme
            // A null header stays null; only an existing header gets the new title and user flag.
            viewModel.todayHeader.value = viewModel.todayHeader.value?.copy(
                headerTitle = viewModel.getToolbarHeaderTitle(),
                isBasicUser = viewModel.isBasicUser(),
            )
            viewModel._currentDailyWorshipUserSession.value = session
            val shouldAutoShowDailyQuote = viewModel.shouldAutoShowDailyQuote(
                modularDailyWorship.dailyWorshipInfo,
                session,
            )
            viewModel._shouldAutoShowDailyQuote.emit(shouldAutoShowDailyQuote)
            // Loading stays true for 750 ms after publishing, because the finally block runs only
            // after this delay.
            delay(750L)
        } catch (exception: Exception) {
            viewModel.handleException(exception)
        } finally {
            viewModel._isLoading.value = false
        }
    }
}
