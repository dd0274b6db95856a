/*
 * Keeps one in-memory UserStats snapshot with the date range it covers and serves requests for
 * that range or a narrower one from it. cache replaces the snapshot only when the new range is not
 * contained in the cached range. get returns the whole snapshot when both ends fall on the same
 * days, returns null when the request reaches the cached edges, and otherwise filters sessions to
 * the request. updateDailyWorshipUserSession patches the cached sessions, and resetCache clears
 * everything.
 */
package com.briralin.data.datasource.user

import com.briralin.model.modularized_daily_worship.DailyWorshipUserSession
import com.briralin.model.user.UserStats
import com.briralin.model.user.copy
import com.briralin.util.service.DateTimeService
import java.time.OffsetDateTime

class UserStatsLocalSource(
    private val dateTimeService: DateTimeService
) {
    /**
     * These three fields are set and cleared together; a null userStats makes get miss.
     */
    private var startDate: OffsetDateTime? = null
    private var endDate: OffsetDateTime? = null
    private var userStats: UserStats? = null


    @Suppress("LoopWithTooManyJumpStatements")
    fun cache(userStats: UserStats, startDate: OffsetDateTime, endDate: OffsetDateTime) {
        // If the new range lies inside the cached one, the wider cached data is kept and the new
        // stats are dropped.
        this.startDate?.let { cachedStartDate ->
            this.endDate?.let { cachedEndDate ->
                if (dateTimeService.isDateOlderOrEqualTo(cachedStartDate, startDate) && dateTimeService.isDateOlderOrEqualTo(endDate, cachedEndDate)) {
                    return
                }
            }
        }
        this.startDate = startDate
        this.endDate = endDate
        this.userStats = userStats
    }

    fun get(startDate: OffsetDateTime, endDate: OffsetDateTime): UserStats? {
        if (userStats == null) {
            return null
        }

        // When both ends fall on the same calendar days, the stats are returned unfiltered even if
        // the times differ.
        if (
            this.startDate?.let { cachedStartDate ->
                dateTimeService.isSameDay(startDate, cachedStartDate)
            } == true &&
            this.endDate?.let { cachedEndDate ->
                dateTimeService.isSameDay(endDate, cachedEndDate)
            } == true
        ) {
            return this.userStats
        }
        // A start at or before the cached start, or an end at or after the cached end, is not
        // served from this snapshot.
        if (this.startDate?.let { cachedStartDate ->
                dateTimeService.isDateOlderOrEqualTo(startDate, cachedStartDate)
            } == true
        ) {
            return null
        }
        if (this.endDate?.let { cachedEndDate ->
                dateTimeService.isDateOlderOrEqualTo(cachedEndDate, endDate)
            } == true
        ) {
            return null
        }

        val originalStats = userStats
        // The range is inclusive: with days 1–31 cached and days 5–10 requested, only sessions
        // dated day 5 through day 10 are kept.
        val filteredSessions = originalStats?.userSessions?.filter {
            dateTimeService.isDateOlderOrEqualTo(startDate, it.sessionDate) &&
                dateTimeService.isDateOlderOrEqualTo(it.sessionDate, endDate)
        } ?: listOf()

        return userStats?.copy(userSessions = filteredSessions)
    }

    fun resetCache() {
        startDate = null
        endDate = null
        userStats = null
    }

    fun updateDailyWorshipUserSession(dailyWorshipUserSession: DailyWorshipUserSession) {
        // Does nothing when no stats are cached.
        val originalStats = userStats ?: return
        val originalSessions = originalStats.userSessions
        val newSessions = originalSessions.toMutableList()
        // One session per day is assumed, so a session on the same day as the new one is replaced.
        val existingIndex = originalSessions.indexOfFirst {
            dateTimeService.isSameDay(it.sessionDate, dailyWorshipUserSession.sessionDate)
        }

        if (existingIndex == NO_POSITION) {
            // The new session goes after the last session dated at or before it, which keeps
            // ascending order. With sessions on days 1, 3 and 7 and a new day-5 session, this
            // gives index 2; with none earlier, -1 + 1 puts it first.
            val indexToInsert = originalSessions.indexOfLast {
                dateTimeService.isDateOlderOrEqualTo(it.sessionDate, dailyWorshipUserSession.sessionDate)
            } + 1
            newSessions.add(indexToInsert, dailyWorshipUserSession)
        } else {
            newSessions[existingIndex] = dailyWorshipUserSession
        }

        // The cached range stays the same, so a session outside it is still stored.
        userStats = originalStats.copy(userSessions = newSessions)
    }

    companion object {
        private const val NO_POSITION = -1
    }
}
