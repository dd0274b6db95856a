/*
 * Draws a Monday-first week as seven day views, marks each day's daily worship progress or lock,
 * and stretches up to three background views behind runs of consecutive streak days. Every public
 * entry point first calls clear, which resets labels, active states and optional click listeners
 * and empties the shared streaks list. The session-based entry points then run
 * setDailyWorshipProgress, which feeds streak day indices into buildStreaksList in ascending
 * order, and finally drawStreaks, which reads that list.
 */
package com.briralin.app.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import com.briralin.app.R
import com.briralin.app.databinding.ViewWeekCircularBinding
import com.briralin.app.feature.calendar.CalendarHelper
import com.briralin.app.util.controller.VibrationController
import com.briralin.core.experiment.feature_flags.ProductionToolsFeatureFlag
import com.briralin.model.modularized_daily_worship.DailyWorshipUserSession
import com.briralin.model.modularized_daily_worship.isComplete
import com.briralin.model.modularized_daily_worship.isStreak
import com.briralin.util.service.DateTimeService
import com.briralin.util.service.LanguageService
import java.text.DateFormatSymbols
import java.time.OffsetDateTime
import java.time.Period
import kotlin.math.abs
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Koin resolves the services lazily, but weekDays reads languageService during construction, so a
 * LanguageService binding must exist whenever this view is created, including from XML inflation.
 */
class CircularWeekView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), KoinComponent {

    /**
     * Data class representing a streak.
     * @param daysIndex The index of the days that are part of the streak.
     * It has to be continuous and ascending in order to represent the streak properly.
     */
    data class Streak(val daysIndex: List<Int>)

    private val languageService: LanguageService by inject()
    private val dateTimeService: DateTimeService by inject()
    private val calendarHelper: CalendarHelper by inject()

    private val binding: ViewWeekCircularBinding = ViewWeekCircularBinding
        .inflate(LayoutInflater.from(context), this)

    /**
     * Computed once at construction, so later locale changes do not relabel the days.
     */
    private val weekDays: List<String> = getWeekDaysWithMondayFirstDay()
    /**
     * Replaced with an empty list by clear, filled by buildStreaksList and read by drawStreaks, so
     * it only holds streaks from the current call.
     */
    private var streaks: MutableList<Streak> = mutableListOf()

    /**
     * No creation date is passed, so isDayActive returns false for every day and no click
     * listeners are attached.
     */
    fun initWeekView(
        now: OffsetDateTime,
        monday: OffsetDateTime
    ) {
        clear(now, monday)
    }

    /**
     * Sets the week days.
     * @param onDayClicked Lambda which specifies what happens when a day is clicked.
     */
    fun setDays(
        isBasicUser: Boolean,
        now: OffsetDateTime,
        monday: OffsetDateTime,
        selectedDay: OffsetDateTime,
        dailyWorshipUserSessions: List<DailyWorshipUserSession>,
        createdAccountDateTime: OffsetDateTime,
        onDayClicked: ((OffsetDateTime) -> Unit)? = null,
    ) {
        clear(now, monday, createdAccountDateTime, onDayClicked)

        // Uses only the days component of the period, e.g. Monday to Wednesday of the same week
        // gives 2; an index outside 0..6 stops here with the week already cleared.
        val selectedDayIndex = Period
            .between(monday.toLocalDate(), selectedDay.toLocalDate()).days
        if (!isValidDayIndex(selectedDayIndex)) return

        val selectedDayView = getDayViewForIndex(selectedDayIndex)

        // The selected day is highlighted as current unless its own session is a streak, which the
        // callback below detects.
        var isCurrentDay = true

        setDailyWorshipProgress(isBasicUser, monday, now, selectedDay, createdAccountDateTime, dailyWorshipUserSessions) { view, completedStreak ->
            if(view == selectedDayView){
                isCurrentDay = !completedStreak
            }
        }
        selectedDayView.setCurrentDay(isCurrentDay)
        drawStreaks()
    }

    fun setDays(
        now: OffsetDateTime,
        monday: OffsetDateTime,
        selectedDay: OffsetDateTime,
        createdAccountDateTime: OffsetDateTime
    ) {
        clear(now, monday, createdAccountDateTime)

        val selectedDayIndex = Period
            .between(monday.toLocalDate(), selectedDay.toLocalDate()).days
        if (!isValidDayIndex(selectedDayIndex)) return

        // OffsetDateTime equality also compares time and offset, so a selectedDay on the same date
        // but at another instant is not marked current.
        getDayViewForIndex(selectedDayIndex).setCurrentDay(now == selectedDay)
    }

