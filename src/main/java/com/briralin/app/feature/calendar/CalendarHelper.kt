package com.briralin.app.feature.calendar

import com.briralin.util.datetime.earliestDailyWorshipDate
import com.briralin.util.manager.StorageManager
import com.briralin.util.service.DateTimeService
import com.kizitonwose.calendar.core.CalendarDay
import java.time.OffsetDateTime

/**
 * A utility class used to perform some checks and calculations needed to setup
 * and maintain the calendar.
 */
class CalendarHelper {
    /**
     * Checks if [day] is after the given [today] date within the same year. If none is given,
     * this evaluates whether [day] is after today's date.
     *
     * @param day a [CalendarDay] to be compared against [today]
     * @param today a [OffsetDateTime] against which [day] will be compared
     *
     * @return `true` if [day] is after the given [today] in the same year, `false` otherwise.
     */
    fun isAfterToday(day: CalendarDay, today: OffsetDateTime = OffsetDateTime.now()): Boolean {
        // A day in a later year returns false: with today on 31 December, 1 January of the next
        // year is not counted as after today.
        return (day.date.year == today.year) && (day.date.dayOfYear > today.dayOfYear)
    }

    /**
     * Checks whether a date is before the day preceding the [earliestDailyWorshipDate]
     */
    fun isBeforeEarliestDailyWorshipDate(date: OffsetDateTime): Boolean {
        // This compares full instants, time of day included, so the day before
        // earliestDailyWorshipDate itself returns false.
        return date.isBefore(earliestDailyWorshipDate.minusDays(1))
    }

    /**
     * Checks if [day] is before the given [startDate] date within the same month and year.
     *
     * @param day a [CalendarDay] to be compared against [startDate]
     * @param startDate a [OffsetDateTime] against which [day] will be compared
     *
     * @return `true` if [day] is before [startDate] in the same month, `false` otherwise
     */
    fun isBeforeStartDate(day: CalendarDay, startDate: OffsetDateTime): Boolean {
        // Days in earlier months or years return false, because the month and year must both
        // match.
        return (day.date.dayOfMonth < startDate.dayOfMonth)
            && (day.date.monthValue == startDate.monthValue)
            && (day.date.year == startDate.year)
    }

    /**
     * Checks whether a date is before the current user's account creation date
     * [date] is the date to be checked
     * [storageManager] is the app's storage manager
     * [dateTimeService] is the app's date/time service
     */
    fun isBeforeUserCreationDate(
        date: OffsetDateTime,
        storageManager: StorageManager,
        dateTimeService: DateTimeService,
    ): Boolean {
        val user = storageManager.getUser()
        // Fall back to the current time when there is no user or creation date
        val userCreationDate = user?.createdAt ?: dateTimeService.now()
        return dateTimeService.isDateOlder(date, userCreationDate)
    }

    /**
     * Checks if [first] date is exactly one day after [second]
     *
     * @param first date to be checked if it is exactly one day after [second] in a calendar context
     * @param second date to be checked if it is exactly one day before [first] in a calendar context
     *
     * @return true if [first] date is exactly one day after [second]; false otherwise
     */
    fun isNextDay(first: OffsetDateTime, second: CalendarDay): Boolean {
        // Because the check is done by day of year within one year, year boundaries never match.
        // With first on 1 January and second on 31 December of the year before, the years differ
        // and the result is false.
        return (first.year == second.date.year)
            && (first.dayOfYear == second.date.dayOfYear + 1)
    }

    /**
     * Checks if [first] date is exactly one day before [second]
     *
     * @param first date to be checked if it is exactly one day before [second]
     * @param second date to be checked if it is exactly one day after [first]
     *
     * @return true if [first] date is exactly one day before [second]; false otherwise
     */
    fun isPreviousDay(first: OffsetDateTime, second: CalendarDay): Boolean {
        // The same limit applies here. For second on 1 January, dayOfYear - 1 is 0, which no date
        // has.
        return (first.year == second.date.year)
            && (first.dayOfYear == second.date.dayOfYear - 1)
    }

    /**
     * Checks whether [first] and [second] represent the same day
     *
     * @param first an [OffsetDateTime] object to be compared against [second]
     * @param second a [CalendarDay] object from the calendar which [first] will be compared with
     *
     * @return `true` if [first] and [second] represent the same day, `false` otherwise
     */
    fun isSameDay(first: OffsetDateTime, second: CalendarDay): Boolean {
        // Time of day is ignored. The year and day of year of first are read in its own offset.
        return (first.year == second.date.year) && (first.dayOfYear == second.date.dayOfYear)
    }

    /**
     * Checks whether [day] represents the same calendar day as the [selectedDate].
     * If no [selectedDate] is given, the date against which [day] will be compared is the
     * current calendar day.
     *
     * @param day a [CalendarDay] object to be compared with [selectedDate]
     * @param selectedDate an [OffsetDateTime] that is strictly used for comparison if needed
     *
     * @return `true` if [day] indeed represents the same day as [selectedDate] (which is today's
     * date if no [selectedDate] is provided), `false` otherwise.
     */
    fun isSameDayOrToday(day: CalendarDay, selectedDate: OffsetDateTime? = null): Boolean {
        // Without a selectedDate, the current time is read on every call using the system default
        // offset.
        val todaysDate = selectedDate ?: OffsetDateTime.now()
        return (day.date.year == todaysDate.year) && (day.date.dayOfYear == todaysDate.dayOfYear)
    }
}
