package com.briralin.app.util.manager

import com.briralin.model.modularized_daily_worship.DailyWorshipUserSession
import com.briralin.model.user.UserStats
import java.time.LocalDate

/**
 * Keeps the calendar's user stats in memory, month by month and day by day, so the calendar does
 * not ask the server again for a period it already loaded. The sessions of every loaded period are
 * merged into one [UserStats]; the streak values come from the stats loaded last. Today's screen
 * clears it whenever a habit is completed.
 */
class CalendarCacheManager {

    private val cachedMonths = mutableSetOf<Pair<Int, Int>>()
    private val cachedDays = mutableSetOf<LocalDate>()
    private val sessionsByDate = sortedMapOf<LocalDate, DailyWorshipUserSession>()
    private var latestStats: UserStats? = null

    @Synchronized
    fun hasCache(): Boolean = latestStats != null

    @Synchronized
    fun isMonthCached(year: Int, month: Int): Boolean = (year to month) in cachedMonths

    @Synchronized
    fun isDayCached(year: Int, month: Int, day: Int): Boolean =
        isMonthCached(year, month) || LocalDate.of(year, month, day) in cachedDays

    @Synchronized
    fun cacheMonthData(
        year: Int,
        month: Int,
        userSessions: List<DailyWorshipUserSession>,
        userStats: UserStats
    ) {
        cachedMonths += year to month
        store(userSessions, userStats)
    }

    @Synchronized
    fun cacheSingleDayData(
        year: Int,
        month: Int,
        day: Int,
        userSessions: List<DailyWorshipUserSession>,
        userStats: UserStats
    ) {
        cachedDays += LocalDate.of(year, month, day)
        store(userSessions, userStats)
    }

    /**
     * The stats of every cached period together, or null when nothing has been cached yet.
     */
    @Synchronized
    fun getCachedUserStats(): UserStats? = latestStats?.let { stats ->
        UserStats(
            currentStreak = stats.currentStreak,
            longestStreak = stats.longestStreak,
            prayingTime = stats.prayingTime,
            userSessions = sessionsByDate.values.toList()
        )
    }

    @Synchronized
    fun clearCache() {
        cachedMonths.clear()
        cachedDays.clear()
        sessionsByDate.clear()
        latestStats = null
    }

    private fun store(userSessions: List<DailyWorshipUserSession>, userStats: UserStats) {
        userSessions.forEach { session ->
            sessionsByDate[session.sessionDate.toLocalDate()] = session
        }
        latestStats = userStats
    }
}
