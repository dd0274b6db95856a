/*
 * Screen for creating or editing one reminder, either wake-up or wind-down. On view creation it
 * gives the view model localized notification texts, fills the views from the navigation args,
 * attaches listeners, then observes the view model. Weekday toggles report each change to the view
 * model, and its days LiveData decides whether Save is enabled. Save reads the time picker and the
 * checked buttons and hands them to the view model. When isSuccess emits a reminder, the fragment
 * stores it, sends analytics and navigates up. In survey mode it trims the choices, preselects
 * days and may ask for notification permission.
 */
package com.briralin.app.feature.profile.reminder.create

import android.content.Context
import android.os.Bundle
import android.text.format.DateFormat
import android.view.View

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.briralin.app.BriralinActivityViewModel
import com.briralin.app.R
import com.briralin.app.databinding.FragmentCreateReminderBinding
import com.briralin.app.feature.home.TodayViewModel
import com.briralin.app.feature.music.track.minimisedPlayer.MinimisedPlayerActions
import com.briralin.app.util.view.ViewElevationOnNestedScrollListener
import com.briralin.core.analytics.interactor.ProfileAnalyticsInteractor
import com.briralin.core_ui.common_ui.extensions.applySystemWindowInsetsPadding
import com.briralin.core_ui.common_ui.extensions.gone
import com.briralin.core_ui.common_ui.extensions.setSafeGuardOnClickListener
import com.briralin.model.notifications.NotificationPermissionContext
import com.briralin.model.reminder.ExperienceType
import com.briralin.model.reminder.Reminder
import com.briralin.util.extension.viewBinding
import com.briralin.util.helper.NotificationPermissionHelper
import com.briralin.util.manager.StorageManager
import com.briralin.util.service.AnnouncementService
import com.briralin.util.service.LanguageService

