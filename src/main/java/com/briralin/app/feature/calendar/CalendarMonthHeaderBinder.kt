/*
 * Sets each month header's title from the months list and builds header containers with the
 * weekday labels, the creation and current dates, and the next and previous callbacks.
 */
package com.briralin.app.feature.calendar

import android.view.View
import com.kizitonwose.calendar.core.CalendarMonth
import com.kizitonwose.calendar.view.MonthHeaderFooterBinder
import java.time.OffsetDateTime
import java.time.YearMonth

/* This declares a custom implementation of the [MonthHeaderFooterBinder] interface */
class CalendarMonthHeaderBinder(
    private val creationDate: OffsetDateTime,
    private val currentDate: OffsetDateTime,
    private val onNextClicked: (YearMonth) -> Unit,
    private val onPreviousClicked: (YearMonth) -> Unit,
    private val months: List<String>,
    private val weekDays: List<String>,
) : MonthHeaderFooterBinder<MonthHeaderContainer> {
    override fun bind(container: MonthHeaderContainer, data: CalendarMonth) {
        // monthValue runs from 1 to 12, so months needs twelve names in January-first order; March
        // (3) reads months[2].
        val currentMonth = months[data.yearMonth.monthValue - 1]
        container.bind(data, currentMonth)
    }

    override fun create(view: View): MonthHeaderContainer {
        return MonthHeaderContainer(view, weekDays, creationDate, currentDate, onNextClicked,
            onPreviousClicked,
        )
    }
}