    /**
     * Sets the week days for completed daily worship session screen.
     */
    fun setDaysForCompletedDailyWorship(
        isBasicUser: Boolean,
        currentDailyWorshipDate: OffsetDateTime,
        dateToday: OffsetDateTime,
        monday: OffsetDateTime,
        dailyWorshipUserSessions: List<DailyWorshipUserSession>,
        createdAccountDateTime: OffsetDateTime,
        vibrationController: VibrationController,
        shouldAnimateCompletedDay: Boolean = true
    ) {
        // No click callback is passed, so this screen attaches no day click listeners.
        clear(dateToday, monday, createdAccountDateTime)

        val currentDailyWorshipDayIndex = Period
            .between(monday.toLocalDate(), currentDailyWorshipDate.toLocalDate()).days
        if (!isValidDayIndex(currentDailyWorshipDayIndex)) return

        val currentDailyWorshipDayView = getDayViewForIndex(currentDailyWorshipDayIndex)

        setDailyWorshipProgress(
            isBasicUser, monday, dateToday, currentDailyWorshipDate, createdAccountDateTime, dailyWorshipUserSessions,
            null
        )
        drawStreaks()

        // Progress and streaks are drawn either way; only the animation on the current worship day
        // is optional.
        if (!shouldAnimateCompletedDay) return
        currentDailyWorshipDayView
            .setCurrentDayForCompletedDailyWorshipAnimation(vibrationController)
    }

    /**
     * Extends the last streak when dayIndex is adjacent to its final day, otherwise starts a new
     * one; e.g. indices 0,1,3,4,5 give [0,1] and [3,4,5].
     */
    private fun buildStreaksList(dayIndex: Int) {
        if (streaks.isEmpty()) {
            streaks.add(Streak(listOf(dayIndex)))
        } else {
            val lastStreak = streaks.last()
            val lastDay = lastStreak.daysIndex.last()
            // Callers pass indices in ascending order, so an adjacent day always appends to the
            // end and keeps each streak continuous.
            if (abs(dayIndex - lastDay) == 1) {
                val newDaysIndex = lastStreak.daysIndex.toMutableList()
                newDaysIndex.add(dayIndex)
                streaks[streaks.lastIndex] = Streak(newDaysIndex)
            } else {
                streaks.add(Streak(listOf(dayIndex)))
            }
        }
    }

    /**
     * Without a createdAccountDateTime every day is drawn inactive.
     */
    private fun clear(
        now: OffsetDateTime,
        monday: OffsetDateTime,
        createdAccountDateTime: OffsetDateTime? = null,
        onDayClicked: ((OffsetDateTime) -> Unit)? = null
    ) {
        streaks = mutableListOf()
        weekDays.forEachIndexed { i, text ->
            if (!isValidDayIndex(i)) return@forEachIndexed

            val dayView = getDayViewForIndex(i)
            dayView.clear()

            val dayDate = monday.plusDays(i.toLong())
            val isDayActive = isDayActive(createdAccountDateTime, dayDate, now)

            dayView.setDay(text, isDayActive)

            // Inactive days only forward clicks when the production tools flag is enabled.
            if (onDayClicked != null)
                dayView.setOnClickListener {
                    if (isDayActive) onDayClicked(dayDate)
                    else if (ProductionToolsFeatureFlag.isEnabled()) {
                        onDayClicked(dayDate)
                    }
                }
        }

        // Hidden here so backgrounds from a previous call stay hidden unless drawStreaks shows
        // them again.
        binding.apply {
            streak1BackgroundV.isVisible = false
            streak2BackgroundV.isVisible = false
            streak3BackgroundV.isVisible = false
        }
    }

    /**
     * Streak list positions map directly to background slots 0..2; with seven days, a streak of
     * two or more days can never land past position 2, since three earlier streaks and their gaps
     * already fill indices 0 to 5.
     */
    private fun drawStreaks() {
        streaks.forEachIndexed { streakIndex, streak ->
            if (!isValidStreakIndex(streakIndex)) return@forEachIndexed

            val streakView = getStreakViewForIndex(streakIndex)

            // A single-day streak still uses its slot, but that background stays hidden.
            if (streak.daysIndex.size <= 1) return@forEachIndexed

            // Cloning the live layout keeps constraints applied for earlier streaks, and each
            // applyTo updates the layout before the next clone.
            val streakConstraintSet = ConstraintSet()
            streakConstraintSet.clone(binding.root as ConstraintLayout)
            streakConstraintSet.connect(
                streakView.id, ConstraintSet.START, getDayViewForIndex(streak.daysIndex[0]).id,
                ConstraintSet.START, 0
            )
            // The end margin comes from the calendar_streak_background dimension, converted to
            // whole pixels.
            streakConstraintSet.connect(
                streakView.id, ConstraintSet.END,
                getDayViewForIndex(streak.daysIndex.last()).id, ConstraintSet.END,
                context.resources.getDimension(R.dimen.calendar_streak_background).toInt()
            )
            streakConstraintSet.applyTo(binding.root as ConstraintLayout)

            streakView.isVisible = true
        }
    }

    /**
     * Positions 0..6 run Monday to Sunday; any other index throws.
     */
    private fun getDayViewForIndex(index: Int): CircularWeekViewDay = when (index) {
        MONDAY_VIEW_INDEX -> binding.mondayView
        TUESDAY_VIEW_INDEX -> binding.tuesdayView
        WEDNESDAY_VIEW_INDEX -> binding.wednesdayView
        THURSDAY_VIEW_INDEX -> binding.thursdayView
        FRIDAY_VIEW_INDEX -> binding.fridayView
        SATURDAY_VIEW_INDEX -> binding.saturdayView
        SUNDAY_VIEW_INDEX -> binding.sundayView
        else -> throw Exception("Index $index not supported for view")
    }