import java.text.DateFormatSymbols

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class CreateReminderFragment : Fragment(R.layout.fragment_create_reminder) {

    /**
     * True if either the navigation argument or the host activity's "isWakeUp" intent extra is
     * set. It is lazy because args and activity cannot be read at construction; the value is fixed
     * at first use, which happens when the view model is built.
     */
    private val isWakeUpReminder: Boolean by lazy {
        args.isWakeUp || activity?.intent?.getBooleanExtra("isWakeUp", false) == true
    }
    private val todayViewModel: TodayViewModel by activityViewModel()
    /**
     * The view model receives the wake-up flag as a parameter, and initViews later reads it back
     * through viewModel.isWakeUp.
     */
    private val viewModel: CreateReminderViewModel by viewModel { parametersOf(isWakeUpReminder) }
    private val binding: FragmentCreateReminderBinding by viewBinding(
        viewBindingFactory = FragmentCreateReminderBinding::bind
    )
    private val minimisedPlayerActions: MinimisedPlayerActions by activityViewModel<BriralinActivityViewModel>()
    /**
     * Set in onAttach only when the host implements NotificationPermissionHelper; otherwise it
     * stays null and no permission request is made.
     */
    private var notificationPermissionHelper: NotificationPermissionHelper? = null
    private val announcementService: AnnouncementService by inject()
    private val internalStorageManager: StorageManager by inject()
    private val profileAnalyticsInteractor: ProfileAnalyticsInteractor by inject()
    private val args: CreateReminderFragmentArgs by navArgs()
    private val languageService: LanguageService by inject()

    /**
     * Appends the given day number only when that toggle has its repeat flag set.
     */
    private fun addDayIfSelected(
        days: MutableList<Int>,
        dayView: RepeatWeekDay,
        dayOfTheWeek: Int
    ) {
        if (dayView.isRepeatSelected) {
            days.add(dayOfTheWeek)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        notificationPermissionHelper = context as? NotificationPermissionHelper
    }

    override fun onDestroy() {
        super.onDestroy()
        // Paired with onResume: the minimised player is hidden while this screen is resumed and
        // shown again only when the fragment is destroyed.
        minimisedPlayerActions.notifyMinimisedPlayerVisibility(true)
    }

    override fun onResume() {
        super.onResume()
        minimisedPlayerActions.notifyMinimisedPlayerVisibility(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.applySystemWindowInsetsPadding(
            top = true,
            bottom = true
        )

        // Falls back to an empty nickname when no user is stored, so the formatted titles still
        // build.
        val userNickname = internalStorageManager.getUser()?.nickname.orEmpty()
        // The view model gets its notification strings from resources here, before any save can
        // happen.
        viewModel.setNotificationTexts(
            dailyWorshipText = getString(R.string.reminder_daily_worship),
            wakeUpTitle = getString(R.string.wake_up_title, userNickname),
            wakeUpText = getString(R.string.wake_up_content),
            windDownTitle = getString(R.string.wind_down_title, userNickname),
            meditationWindDownText = getString(R.string.wind_down_content),
            musicWindDownText = getString(R.string.reminders_wind_down_music_notification_body)
        )

        // initViews runs first because it may select weekday toggles and check type buttons, and
        // those selections feed the view model before the observers start.
        initViews()
        initListeners()
        initObservers()
        requestNotificationsPermissionIfNecessary()
    }

    /**
     * Picks the button matching a type within the wake-up or wind-down group. Any type other than
     * DAILY_WORSHIP and MEDITATION maps to a music button.
     */
    private fun getButtonIdForExperienceType(experienceType: ExperienceType): Int {
        return when (experienceType) {
            ExperienceType.DAILY_WORSHIP -> {
                if (isWakeUpReminder) {
                    R.id.dailyWorshipWakeUpBtn
                } else {
                    R.id.dailyWorshipWindDownBtn
                }
            }

            ExperienceType.MEDITATION -> {
                if (isWakeUpReminder) {
                    R.id.meditationBtn
                } else {
                    R.id.sleepMeditationBtn
                }
            }

            else -> {
                if (isWakeUpReminder) {
                    R.id.musicBtn
                } else {
                    R.id.sleepMusicBtn
                }
            }
        }
    }

    /**
     * Indexes are zero-based and Monday-first, so callers pass a day number minus one (Sunday, 7,
     * becomes index 6). Anything outside 0 to 6 throws.
     */
    private fun getDayViewForIndex(index: Int): RepeatWeekDay {
        return when (index) {
            0 -> binding.mondayView
            1 -> binding.tuesdayView
            2 -> binding.wednesdayView
            3 -> binding.thursdayView
            4 -> binding.fridayView
            5 -> binding.saturdayView
            6 -> binding.sundayView
            else -> {
                throw IllegalArgumentException("Week day index not supported")
            }
        }
    }

    /**
     * Returns day numbers 1 (Monday) to 7 (Sunday) in week order, whatever order they were tapped
     * in. With Wednesday and Sunday selected the result is [3, 7]; with none it is empty.
     */
    private fun getDaysToRepeat(): List<Int> {
        val days = mutableListOf<Int>()
        with(binding) {
            addDayIfSelected(days, mondayView, 1)
            addDayIfSelected(days, tuesdayView, 2)
            addDayIfSelected(days, wednesdayView, 3)
            addDayIfSelected(days, thursdayView, 4)
            addDayIfSelected(days, fridayView, 5)
            addDayIfSelected(days, saturdayView, 6)
            addDayIfSelected(days, sundayView, 7)
        }
        return days
    }

    /**
     * Only the buttons of the active group are checked. If neither daily worship nor music is
     * checked, including when nothing is checked, the result is MEDITATION.
     */
    private fun getExperienceType(): ExperienceType {
        val type = when {
            isWakeUpReminder && binding.dailyWorshipWakeUpBtn.isChecked -> {
                ExperienceType.DAILY_WORSHIP
            }

            isWakeUpReminder && binding.musicBtn.isChecked -> {
                ExperienceType.MUSIC
            }

            !isWakeUpReminder && binding.dailyWorshipWindDownBtn.isChecked -> {
                ExperienceType.DAILY_WORSHIP
            }

            !isWakeUpReminder && binding.sleepMusicBtn.isChecked -> {
                ExperienceType.MUSIC
            }

            else -> ExperienceType.MEDITATION
        }
        return type
    }

    private fun initListeners() {
        with(binding) {

            // Both the toolbar back arrow and Not now leave without saving anything.
            toolbar.setNavigationOnClickListener { _ ->
                findNavController().navigateUp()
            }

            container.setOnScrollChangeListener(
                ViewElevationOnNestedScrollListener(arrayOf(appBar))
            )

            notNowButton.setSafeGuardOnClickListener {
                findNavController().navigateUp()
            }

            saveButton.setSafeGuardOnClickListener {
                onSaveClicked()
            }
        }
    }

    private fun initObservers() {
        with(viewModel) {
            // When the flag is true, the button for viewModel.selectedExperienceType is re-checked
            // in the visible group; otherwise daily worship is checked. Either check fires the
            // group listener from initViews, which writes getExperienceType back to the view
            // model.
            checkPreviouslySelectedExperienceType.observe(viewLifecycleOwner) { experienceType ->
                if (experienceType == true) {
                    val buttonId = getButtonIdForExperienceType(selectedExperienceType)
                    if (isWakeUpReminder) {
                        binding.wakeUpReminderTypeGroup.check(buttonId)
                    } else {
                        binding.sleepReminderTypeGroup.check(buttonId)
                    }
                } else {
                    val buttonId = if (isWakeUpReminder) {
                        R.id.dailyWorshipWakeUpBtn
                    } else {
                        R.id.dailyWorshipWindDownBtn
                    }
                    if (isWakeUpReminder) {
                        binding.wakeUpReminderTypeGroup.check(buttonId)
                    } else {
                        binding.sleepReminderTypeGroup.check(buttonId)
                    }
                }
            }

            viewModel.error.observe(viewLifecycleOwner) { error ->
                announcementService.showError(requireActivity(), error)
            }

            // The emitted reminder is the one the view model built. Whether it is updated or
            // stored as new depends on reminderToEdit, the same test onSaveClicked uses to choose
            // update or save.
            viewModel.isSuccess.observe(viewLifecycleOwner) { reminder ->
                if (args.reminderToEdit != null) {
                    updateReminder(reminder)
                } else {
                    saveReminder(reminder)
                }
                findNavController().navigateUp()
            }

            // Save is enabled only while at least one day is chosen. Each day number 1 to 7 is
            // mapped to its toggle, and only unselected toggles are switched on, so this observer
            // never clears a selection.
            viewModel.days.observe(viewLifecycleOwner) { days ->
                setSaveButtonEnabled(days.isNotEmpty())

                days.forEach {
                    val view = getDayViewForIndex(it - 1)
                    if (!view.isRepeatSelected) {
                        view.setIsSelected(true)
                    }
                }
            }
        }
    }

    private fun initViews() {
        binding.wakeUpReminderTypeGroup.setOnCheckedChangeListener { _, _ ->
            viewModel.selectedExperienceType = getExperienceType()
        }

        binding.sleepReminderTypeGroup.setOnCheckedChangeListener { _, _ ->
            viewModel.selectedExperienceType = getExperienceType()
        }

        // A new reminder starts with Save disabled until a day is picked; when editing, the button
        // keeps its layout state until the days observer updates it.
        if (args.reminderToEdit == null) {
            setSaveButtonEnabled(false)
        }

        // repeatDays may be null for a new reminder, in which case no day starts selected.
        initWeekDays(args.reminderToEdit?.repeatDays)

        // Editing prefills the picker and checks a type button using the reminder's own isWakeUp.
        // These buttons sit in the groups whose listeners were set just above, so checking one
        // also updates viewModel.selectedExperienceType.
        args.reminderToEdit?.let { reminder ->
            binding.timePicker.setHour(reminder.hour)
            binding.timePicker.setMinute(reminder.minutes)

            when (reminder.experienceType) {
                ExperienceType.DAILY_WORSHIP -> {
                    if (reminder.isWakeUp) {
                        binding.dailyWorshipWakeUpBtn.isChecked = true
                    } else {
                        binding.dailyWorshipWindDownBtn.isChecked = true
                    }
                }

                ExperienceType.MEDITATION -> {
                    if (reminder.isWakeUp) {
                        binding.meditationBtn.isChecked = true
                    } else {
                        binding.sleepMeditationBtn.isChecked = true
                    }
                }

                else -> {
                    if (reminder.isWakeUp) {
                        binding.musicBtn.isChecked = true
                    } else {
                        binding.sleepMusicBtn.isChecked = true
                    }
                }
            }
        }

        val toolbarTitleRes =
            if (viewModel.isWakeUp) R.string.wake_up else R.string.wind_down
        val headerTitleRes =
            if (viewModel.isWakeUp) R.string.wake_up_experience else R.string.wind_down_experience
        val headerIconRes =
            if (viewModel.isWakeUp) R.drawable.bic_sun_outline else R.drawable.bic_moon_outline

        binding.toolbarTitle.setText(toolbarTitleRes)
        binding.wakeUpLabel.setText(headerTitleRes)
        binding.wakeUpIcon.setImageResource(headerIconRes)
        // Exactly one of the two type groups is visible, matching the wake-up flag.
        binding.wakeUpReminderTypeGroup.isVisible = viewModel.isWakeUp
        binding.sleepReminderTypeGroup.isVisible = !viewModel.isWakeUp
        // The picker follows the device's 12/24-hour setting.
        binding.timePicker.setIs24HourView(DateFormat.is24HourFormat(requireContext()))

        // Survey setup runs last so it overrides the title and visibility set above.
        setUpViewsForSurveyIfNecessary()
    }

    private fun initWeekDays(initialDays: List<Int>?) {
        // Stored day numbers 1 to 7 become zero-based toggle indexes.
        val selectedDays = initialDays?.map { day -> day - 1 }
        // shortWeekdays has an empty entry at index 0 and then runs from Sunday to Saturday.
        // Removing blanks and taking the first letter gives seven labels, for example S M T W T F
        // S in English.
        val pattern = DateFormatSymbols(languageService.getCurrentLocale()).shortWeekdays
            .filter { it.isNotBlank() }
            .map {
                it.first()
            }.toMutableList()
        // The week starts on Sunday here; move it to the end so Monday comes first
        val temp = pattern[0]
        // After the rotation the English labels read M T W T F S S, matching the Monday-first
        // indexes of getDayViewForIndex.
        pattern.removeAt(0)
        pattern.add(temp)

        pattern.forEachIndexed { index, label ->
            val day = getDayViewForIndex(index)

            // Reports index + 1, so the view model gets the same 1 = Monday to 7 = Sunday
            // numbering that getDaysToRepeat uses.
            day.addIsSelectedListener { isSelected ->
                if (isSelected) {
                    viewModel.addDay(index + 1)
                } else {
                    viewModel.removeDay(index + 1)
                }
            }

            day.setText(label.toString())

            // Preselects the day when it is in the initial list, which for an edited reminder
            // restores its repeat days.
            if (selectedDays?.contains(index) == true) {
                day.setIsSelected(true)
            }
        }
    }

    private fun isFromSurvey(): Boolean {
        return args.isFromSurvey
    }

    /**
     * Days come from the toggle views and the type from the checked buttons. An edit keeps the
     * existing reminder id. In survey mode the toast appears right away, without waiting for
     * isSuccess.
     */
    private fun onSaveClicked() {
        val reminderDays = getDaysToRepeat()
        val experienceType = getExperienceType()
        args.reminderToEdit?.let { reminder ->
            viewModel.update(reminder.id, reminderDays, binding.timePicker.hour, binding.timePicker.minute, experienceType)
        } ?: run {
            viewModel.save(reminderDays, binding.timePicker.hour, binding.timePicker.minute, experienceType)
        }
        if (isFromSurvey()) {
            val message = getString(R.string.toast_reminders_set)
            announcementService.showToastMessage(requireActivity(), message)
        }
    }

    /**
     * Only in survey mode, and only when a helper exists and notification permission is not yet
     * granted.
     */
    private fun requestNotificationsPermissionIfNecessary() {
        if (isFromSurvey()) {
            val permissionHelper = notificationPermissionHelper
            val shouldRequest = permissionHelper != null && !permissionHelper.hasNotificationPermission()
            if (shouldRequest) {
                permissionHelper?.requestNotificationPermission(NotificationPermissionContext.REMINDER)
            }
        }
    }

    /**
     * Stores the new reminder, then reports it to analytics with isAdded set to true.
     */
    private fun saveReminder(reminder: Reminder) {
        internalStorageManager.saveNewReminder(reminder)
        profileAnalyticsInteractor.sendReminder(
            isAdded = true,
            days = reminder.repeatDays,
            hour = reminder.hour,
            minute = reminder.minutes,
            isWakeup = reminder.isWakeUp,
            experienceType = reminder.experienceType
        )
    }

    private fun setSaveButtonEnabled(isEnabled: Boolean) {
        binding.saveButton.isEnabled = isEnabled
    }

    /**
     * Hides the header and every type button except dailyWorshipWakeUpBtn, so in wake-up mode
     * daily worship is the only visible choice. It then runs initWeekDays again to preselect days
     * 1 through maxReminderDays; a maximum of 5 selects Monday to Friday.
     */
    private fun setUpViewsForSurveyIfNecessary() {
        if (isFromSurvey()) {
            binding.toolbarTitle.text = getString(R.string.screen_title_reminders)
            binding.wakeUpLabel.gone()
            binding.wakeUpIcon.gone()
            binding.dailyWorshipWindDownBtn.gone()
            binding.musicBtn.gone()
            binding.meditationBtn.gone()
            binding.sleepMeditationBtn.gone()
            binding.sleepMusicBtn.gone()

            initWeekDays((1..todayViewModel.maxReminderDays).toList())
        }
    }

    /**
     * Replaces the stored reminder, then sends the edited values to analytics.
     */
    private fun updateReminder(newReminder: Reminder) {
        internalStorageManager.updateReminder(newReminder)
        profileAnalyticsInteractor.sendReminderEdited(
            newReminder.repeatDays,
            newReminder.hour,
            newReminder.minutes,
            newReminder.isWakeUp,
            newReminder.experienceType
        )
    }
}
