/*
 * Helpers on OffsetDateTime for stepping back whole days and for moving a value to midnight at
 * UTC.
 */
package com.briralin.util.extension

import org.threeten.bp.LocalTime
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneOffset
import org.threeten.bp.temporal.ChronoUnit

fun OffsetDateTime.getEarlierDateByDays(days: Long): OffsetDateTime {
    return this.minus(days, ChronoUnit.DAYS)
}

/**
 * Keeps the calendar date in the value's own offset, then sets 00:00 and attaches UTC. It does not
 * convert the instant.
 */
fun OffsetDateTime.toMidnightUTC(): OffsetDateTime {
    return this.toLocalDate().atTime(LocalTime.MIN).atOffset(ZoneOffset.UTC)
}
