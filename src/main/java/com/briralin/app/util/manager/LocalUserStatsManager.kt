/*
 * Forwards the user stats refresh and local daily worship session updates to UserRepository, and
 * clears the calendar cache through CalendarCacheManager.
 */
package com.briralin.app.util.manager

import com.briralin.domain.repo.user.UserRepository
import com.briralin.model.modularized_daily_worship.DailyWorshipUserSession

class LocalUserStatsManager(
    private val userRepository: UserRepository,
    private val calendarCacheManager: CalendarCacheManager
) {

    fun refreshLocalUserStats() {
        userRepository.refreshUserStats()
    }

    /**
     * Here, refreshing only drops the cached entries; nothing is fetched.
     */
    fun refreshCalendarCache() {
        calendarCacheManager.clearCache()
    }

    fun updateLocalDailyWorshipUserSession(dailyWorshipUserSession: DailyWorshipUserSession) {
        userRepository.updateLocalDailyWorshipUserSession(dailyWorshipUserSession)
    }
}
