/*
 * Renders one day cell of a month calendar showing daily worship progress. bind is the entry
 * point: it records the day for the click listener, derives flags such as out of range, future,
 * selected, today, streak and locked, and then shows a hidden placeholder, a greyed number for
 * another month, or the full cell. For days of the shown month it hands off to
 * setDayFromCurrentMonth, which draws session progress and then either the streak strip through
 * drawStreak or the plain number through setUpNormalDayText.
 */
package com.briralin.app.feature.calendar

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.briralin.app.R
import com.briralin.app.databinding.ViewCalendarDayBinding
import com.briralin.app.extensions.toOffsetDateTime
import com.briralin.app.views.CircularWeekViewDay
import com.briralin.core_ui.common_ui.extensions.gone
import com.briralin.core_ui.common_ui.extensions.invisible
import com.briralin.core_ui.common_ui.extensions.visible
import com.briralin.model.modularized_daily_worship.DailyWorshipUserSession
import com.briralin.model.modularized_daily_worship.isStreak
import com.briralin.util.extension.color
import com.briralin.util.manager.StorageManager
import com.briralin.util.service.DateTimeService
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.DayPosition
import com.kizitonwose.calendar.view.ViewContainer
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.time.OffsetDateTime

class DayViewContainer(
    view: View,
    onDayClick: (CalendarDay) -> Unit,
    private val calendarHelper: CalendarHelper,
    private val creationDate: OffsetDateTime,
    private val calendarSelectedDate: OffsetDateTime,
    private val showTooltipAction: (View, CalendarDay) -> Unit
) : ViewContainer(view), KoinComponent {

    private val binding = ViewCalendarDayBinding.bind(view)
    private val circleDayView: CircularWeekViewDay = binding.dayView
    private val dayText: TextView = binding.dayTv
    private val streakBackground: ImageView = binding.streakBgIv
    private val todayImage: ImageView = binding.todayIv
    /**
     * Both are resolved lazily through Koin on first use and are only passed on to calendarHelper
     * for the user creation date check.
     */
    private val storageManager: StorageManager by inject()
    private val dateTimeService: DateTimeService by inject()
    /**
     * Set at the start of each bind so a click reports the last bound day; before the first bind
     * it is null and clicks do nothing.
     */
    private var day: CalendarDay? = null
    /**
     * Lives as long as the container, so the tooltip callback runs at most once even if later
     * binds pass shouldShowTooltip again.
     */
    private var wasTooltipShown = false
    private val isCalendarView: Boolean = true

    init {
        binding.daysContainer.setOnClickListener {
            day?.let(onDayClick)
        }
    }

    /**
     * Picks the strip piece from the neighbours: both streaking gives the middle piece with no
     * margins, only the next day gives the start piece with a start margin, and only the previous
     * day gives the end piece with an end margin.
     */
    private fun drawStreak(
        hasPreviousDayStreak: Boolean,
        hasNextDayStreak: Boolean
    ) = with(streakBackground) {
        when {
            // With no streaking neighbour the image becomes transparent and the margins keep
            // whatever an earlier call set.
            !hasPreviousDayStreak && !hasNextDayStreak -> setImageResource(R.color.transparent)
            hasPreviousDayStreak && hasNextDayStreak -> {
                setImageResource(R.drawable.bg_worship_streak_middle)
                setMarginForStreakBackground(start = false, end = false)
            }
            !hasPreviousDayStreak && hasNextDayStreak -> {
                setImageResource(R.drawable.bg_start_streak)
                setMarginForStreakBackground(start = true, end = false)
            }
            else -> {
                setImageResource(R.drawable.bg_end_streak)
                setMarginForStreakBackground(start = false, end = true)
            }
        }
    }

    /**
     * Progress is drawn whenever a session exists; without one, only unlocked days get the
     * uncompleted past-day style, and locked days keep what bind already drew.
     */
    private fun setDayFromCurrentMonth(
        day: CalendarDay,
        userSession: DailyWorshipUserSession?,
        isStreak: Boolean,
        isLocked: Boolean,
        hasPreviousDayStreak: Boolean,
        hasNextDayStreak: Boolean
    ) {
        when {
            userSession != null -> {
                circleDayView.setDailyWorshipProgress(
                    userSession,
                    isLocked,
                    calendarHelper.isSameDayOrToday(day, calendarSelectedDate)
                )
            }
            !isLocked -> circleDayView.setUncompletedPastDay()
        }

        // The number shows only on days that are neither streak nor locked; streak days get the
        // strip instead, and locked days get no text.
        dayText.isVisible = !isStreak && !isLocked
        when {
            isStreak -> drawStreak(hasPreviousDayStreak, hasNextDayStreak)
            !isLocked -> setUpNormalDayText(day)
            else -> {}
        }
    }

    /**
     * Only start and end are replaced; top and bottom are read back from the current params so
     * they are kept.
     */
    private fun setMarginForStreakBackground(start: Boolean, end: Boolean) {
        val params = streakBackground.layoutParams as ConstraintLayout.LayoutParams

        val margin = view.context.resources.getDimensionPixelSize(R.dimen.margin_calendar_day)
        val marginStart = if (start) margin else 0
        val marginEnd = if (end) margin else 0


        params.setMargins(
            marginStart,
            (streakBackground.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
            marginEnd,
            (streakBackground.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
        )
        streakBackground.layoutParams = params
    }

    private fun setUpNormalDayText(day: CalendarDay) {
        dayText.text = day.date.dayOfMonth.toString()
        // Example: a past day on or after creationDate is selectable and peach, or light if it
        // matches calendarSelectedDate; a day before creationDate is dark. The progress track
        // takes this colour only on non-matching days.
        val isSelectable = !calendarHelper.isBeforeStartDate(day, creationDate) &&
                !calendarHelper.isAfterToday(day)
        val isSameDayOrToday = calendarHelper.isSameDayOrToday(day, calendarSelectedDate)
        val textColor =
            if (isSelectable) {
                if (isSameDayOrToday) R.color.TextContent_Light else R.color.Brand_DelightfulPeach200 }
            else R.color.TextContent_Dark
        if (!isSameDayOrToday) {
            circleDayView.setProgressTrackColor(textColor)
        }
        dayText.setTextColor(view.context.color(textColor))
        dayText.isVisible = true
    }

    fun bind(
        day: CalendarDay,
        userSession: DailyWorshipUserSession?,
        hasPreviousDayStreak: Boolean,
        hasNextDayStreak: Boolean,
        isUnlockedDay: Boolean,
        shouldShowTooltip: Boolean,
        isMonthLoaded: Boolean
    ) = with(binding) {
        this@DayViewContainer.day = day
        circleDayView.clear()
        val isDayBeforeStartDailyWorshipDate =
            calendarHelper.isBeforeEarliestDailyWorshipDate(day.toOffsetDateTime())
        val isDayBeforeUserCreationDate =
            calendarHelper.isBeforeUserCreationDate(day.toOffsetDateTime(), storageManager, dateTimeService)
        val isFutureDay =
            calendarHelper.isAfterToday(day)
        val isMonthDate = day.position == DayPosition.MonthDate
        val isStreak = userSession?.isStreak() == true
        val isSelectedMonthDate =
            calendarHelper.isSameDayOrToday(day, calendarSelectedDate) && isMonthDate
        val isCurrentDay = calendarHelper.isSameDayOrToday(day)
        // A past day in range is locked by default; being unlocked, before the earliest worship
        // date, before user creation, in the future, the selected month date or today each exempts
        // it. For example, a day last week that is not unlocked, falls after creation and is not
        // selected is locked.
        val isLocked = !isUnlockedDay &&
                !isDayBeforeStartDailyWorshipDate &&
                !isFutureDay &&
                !isSelectedMonthDate &&
                !isCurrentDay &&
                !isDayBeforeUserCreationDate

        // Hide the day until the month's data has loaded
        if (!isMonthLoaded && !isDayBeforeStartDailyWorshipDate && !isDayBeforeUserCreationDate && !isFutureDay) {
            daysContainer.invisible()
            return@with
        }

        daysContainer.visible()

        // Days from adjacent months show only a greyed, unclickable number and skip progress,
        // streak and tooltip handling.
        if (!isMonthDate) {
            daysContainer.isClickable = false
            circleDayView.gone()
            streakBgIv.isVisible = false
            todayImage.isVisible = false
            dayText.text = day.date.dayOfMonth.toString()
            dayText.setTextColor(view.context.color(R.color.Actions_Inactive))
            dayText.isVisible = true
            return@with
        }

        daysContainer.isClickable = true
        todayIv.isVisible = isSelectedMonthDate

        // The circle keeps its space but is hidden for days before creation, before the earliest
        // worship date, or in the future.
        circleDayView.isInvisible =
            !(!isDayBeforeUserCreationDate && !isDayBeforeStartDailyWorshipDate &&
                    !isFutureDay && isMonthDate)
        streakBgIv.isVisible = isStreak && isMonthDate

        // A streak day gets the streak icon, tinted light when it matches the selected date; only
        // non-streak days can get the lock.
        if (isStreak) {
            val isToday = calendarHelper.isSameDayOrToday(day, calendarSelectedDate)
            circleDayView.setStreak(isToday)
            if (isToday) {
                circleDayView.streak.imageTintList =
                    ColorStateList.valueOf(binding.root.context.getColor(R.color.TextContent_Light))
            }
        } else if (isLocked && !calendarHelper.isSameDayOrToday(day)) {
            circleDayView.setLock()
        }

        if (isMonthDate) {
            setDayFromCurrentMonth(
                day,
                userSession,
                isStreak,
                isLocked,
                hasPreviousDayStreak,
                hasNextDayStreak)
        } else {
            dayText.setTextColor(view.context.color(R.color.TextContent_Light))
        }

        if (!wasTooltipShown && shouldShowTooltip) {
            showTooltipAction.invoke(circleDayView, day)
            wasTooltipShown = true
        }
    }

}