    /**
     * Index 1 is the middle of the three streak backgrounds; other indices throw.
     */
    private fun getStreakViewForIndex(index: Int): ImageView =
        when (index) {
            FIRST_STREAK_INDEX -> binding.streak1BackgroundV
            1 -> binding.streak2BackgroundV
            LAST_STREAK_INDEX -> binding.streak3BackgroundV
            else -> throw Exception("Index $index not supported for weekView streak background")
        }

    /**
     * shortWeekdays is indexed from Sunday, so after blank entries are dropped the list starts
     * with Sunday; in English "Sun".."Sat" become S,M,T,W,T,F,S and then M,T,W,T,F,S,S after the
     * rotation.
     */
    private fun getWeekDaysWithMondayFirstDay(): List<String> {
        val weekdays = DateFormatSymbols(languageService.currentLocale).shortWeekdays
        val weekdaysWithoutSaturday = ArrayList<String>().apply {
            weekdays.forEach { day -> if (day.isNotBlank()) add(day) }
        }
        // Keep only the upper-cased first letter and move Sunday to the end of the week
        return weekdaysWithoutSaturday.map { day ->
            day.first().uppercaseChar().toString()
        }.toMutableList().apply { add(removeAt(0)) }
    }

    /**
     * A day is active when it falls between account creation and now, inclusive, by year and
     * day-of-year, and calendarHelper does not place it before the earliest daily worship date.
     */
    private fun isDayActive(
        createdAccountDateTime: OffsetDateTime?,
        day: OffsetDateTime,
        now: OffsetDateTime
    ): Boolean {
        if (createdAccountDateTime == null) return false
        val isDayBeforeOrEqualToday =
            (day.year == now.year && day.dayOfYear <= now.dayOfYear) || day.year < now.year
        val isDayAfterOrEqualCreationDate =
            (day.year == createdAccountDateTime.year && day.dayOfYear >= createdAccountDateTime.dayOfYear)
                    || day.year > createdAccountDateTime.year
        val isBeforeEarliestDailyWorshipDate = calendarHelper.isBeforeEarliestDailyWorshipDate(day)
        return isDayBeforeOrEqualToday && isDayAfterOrEqualCreationDate && !isBeforeEarliestDailyWorshipDate
    }

    private fun isValidDayIndex(index: Int) = index in 0..6

    private fun isValidStreakIndex(index: Int) = index in 0..2

    /**
     * Days outside the range from creationDate to now, compared as local dates, keep their cleared
     * state and get neither progress nor a lock.
     */
    private fun setDailyWorshipProgress(
        isBasicUser: Boolean,
        monday: OffsetDateTime,
        now: OffsetDateTime,
        currentDailyWorshipDate: OffsetDateTime,
        creationDate: OffsetDateTime,
        dailyWorshipUserSessions: List<DailyWorshipUserSession>,
        doForEach: ((CircularWeekViewDay, Boolean) -> Unit)?
    ) {
        for (daysIndex in 0..6) {
            val dayDate = dateTimeService.getNextDays(monday, daysIndex.toLong())
            // If several sessions share a date, only the first one in the list is used.
            val session = dailyWorshipUserSessions.firstOrNull {
                dateTimeService.isSameDay(dayDate, it.sessionDate)
            }

            if (!isValidDayIndex(daysIndex)) return
            val sessionCompleted = session != null && session.isComplete()

            val dayViewForIndex = getDayViewForIndex(daysIndex)
            // Basic users see a lock on any past day that has no completed session, except today
            // and the worship date being shown.
            val needsLock = isBasicUser && !dateTimeService.isToday(dayDate)
                    && !sessionCompleted
                    && !dateTimeService.isSameDay(dayDate, currentDailyWorshipDate)
            if (dayDate.toLocalDate() >= creationDate.toLocalDate() &&
                dayDate.toLocalDate() <= now.toLocalDate()
            ) {
                if (session != null) {
                    dayViewForIndex.setDailyWorshipProgress(session, needsLock)
                    if (session.isStreak()) {
                        buildStreaksList(daysIndex)
                    }
                    // Reports every day that has a session, passing whether it counts as a streak,
                    // so callers can react to the selected day.
                    doForEach?.invoke(dayViewForIndex, session.isStreak())
                } else if (needsLock) {
                    dayViewForIndex.setLock()
                }
            }
        }
    }

    /**
     * View and streak slot positions used by the index lookups above.
     */
    companion object {
        private const val MONDAY_VIEW_INDEX = 0
        private const val TUESDAY_VIEW_INDEX = 1
        private const val WEDNESDAY_VIEW_INDEX = 2
        private const val THURSDAY_VIEW_INDEX = 3
        private const val FRIDAY_VIEW_INDEX = 4
        private const val SATURDAY_VIEW_INDEX = 5
        private const val SUNDAY_VIEW_INDEX = 6
        private const val FIRST_STREAK_INDEX = 0
        private const val LAST_STREAK_INDEX = 2
    }
}
