package com.briralin.app.feature.calendar

import java.time.OffsetDateTime

/**
 * Only isFromToday must be passed. By default no tooltip is shown and the first page opens.
 */
interface CalendarNavigation {
    /**
     * Navigates to the calendar
     *
     * @param dayToShowTooltipAt the day at which a tooltip should be shown, if any
     * @param pagePosition the page position to open
     */
    fun navigateToCalendar(isFromToday: Boolean, dayToShowTooltipAt: OffsetDateTime? = null
                           , pagePosition: Int = 0)
}
