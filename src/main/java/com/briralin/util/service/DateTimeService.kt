/*
 * Wraps java.time for the app's date needs: reading the current time, converting epoch millis and
 * zones, formatting with the current language's locale, and comparing dates by calendar day or
 * week. Most checks call now() afresh, so their results depend on the device clock and default
 * zone at the moment of the call. Day comparisons use the year and dayOfYear of each value as
 * given, ignoring its offset and time of day. Weeks run from Monday to Sunday. LanguageService
 * supplies the locale and language code used for formatting.
 */
package com.briralin.util.service

import android.os.Build
import android.text.format.DateFormat
import java.time.DayOfWeek
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.time.temporal.Temporal
import java.util.Calendar
import java.util.TimeZone

class DateTimeService(
    private val languageService: LanguageService
) {

    companion object {

        const val DATE_PATTERN = "yyyy-MM-dd"

        /**
         * T and Z are quoted literals, so formatting emits Z without converting; the value must
         * already be in UTC for the suffix to be accurate.
         */
        const val DATE_TIME_BE_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"

        const val DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss"

        const val DAYS_IN_WEEK = 7

        private const val EN_CURRENT_DATE_FORMAT: String = "d MMM yyyy"

        /**
         * Used as the minutes-per-hour divisor in isLessThanXHours.
         */
        private const val HOURS = 60

        private const val ISO_SUFFIX = "Z"

        private const val MILLIS = 1000

        private const val MILLIS_IN_MINUTES = 60_000

        private const val MINUTES = 60

        private const val PT_CURRENT_DATE_FORMAT: String = "d MMM. yyyy"

        private const val UNIT_TIME_ONE = 1

        const val UNLOCK_DAILY_DATE_PATTERN = "EEEE, dd MMMM"

        private const val UTC_TIMEZONE_ID = "Etc/UTC"

        const val YEAR_MONTH_PATTERN = "yyyy-MM"
    }

    /**
     * Each value is judged by its own calendar fields without any offset conversion, so the same
     * instant can land on different days in different offsets.
     */
    fun isToday(date: OffsetDateTime): Boolean {
        val now = now()
        return date.year == now.year
                && date.dayOfYear == now.dayOfYear
    }

    fun isSaturday(date: OffsetDateTime): Boolean = date.dayOfWeek == DayOfWeek.SATURDAY

    fun isSunday(date: OffsetDateTime): Boolean = date.dayOfWeek == DayOfWeek.SUNDAY

    fun isYesterday(date: OffsetDateTime): Boolean =
        isSameDay(now().minusDays(1), date)

    /**
     * The millis side is read in UTC, while now() uses the default offset.
     */
    fun isToday(millis: Long): Boolean {
        val dateTime = getDateForMillis(millis)
        val todayDateTime = now()

        return dateTime.year == todayDateTime.year
                && dateTime.dayOfYear == todayDateTime.dayOfYear
    }

    fun isYesterday(millis: Long): Boolean {
        val todayDateTime = now()
        val dateTime = getDateForMillis(millis)
        val yesterdayDateTime = todayDateTime.minusDays(UNIT_TIME_ONE.toLong())
        return isSameDay(yesterdayDateTime, dateTime)
    }

    fun convertToUtc(date: OffsetDateTime): OffsetDateTime =
        date.withOffsetSameInstant(ZoneOffset.UTC)

    /**
     * Counts whole days. The result is negative when secondDate comes before firstDate, and
     * between throws if the two Temporals cannot be converted to a common type.
     */
    fun determineNumberOfDaysBetween(firstDate: Temporal, secondDate: Temporal) =
        ChronoUnit.DAYS.between(firstDate, secondDate)

    /**
     * Portuguese gets the abbreviated-month pattern with a period, except on Android R (API 30),
     * which falls back to the English pattern.
     */
    fun formatCurrentDateForCurrentLanguage(date: OffsetDateTime): String {
        val format = if (languageService.getCurrentLanguage() == "pt" &&
            Build.VERSION.SDK_INT != Build.VERSION_CODES.R
        ) {
            PT_CURRENT_DATE_FORMAT
        } else {
            EN_CURRENT_DATE_FORMAT
        }

        return getDateFormatted(date, format)
    }

    /**
     * Asks Android for the current locale's preferred ordering and punctuation of the fields named
     * in the format skeleton.
     */
    fun getBestDateTimePattern(format: String): String =
        DateFormat.getBestDateTimePattern(languageService.getCurrentLocale(), format)

    /**
     * The default matches DATE_PATTERN.
     */
    fun getCurrentDateFormatted(dateFormat: String = "yyyy-MM-dd"): String {
        val now = now()
        return now.format(
            DateTimeFormatter.ofPattern(
                dateFormat,
                languageService.getCurrentLocale()
            )
        )
    }

    /**
     * MONTH from Calendar is zero-based, so one is added. Milliseconds are dropped because
     * nanoOfSecond is 0. Example: 61500 ms gives 00:01:01 on the epoch day, with the 500 ms lost.
     */
    fun getDateForMillis(millis: Long): OffsetDateTime {
        val utc = Calendar.getInstance()
        utc.timeZone = TimeZone.getTimeZone(UTC_TIMEZONE_ID)
        utc.timeInMillis = millis

        return OffsetDateTime.of(
            /* year = */ utc.get(Calendar.YEAR),
            /* month = */ utc.get(Calendar.MONTH) + UNIT_TIME_ONE,
            /* dayOfMonth = */ utc.get(Calendar.DAY_OF_MONTH),
            /* hour = */ utc.get(Calendar.HOUR_OF_DAY),
            /* minute = */ utc.get(Calendar.MINUTE),
            /* second = */ utc.get(Calendar.SECOND),
            /* nanoOfSecond = */ 0,
            /* offset = */ ZoneOffset.ofHours(0)
        )
    }

    fun getDateFormatted(date: OffsetDateTime, dateFormat: String): String =
        date.format(DateTimeFormatter.ofPattern(dateFormat, languageService.getCurrentLocale()))

    /**
     * ISO_LOCAL_DATE_TIME ignores the offset, so Z is appended as text; the input should already
     * be in UTC, for example via convertToUtc.
     */
    fun getDateInISOFormat(date: OffsetDateTime) =
        date.format(DateTimeFormatter.ISO_LOCAL_DATE_TIME) + ISO_SUFFIX

    /**
     * Keeps the same instant but expresses it in the device's default zone.
     */
    fun getDateInLocalTime(date: OffsetDateTime): OffsetDateTime =
        date.atZoneSameInstant(ZoneId.systemDefault())
            .toOffsetDateTime()

    fun getDateInMillis(date: OffsetDateTime): Long =
        date.toInstant().toEpochMilli()

    /**
     * Shows the UTC time with DATE_TIME_PATTERN.
     */
    fun getDateTimeForMillisFormatted(millis: Long): String =
        getDateForMillis(millis).format(DateTimeFormatter.ofPattern(DATE_TIME_PATTERN))

    /**
     * DayOfWeek values run from 1 (Monday) to 7 (Sunday), so a Wednesday (3) moves back 2 days;
     * the time of day is kept.
     */
    fun getMondayOfWeek(date: OffsetDateTime): OffsetDateTime {
        val dayOfWeek = date.dayOfWeek
        return date.minusDays((dayOfWeek.value - DayOfWeek.MONDAY.value).toLong())
    }

    fun getNextDays(date: OffsetDateTime, days: Long): OffsetDateTime =
        date.plusDays(days)

    /**
     * Accepts ISO strings that carry an offset or zone, such as a trailing Z, and throws
     * DateTimeParseException otherwise.
     */
    fun getOffsetDateTimeFromZuluString(dateString: String): OffsetDateTime =
        ZonedDateTime.parse(dateString).toOffsetDateTime()

    /**
     * A Friday (5) moves forward 7 - 5 = 2 days; a Sunday stays put.
     */
    fun getSundayOfWeek(date: OffsetDateTime): OffsetDateTime {
        val dayOfWeek = date.dayOfWeek
        return date.plusDays((DayOfWeek.SUNDAY.value - dayOfWeek.value).toLong())
    }

    /**
     * Integer division truncates toward zero: 119999 ms gives 1 minute, and a negative span gives
     * negative minutes.
     */
    fun getTimeDifferenceInMinutes(
        startTime: Long,
        endTime: Long = System.currentTimeMillis()
    ) = (endTime - startTime).div(MILLIS_IN_MINUTES).toInt()

    fun getYesterday(date: OffsetDateTime = now()): OffsetDateTime = date.minusDays(UNIT_TIME_ONE.toLong())

    /**
     * Compares calendar fields only, so 23:59 on one day counts as at least a day before 00:01 on
     * the next.
     */
    fun isAtLeast1DayBefore(past: OffsetDateTime, now: OffsetDateTime) =
        (past.year < now.year
                || (past.year == now.year && past.dayOfYear < now.dayOfYear))

    /**
     * True when the date falls on a day before this week's Monday, in its own calendar fields.
     */
    fun isBeforeMonday(date: OffsetDateTime): Boolean {
        val mondayOfWeek = getMondayOfWeek(now())

        return date.year < mondayOfWeek.year ||
                date.year == mondayOfWeek.year &&
                date.dayOfYear < mondayOfWeek.dayOfYear
    }

    /**
     * Inclusive range from this week's Monday to its Sunday; the time of day does not matter.
     */
    fun isCurrentWeekDate(date: OffsetDateTime): Boolean {
        val mondayOfWeek = getMondayOfWeek(now())
        val sundayOfWeek = getSundayOfWeek(now())

        return (isDateOlderOrEqualTo(mondayOfWeek, date)
                && isDateOlderOrEqualTo(date, sundayOfWeek))
    }

    /**
     * Compares instants, so differing offsets are accounted for; equal instants are not older.
     */
    fun isDateAndTimeOlder(
        past: OffsetDateTime,
        now: OffsetDateTime = now()
    ) = past.toInstant().toEpochMilli() < now.toInstant().toEpochMilli()

    fun isDateOlder(
        date1: OffsetDateTime,
        date2: OffsetDateTime
    ) = (date1.year < date2.year
            || (date1.year == date2.year && date1.dayOfYear < date2.dayOfYear))

    fun isDateOlderOrEqualTo(
        past: OffsetDateTime,
        now: OffsetDateTime
    ) = (past.year < now.year
            || (past.year == now.year && past.dayOfYear <= now.dayOfYear))

    /**
     * Whole hours are truncated before comparing. A span of 2h59m counts as 2 hours, so it is less
     * than 3 but not less than 2.
     */
    fun isLessThanXHours(startDateInMillis: Long, endDateInMillis: Long, nrOfHours: Int) =
        (endDateInMillis - startDateInMillis) / MILLIS / MINUTES / HOURS < nrOfHours

    fun isSameDay(
        firstDate: OffsetDateTime,
        secondDate: OffsetDateTime
    ) = firstDate.year == secondDate.year && firstDate.dayOfYear == secondDate.dayOfYear

    /**
     * Two dates are in the same week when their Mondays fall on the same calendar day.
     */
    fun isSameWeek(
        firstDate: OffsetDateTime,
        secondDate: OffsetDateTime
    ) = isSameDay(getMondayOfWeek(firstDate), getMondayOfWeek(secondDate))

    /**
     * Uses the system clock in the default zone's current offset.
     */
    fun now(): OffsetDateTime = OffsetDateTime.now()
}

/**
 * Sets the time to 23:59:59, keeping the date, the offset and any existing nanoseconds.
 */
fun OffsetDateTime.atEndOfDay(): OffsetDateTime {
    return this.withHour(23)
        .withMinute(59)
        .withSecond(59)
}

/**
 * Moves the value to midnight of the same date and offset, with every time field zeroed.
 */
fun OffsetDateTime.atStartOfDay(): OffsetDateTime {
    return this.withHour(0)
        .withMinute(0)
        .withSecond(0)
        .withNano(0)
}
