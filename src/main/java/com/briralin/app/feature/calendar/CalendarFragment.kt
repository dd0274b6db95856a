/*
 * Shows the user's daily worship sessions in a calendar that pages by month, and lets the user
 * open a past day or go through an unlock screen for it. onCreate registers a listener for unlock
 * results. onViewCreated waits for the view model's arguments, then sets up the back button and
 * the observers. The first user-stats emission builds the calendar, and later emissions only swap
 * the day binder. A day click goes through onDayClick and navigateToPastDay to the view model. Its
 * navigation events come back through handleNavigationEvent, which either shows the unlock screen
 * or pops back to the Today screen with the chosen date.
 */
package com.briralin.app.feature.calendar

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.doOnLayout
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.briralin.app.R
import com.briralin.app.databinding.FragmentCalendarBinding
import com.briralin.app.extensions.observeOrRestartActivityIfNull
import com.briralin.app.extensions.toOffsetDateTime
import com.briralin.app.feature.home.TodayViewModel
import com.briralin.app.util.TooltipBuilder
import com.briralin.core.experiment.feature_flags.ProductionToolsFeatureFlag
import com.briralin.model.gamification.UnlockContentType
import com.briralin.model.modularized_daily_worship.DailyWorshipUserSession
import com.briralin.util.extension.getParcelableCompat
import com.briralin.util.extension.viewBinding
import com.briralin.util.navigation.GamificationNavigation
import com.briralin.util.service.AnnouncementService
import com.briralin.util.service.DateTimeService
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.CalendarMonth
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.time.DayOfWeek
import java.time.OffsetDateTime
import java.time.YearMonth
import java.time.ZoneOffset

class CalendarFragment : Fragment(R.layout.fragment_calendar) {

    private val binding by viewBinding(FragmentCalendarBinding::bind)
    /**
     * Stays null when the host activity does not implement GamificationNavigation, and then
     * showUnlockDWDialog does nothing.
     */
    private var gamificationNavigator: GamificationNavigation? = null

    internal val viewModel by viewModel<CalendarViewModel>()
    private val announcementService: AnnouncementService by inject()
    private val todayViewModel by activityViewModel<TodayViewModel>()
    private val dateTimeService by inject<DateTimeService>()
    private val calendarHelper by inject<CalendarHelper>()
    internal val tooltipBuilder: TooltipBuilder by inject()

    /**
     * Resolved on first use, so it is only touched from click handlers, after the fragment is
     * attached to its navigation host.
     */
    private val navController by lazy { findNavController() }
    /**
     * Copied from the init params and read by initListeners to hide the back-to-today button;
     * navigateToPastDay sets it back to false.
     */
    private var isFromToday = false
    /**
     * Lives on the fragment instance, not the view, so a recreated view keeps the date that was
     * already chosen.
     */
    private var currentSelectedDate: OffsetDateTime? = null
    /**
     * Holds the pending month-label update, so a newer scroll can cancel an older one.
     */
    private var monthScrollJob: Job? = null

    /**
     * A non-null value marks the lost-streak dialog flow, in which unlock and navigation outcomes
     * are also reported with setFragmentResult.
     */
    private val dayToShowTooltipAt get() = viewModel.arguments.value?.dayToShowTooltipAt

    override fun onAttach(context: Context) {
        super.onAttach(context)
        gamificationNavigator = context as? GamificationNavigation
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, not onViewCreated, so it is added once per fragment instance and
        // survives view recreation.
        initFragmentResultListeners()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.arguments.observeOrRestartActivityIfNull(
            viewLifecycleOwner,
            requireActivity()
        ) { initParams ->
            isFromToday = initParams.isFromToday
            // The first non-null value wins: the date already chosen, then the date shown on
            // Today, then now.
            currentSelectedDate =
                currentSelectedDate ?: todayViewModel.currentDailyWorshipDate.value ?: dateTimeService.now()
            initListeners()
            initObservers()
        }
    }

