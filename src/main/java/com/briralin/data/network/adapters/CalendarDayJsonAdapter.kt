/*
 * Maps a CalendarDay to the ISO string of its date and back, for Moshi.
 */
package com.briralin.data.network.adapters

import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.DayPosition
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.time.LocalDate

class CalendarDayJsonAdapter {
    @ToJson
    fun toJson(calendarDay: CalendarDay): String {
        return calendarDay.date.toString()
    }

    @FromJson
    fun fromJson(json: String): CalendarDay {
        // The position is never written, so every decoded day is rebuilt as a MonthDate.
        return CalendarDay(date = LocalDate.parse(json), position = DayPosition.MonthDate)
    }
}
