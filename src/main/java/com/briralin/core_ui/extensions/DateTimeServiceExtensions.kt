/*
 * Formats time values for display. A clock time built from an hour and a minute string follows the
 * device's 12- or 24-hour setting. A creation age grows from seconds to minutes to hours, then
 * turns into a calendar date.
 */
package com.briralin.core_ui.extensions

import android.content.Context
import android.text.format.DateFormat

import com.briralin.core_ui.R
import com.briralin.util.service.DateTimeService

import java.text.SimpleDateFormat
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Locale

private const val SECONDS_IN_MINUTE = 60
private const val MINUTES_IN_HOUR = 60
private const val HOURS_IN_DAY = 24
private const val HOUR_24_PATTERN = "HH:mm"
private const val HOUR_12_PATTERN = "h:mm a"
private const val CURRENT_YEAR_DATE_FORMAT = "dd MMMM"
private const val DIFFERENT_YEAR_DATE_FORMAT = "dd MMMM yyyy"

fun DateTimeService.getTimeInSystemFormat(
  context: Context,
  hoursIn24: Int,
  minutes: String,
): String {
  val hour = hoursIn24.toString()
  val time = context.getString(R.string.hour_template, hour, minutes)
  return if (DateFormat.is24HourFormat(context)) {
    time
  } else {
    // In 12-hour mode the filled template is parsed again as HH:mm, so it must read like "14:05";
    // in an English locale that becomes "2:05 PM".
    SimpleDateFormat(HOUR_24_PATTERN, Locale.getDefault()).parse(time)
      ?.let { SimpleDateFormat(HOUR_12_PATTERN, Locale.getDefault()).format(it) } ?: ""
  }
}

fun DateTimeService.getTimeSinceCreationFormatted(
  createdTs: OffsetDateTime,
  context: Context,
): String {
  val now = now()
  // Each unit counts whole truncated units. For example, 3,700 seconds gives 61 minutes, which
  // fails the minute check, then 1 hour, so the result is "1h". A creation time in the future
  // gives a negative second count, such as "-5 sec".
  val totalSecondsSinceCreation = ChronoUnit.SECONDS.between(createdTs, now)
  if (totalSecondsSinceCreation < SECONDS_IN_MINUTE) {
    return context.getString(R.string.format_create_date, "$totalSecondsSinceCreation sec")
  }

  val totalMinutesSinceCreation = ChronoUnit.MINUTES.between(createdTs, now)
  if (totalMinutesSinceCreation < MINUTES_IN_HOUR) {
    return context.getString(R.string.format_create_date, "$totalMinutesSinceCreation min")
  }

  val totalHoursSinceCreation = ChronoUnit.HOURS.between(createdTs, now)
  if (totalHoursSinceCreation < HOURS_IN_DAY) {
    return context.getString(R.string.format_create_date, "${totalHoursSinceCreation}h")
  }

  // Past 24 hours only the date is shown, with the year added only when it differs from the
  // current year; month names follow the default locale.
  return if (createdTs.year == now.year) {
    createdTs.format(DateTimeFormatter.ofPattern(CURRENT_YEAR_DATE_FORMAT))
  } else {
    createdTs.format(DateTimeFormatter.ofPattern(DIFFERENT_YEAR_DATE_FORMAT))
  }
}