    /**
     * Runs only for the first stats emission, while dayBinder is still null; it sets the binders,
     * the month range and the first visible month.
     */
    private fun initCalendar(usersSessions: List<DailyWorshipUserSession>) {
        val today = dateTimeService.now()
        val currentSelectedDate = currentSelectedDate ?: today
        val startDay = viewModel.getCalendarStartDate()
        binding.calendarView.apply {
            dayBinder = CalendarDayBinder(
                calendarHelper,
                onDayClick = ::onDayClick,
                creationDate = startDay,
                usersSessions = usersSessions,
                selectedDate = currentSelectedDate,
                isPlusUser = viewModel.isPlusUser(),
                dayToShowTooltipAt = dayToShowTooltipAt,
                showTooltipAction = { dayView, day ->
                    showCalendarTooltip(context, dayView, day)
                },
                viewModel,
            )
            // The header arrows scroll relative to the header's own month, for example from May
            // 2024 to June 2024 or April 2024.
            monthHeaderBinder = CalendarMonthHeaderBinder(
                startDay,
                today,
                { yearMonth -> binding.calendarView.scrollToMonth(yearMonth.plusMonths(ONE_MONTH_COUNT)) },
                { yearMonth -> binding.calendarView.scrollToMonth(yearMonth.minusMonths(ONE_MONTH_COUNT)) },
                viewModel.getMonthsTitleCase(),
                viewModel.getWeekDaysWithMondayFirstDay(),
            )
            monthScrollListener = ::onMonthScrolled
            // The range ends at the current month, so future months cannot be scrolled to. With
            // the flag on it ends twelve months later: today in March 2024 gives an end of March
            // 2025.
            val endDate = YearMonth.of(today.year, today.monthValue)
            val startDate = YearMonth.of(startDay.year, startDay.monthValue)
            // Production tools allow browsing months after the current one.
            if (ProductionToolsFeatureFlag.isEnabled()) {
                val extendedEnd = endDate.plusMonths(TWELVE_MONTH_COUNT)
                setup(startDate, extendedEnd, DayOfWeek.MONDAY)
            } else {
                setup(startDate, endDate, DayOfWeek.MONDAY)
            }
            // The tooltip day's month takes priority. Otherwise the selected date decides:
            // 2024-05-17 opens May 2024.
            val currentMonth = dayToShowTooltipAt
                ?.let { YearMonth.of(it.year, it.monthValue) }
                ?: YearMonth.of(currentSelectedDate.year, currentSelectedDate.monthValue)
            scrollToMonth(currentMonth)
        }
        // Published after layout, when the measured height is known.
        binding.root.doOnLayout {
            DailyWorshipCalendarDialogFragment.heightLayout.value = it.height
        }
    }

    private fun initFragmentResultListeners() {
        // Results of the unlock screen are delivered through the nav host's child fragment manager.
        val navHost =
            activity?.supportFragmentManager?.findFragmentById(R.id.nav_host_fragment) as? NavHostFragment
        navHost?.childFragmentManager?.setFragmentResultListener(
            "unlockContentRequestKeyCalendarScreen",
            this,
        ) { _, result ->
            val unlockFeature = result.getParcelableCompat("KEY_UNLOCK_TYPE", UnlockContentType::class.java)
            val isOutOfMoney = result.getBoolean("KEY_IS_OUT_OF_CURRENCY")
            // Derived from the tooltip day rather than from the result bundle.
            val wasCalledFromDialog = dayToShowTooltipAt != null
            // Only a DailyWorshipType with a calendarDay opens the day, treated as unlocked; a
            // null calendarDay does nothing. Any other type only reports the out-of-currency flag,
            // and only in the dialog flow.
            when (unlockFeature) {
                is UnlockContentType.DailyWorshipType -> {
                    unlockFeature.calendarDay?.let {
                        if (wasCalledFromDialog) {
                            setFragmentResult(
                                "keyLostStreakRequest",
                                bundleOf(
                                    "keyWasDayUnlocked" to true,
                                    "keyStreakLostOutOfCurrency" to false,
                                ),
                            )
                        }
                        navigateToPastDay(
                            currentlySelectedDay = it,
                            isDayUnlocked = true,
                        )
                    }
                }

                else -> if (wasCalledFromDialog) {
                    setFragmentResult(
                        "keyLostStreakRequest",
                        bundleOf(
                            "keyStreakLostOutOfCurrency" to isOutOfMoney,
                        ),
                    )
                }
            }
        }
    }

