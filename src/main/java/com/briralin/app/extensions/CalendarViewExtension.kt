package com.briralin.app.extensions

import com.kizitonwose.calendar.core.CalendarDay

import java.time.OffsetDateTime
import java.time.ZoneOffset

/**
 * Converts a [CalendarDay] to an [OffsetDateTime] representation,
 * normalizing the time to the start of the day (00:00:00) and
 * applying a UTC offset of zero.
 *
 * This is useful for consistently comparing or scheduling data
 * based on calendar dates, while ignoring time-of-day variations.
 *
 * @return [OffsetDateTime] at 00:00:00.000 UTC on the day represented by [CalendarDay].
 */

fun CalendarDay.toOffsetDateTime(): OffsetDateTime =
    OffsetDateTime.of(
        date.year,
        date.monthValue,
        date.dayOfMonth,
        0, 0, 0, 0, // Set time to midnight
        ZoneOffset.ofHours(0) // Set offset to UTC
    )
