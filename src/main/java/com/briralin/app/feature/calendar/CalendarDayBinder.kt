/*
 * Fills each day cell of the month calendar: it finds that day's session, checks whether a streak
 * session falls on the day before or after it, decides whether the tooltip belongs there, and asks
 * the ViewModel whether the month the cell represents has loaded. All of this is then passed to
 * DayViewContainer.bind. Each container is created once with the click and tooltip callbacks and
 * the creation and selected dates.
 */
package com.briralin.app.feature.calendar

import android.view.View
import com.briralin.model.modularized_daily_worship.DailyWorshipUserSession
import com.briralin.model.modularized_daily_worship.isStreak
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.DayPosition
import com.kizitonwose.calendar.view.MonthDayBinder
import java.time.OffsetDateTime

/* This declares a custom implementation of the [MonthDayBinder] interface */
class CalendarDayBinder(
    private val calendarHelper: CalendarHelper, private val onDayClick: (CalendarDay) -> Unit,
    private val creationDate: OffsetDateTime, private val usersSessions: List<DailyWorshipUserSession>,
    private val selectedDate: OffsetDateTime, private val isPlusUser: Boolean,
    private val dayToShowTooltipAt: OffsetDateTime? = null,
    private val showTooltipAction: (View, CalendarDay) -> Unit, private val viewModel: CalendarViewModel,
) : MonthDayBinder<DayViewContainer> {
    override fun bind(container: DayViewContainer, data: CalendarDay) {
        // If several sessions share the day, the first one wins; if none match, the session is
        // null.
        val session = usersSessions.firstOrNull { calendarHelper.isSameDay(it.sessionDate, data) }
        val isStreakStart = usersSessions.any { it.isStreak() && calendarHelper.isPreviousDay(it.sessionDate, data) }
        val isStreakEnd = usersSessions.any { it.isStreak() && calendarHelper.isNextDay(it.sessionDate, data) }
        // The tooltip is limited to MonthDate cells, so the same date shown as a spill-over cell
        // in a neighbouring month's grid does not get it.
        val shouldShowTooltip = (
            (dayToShowTooltipAt != null)
                && calendarHelper.isSameDay(dayToShowTooltipAt, data)
                && data.position == DayPosition.MonthDate
            )
        // In and out cells are shifted by a month so the load check uses the grid's own month; for
        // example, an InDate of 30 March in the April grid becomes 30 April.
        val relevantDate = when (data.position) {
            DayPosition.MonthDate -> data.date
            DayPosition.InDate -> data.date.plusMonths(1)
            DayPosition.OutDate -> data.date.minusMonths(1)
        }
        val isDataLoaded = viewModel.isMonthDataLoaded(
            year = relevantDate.year,
            month = relevantDate.monthValue,
        )
        // Forward the parameters to the [DayViewContainer]'s bind() function.
        container.bind(data, session, isStreakStart, isStreakEnd, isPlusUser, shouldShowTooltip, isDataLoaded)
    }

    override fun create(view: View): DayViewContainer {
        return DayViewContainer(
            view, onDayClick, calendarHelper, creationDate, selectedDate, showTooltipAction,
        )
    }
}
