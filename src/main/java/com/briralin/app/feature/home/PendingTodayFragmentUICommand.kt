package com.briralin.app.feature.home

/**
 * Implementations get the TodayFragment to act on and may suspend while running.
 */
interface PendingTodayFragmentUICommand {
  suspend fun run(todayFragment: TodayFragment)
}
