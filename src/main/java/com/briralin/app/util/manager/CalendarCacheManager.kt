/*
 * Keeps the calendar's user stats across the months and days it has loaded, so paging back to a
 * month already seen needs no request. One instance is shared by the calendar and the local stats
 * manager, which clears it when the stats change.
 */
package com.briralin.app.util.manager

import com.briralin.model.modularized_daily_worship.DailyWorshipUserSession
import com.briralin.model.user.UserStats

class CalendarCacheManager {

    private val cachedMonths = mutableSetOf<Pair<Int, Int>>()
    private val cachedDays = mutableSetOf<Triple<Int, Int, Int>>()

    /** Sessions of every loaded range, one per session id. */
    private val sessions = LinkedHashMap<String, DailyWorshipUserSession>()

    /** The streak and praying-time figures of the most recent load. */
    private var latestStats: UserStats? = null

    @Synchronized
    fun hasCache(): Boolean = latestStats != null

    @Synchronized
    fun isMonthCached(year: Int, month: Int): Boolean = (year to month) in cachedMonths

    /** A day is cached on its own or as part of a cached month. */
    @Synchronized
    fun isDayCached(year: Int, month: Int, day: Int): Boolean =
        isMonthCached(year, month) || Triple(year, month, day) in cachedDays

    @Synchronized
    fun cacheMonthData(
        year: Int,
        month: Int,
        userSessions: List<DailyWorshipUserSession>,
        userStats: UserStats
    ) {
        cachedMonths.add(year to month)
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
        cachedDays.add(Triple(year, month, day))
        store(userSessions, userStats)
    }

    /**
     * The latest streak figures with the sessions of every cached range, oldest first; null until
     * something is cached.
     */
    @Synchronized
    fun getCachedUserStats(): UserStats? {
        val stats = latestStats ?: return null
        return UserStats(
            currentStreak = stats.currentStreak,
            longestStreak = stats.longestStreak,
            prayingTime = stats.prayingTime,
            userSessions = sessions.values.sortedBy { it.sessionDate }
        )
    }

    @Synchronized
    fun clearCache() {
        cachedMonths.clear()
        cachedDays.clear()
        sessions.clear()
        latestStats = null
    }

    private fun store(userSessions: List<DailyWorshipUserSession>, userStats: UserStats) {
        userSessions.forEach { sessions[it.userSessionId] = it }
        latestStats = userStats
    }
}