    private fun initObservers() {
        // Shows the error once for each true emission; false is ignored.
        viewModel.isError().observe(viewLifecycleOwner) { isError ->
            if (isError) {
                announcementService.showError(requireActivity(), getString(R.string.error))
            }
        }
        viewModel.getNavigationEvent().observe(viewLifecycleOwner, ::handleNavigationEvent)
        // Null stats are skipped, so the calendar stays unbuilt until the first real emission.
        viewModel.getUserStats().observe(viewLifecycleOwner) { stats ->
            if (stats == null) return@observe
            if (binding.calendarView.dayBinder == null) {
                initCalendar(stats.userSessions)
            } else {
                updateCalendar(stats.userSessions)
            }
        }
        // flowWithLifecycle stops collecting while the view is below STARTED and resumes
        // afterwards, so the loader is never set on a destroyed binding.
        viewModel.isLoading()
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { isLoading ->
                val loaderVisibility = if (isLoading) View.VISIBLE else View.GONE
                binding.loadingIndicator.visibility = loaderVisibility
            }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * A locked day for a basic user that is not today goes to the unlock screen. Every other case
     * opens the day on the Today screen with a forced reload.
     */
    private fun handleNavigationEvent(event: CalendarNavigationEvent) {
        val calendarDay = event.day
        when {
            event.isBasic && !event.isUnlocked && !calendarHelper.isSameDayOrToday(calendarDay) -> {
                showUnlockDWDialog(calendarDay.toOffsetDateTime(), calendarDay)
            }

            else -> {
                todayViewModel.setCurrentDailyWorshipDate(
                    calendarDay.toOffsetDateTime(),
                    forceReload = true,
                )
                // Reports the unlock only when the calendar was opened from the lost-streak
                // dialog.
                dayToShowTooltipAt?.let {
                    setFragmentResult(
                        "keyLostStreakRequest",
                        bundleOf(
                            "keyWasDayUnlocked" to true,
                        ),
                    )
                }
                // With inclusive set to false, todayFragment stays on the back stack and becomes
                // the visible screen.
                findNavController().popBackStack(R.id.todayFragment, false)
            }
        }
    }

    private fun initListeners() {
        binding.backTodayBtn.apply {
            visibility = if (isFromToday) View.GONE else View.VISIBLE
            setOnClickListener { onBackTodayClicked() }
        }
    }

    /**
     * Rebuilds only the day binder, with fresh sessions; the range, header and scroll position
     * stay as they are. notifyCalendarChanged makes the visible cells rebind through the new
     * binder.
     */
    private fun updateCalendar(usersSessions: List<DailyWorshipUserSession>) {
        val today = dateTimeService.now()
        val currentSelectedDate = currentSelectedDate ?: today
        val startDay = viewModel.getCalendarStartDate()
        binding.calendarView.dayBinder =
            CalendarDayBinder(
                calendarHelper = calendarHelper,
                onDayClick = ::onDayClick,
                creationDate = startDay,
                usersSessions = usersSessions,
                selectedDate = currentSelectedDate,
                isPlusUser = viewModel.isPlusUser(),
                dayToShowTooltipAt = dayToShowTooltipAt,
                showTooltipAction = { dayView, day ->
                    showCalendarTooltip(binding.root.context, dayView, day)
                },
                viewModel = viewModel,
            )
        binding.calendarView.notifyCalendarChanged()
    }

    private fun onBackTodayClicked() {
        // Resets the shared date to now before leaving, so the Today screen shows the current day.
        todayViewModel.setCurrentDailyWorshipDate(dateTimeService.now())
        navController.navigateUp()
    }

    /**
     * Debounces scroll callbacks: each call cancels the pending job and waits 10 ms, so only the
     * last month of a quick scroll updates the labels. The month list is indexed from zero: for
     * January 2024 the previous month is December 2023, so the index is 12 - 1 = 11.
     */
    private fun onMonthScrolled(calendarMonth: CalendarMonth) {
        monthScrollJob?.cancel()
        monthScrollJob = viewLifecycleOwner.lifecycleScope.launch {
            delay(10L)
            binding.previousMonthLabel.text = requireContext().getString(
                R.string.empty
            ).format(
                viewModel.getMonthsTitleCase()[calendarMonth.yearMonth.minusMonths(1).monthValue - 1].orEmpty()
            )
            // Listeners are rebound on each scroll, so they always target the neighbours of the
            // latest month.
            binding.previousMonthLabel.setOnClickListener {
                binding.calendarView.scrollToMonth(
                    calendarMonth.yearMonth.minusMonths(1)
                )
            }
            binding.nextMonthLabel.text = requireContext().getString(
                R.string.empty
            ).format(
                viewModel.getMonthsTitleCase()[calendarMonth.yearMonth.plusMonths(1).monthValue - 1].orEmpty()
            )
            binding.nextMonthLabel.setOnClickListener {
                binding.calendarView.scrollToMonth(
                    calendarMonth.yearMonth.plusMonths(1)
                )
            }
        }
    }

    /**
     * Redraws the cells of the clicked day and of the currently shown day, then hands the day and
     * its unlock flag to the view model.
     */
    private fun navigateToPastDay(
        currentlySelectedDay: CalendarDay,
        isDayUnlocked: Boolean,
    ) {
        val dailyWorshipCurrentDate = (todayViewModel.currentDailyWorshipDate.value
            ?: dateTimeService.now())
        // Keeps only the calendar date, so it can be compared with the calendar's LocalDate cells.
        // For example, 2024-05-17T21:30+02:00 becomes 2024-05-17.
        val currentDateZeroHour = OffsetDateTime.of(
            dailyWorshipCurrentDate.year,
            dailyWorshipCurrentDate.monthValue,
            dailyWorshipCurrentDate.dayOfMonth,
            0,
            0,
            0,
            0,
            ZoneOffset.UTC,
        ).toLocalDate()
        isFromToday = false
        binding.calendarView.notifyDateChanged(currentlySelectedDay.date)
        binding.calendarView.notifyDateChanged(currentDateZeroHour)

        viewModel.validateAccess(currentlySelectedDay, isDayUnlocked)
    }

    private fun showCalendarTooltip(context: Context, view: View, day: CalendarDay) {
        // launchWhenResumed defers the tooltip until the fragment is resumed. doOnPreDraw then
        // waits until the day view is measured, so the tooltip anchors to its laid-out position.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            view.doOnPreDraw {
                tooltipBuilder.showCalendarTooltip(
                    context,
                    viewLifecycleOwner,
                    view,
                    viewModel.isPlusUser(),
                ) { showUnlockDWDialog(day.toOffsetDateTime(), day) }
            }
        }
    }

    /**
     * Order matters. The production flag bypasses every check first. Then clicks after today or
     * before the start date are ignored. Plus users and today's date open the day without the
     * unlocked flag, and any other day shows the unlock screen.
     */
    private fun onDayClick(day: CalendarDay) {
        when {
            ProductionToolsFeatureFlag.isEnabled() -> {
                navigateToPastDay(
                    currentlySelectedDay = day,
                    isDayUnlocked = true
                )
            }

            calendarHelper.isAfterToday(day) || calendarHelper.isBeforeStartDate(
                day,
                viewModel.getCalendarStartDate(),
            ) -> Unit

            else -> when {
                viewModel.isPlusUser() || calendarHelper.isSameDayOrToday(day) -> {
                    navigateToPastDay(day, false)
                }
                else -> {
                    showUnlockDWDialog(day.toOffsetDateTime(), day)
                }
            }
        }
    }

    /**
     * The screen tag and the calendarDay travel with the request; the result listener reads the
     * calendarDay back from the returned DailyWorshipType.
     */
    private fun showUnlockDWDialog(date: OffsetDateTime, calendarDay: CalendarDay) {
        gamificationNavigator?.navigateToUnlockContent(
            UnlockContentType.DailyWorshipType(
                screenTag = CALENDAR_SCREEN_TAG,
                date = date,
                calendarDay = calendarDay,
            )
        )
    }

    companion object {
        const val CALENDAR_SCREEN_TAG = "CalendarScreen"
        /**
         * Used as a Long because YearMonth.plusMonths and minusMonths take long values.
         */
        const val ONE_MONTH_COUNT = 1L
        const val TWELVE_MONTH_COUNT = 12L
    }
}
