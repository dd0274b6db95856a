/*
 * Shows the user's reminders in a list and lets them add, edit, delete and toggle them, with
 * adding and toggling gated behind exact-alarm and notification permission checks. onViewCreated
 * hands localized notification texts to the view model, wires views, listeners and observers, then
 * asks the view model to load reminders. Each emitted list schedules or cancels every reminder
 * through ReminderScheduler, is submitted to the adapter with an optional empty placeholder, and
 * is saved to storage. The adapter's callbacks route toggles, deletions and taps back here, and
 * StorageManager's stored copy decides whether a toggle changed anything.
 */
package com.briralin.app.feature.profile.reminder.list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.briralin.app.R
import com.briralin.app.databinding.BottomSheetReminderTypeBinding
import com.briralin.app.databinding.FragmentReminderBinding
import com.briralin.app.feature.profile.reminder.ReminderScheduler
import com.briralin.app.util.view.ViewElevationOnScrollListener
import com.briralin.core.analytics.interactor.ProfileAnalyticsInteractor
import com.briralin.core.analytics.interactor.UserPropertyAnalyticsInteractor
import com.briralin.core_ui.common_ui.bottomsheet.BottomSheetAlert
import com.briralin.core_ui.common_ui.dialog.DialogService
import com.briralin.core_ui.common_ui.extensions.applySystemWindowInsetsPadding
import com.briralin.core_ui.navigation.navigateSafe
import com.briralin.model.notifications.NotificationPermissionContext
import com.briralin.model.reminder.Reminder
import com.briralin.util.extension.hasExactAlarmPermission
import com.briralin.util.extension.viewBinding
import com.briralin.util.helper.NotificationPermissionHelper
import com.briralin.util.manager.StorageManager
import com.briralin.util.service.AnnouncementService
import com.briralin.util.service.DateTimeService
import com.briralin.util.service.LanguageService
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ReminderFragment : Fragment(R.layout.fragment_reminder) {

    private val binding by viewBinding(FragmentReminderBinding::bind)
    private val viewModel: ReminderViewModel by viewModel()
    private val internalStorageManager: StorageManager by inject()
    private val reminderScheduler: ReminderScheduler by inject()
    private val dateTimeService: DateTimeService by inject()
    private val languageService: LanguageService by inject()
    private val dialogService: DialogService by inject()
    private val announcementService: AnnouncementService by inject()
    private val profileAnalyticsInteractor: ProfileAnalyticsInteractor by inject()
    private val userPropertyAnalyticsInteractor: UserPropertyAnalyticsInteractor by inject()
    private val bottomSheetAlert: BottomSheetAlert by inject()
    /**
     * Set in onAttach only when the host context implements NotificationPermissionHelper. While it
     * is null, the `== false` checks below are not true, so the notification permission step is
     * skipped.
     */
    private var notificationPermissionHelper: NotificationPermissionHelper? = null
    /**
     * Built lazily on first access, so languageService.currentLocale is read once at that moment.
     * Its three callbacks are this fragment's switch, delete and item-click handlers.
     */
    private val adapter by lazy {
        ReminderAdapter(
            dateTimeService,
            ::onSwitchClicked,
            ::onReminderDeleted,
            ::onReminderItemClicked,
            languageService.currentLocale
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The safe cast yields null instead of throwing when the host does not implement the
        // interface.
        notificationPermissionHelper = context as? NotificationPermissionHelper?
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.applySystemWindowInsetsPadding(left = true, right = true)
        // A missing user or nickname becomes an empty string, and that value is inserted into the
        // wake-up and wind-down titles.
        val nickname = internalStorageManager.getUser()?.nickname.orEmpty()

        // These are resolved here from the fragment's resources and handed over before
        // loadReminders is called.
        viewModel.setNotificationTexts(
            dailyWorshipText = getString(R.string.reminder_daily_worship),
            wakeUpTitle = getString(R.string.wake_up_title, nickname),
            wakeUpText = getString(R.string.wake_up_content),
            windDownTitle = getString(R.string.wind_down_title, nickname),
            meditationWindDownText = getString(R.string.wind_down_content),
            musicWindDownText = getString(R.string.reminders_wind_down_music_notification_body)
        )

        initViews()
        initListeners()
        initObservers()
        viewModel.loadReminders()
    }

    /**
     * Wraps each reminder as a row and appends the placeholder last when shouldShowEmptyView
     * allows it. For example, two disabled reminders give SimpleReminder, SimpleReminder,
     * EmptyView; one enabled reminder gives only its row; an empty list gives only EmptyView.
     */
    private fun formatReminderList(reminders: List<Reminder>): List<ReminderListItem> {
        val finalList = mutableListOf<ReminderListItem>()
        val reminderItems = reminders.map { ReminderListItem.SimpleReminder(it) }
        finalList.addAll(reminderItems)

        if (shouldShowEmptyView(reminders)) finalList += ReminderListItem.EmptyView

        return finalList
    }

    /**
     * Only the Allow button gets an action, which opens the system exact-alarm settings. The Not
     * now button is given no action of its own.
     */
    private fun initExactAlarmPermissionDialog() {
        val context = binding.root.context
        bottomSheetAlert.showAlertBottomSheet(
            context,
            message = getString(R.string.reminder_permissions_required_message),
            positiveButtonConfiguration = dialogService.defaultRebrandedPositiveButtonConfiguration(context)
                .copy(getString(R.string.button_allow)) {
                    openExactAlarmSettings()
                },
            negativeButtonConfiguration = dialogService.defaultRebrandedPositiveButtonConfiguration(context)
                .copy(getString(R.string.not_now)),
            title = getString(R.string.reminder_permissions_required_title)
        )
    }

    private fun initListeners() {
        binding.toolbar.setNavigationOnClickListener(::onToolbarNavigationClicked)
        binding.recyclerView.addOnScrollListener(ViewElevationOnScrollListener(arrayOf(binding.appBar)))
        binding.addNewReminderBtn.setOnClickListener(::onAddReminderClicked)
    }

    private fun initObservers() {
        // Every observer is bound to viewLifecycleOwner, so it stops with the view and is
        // registered afresh when the view is recreated.
        viewModel.error.observe(viewLifecycleOwner, ::showErrorMessage)
        viewModel.reminders.observe(viewLifecycleOwner, ::onRemindersLoaded)
        viewModel.updatedReminders.observe(viewLifecycleOwner, ::sendRemindersAnalytics)
        viewModel.invalidReminder.observe(viewLifecycleOwner, ::onInvalidReminder)
        viewModel.isLoading.observe(viewLifecycleOwner, binding.loadingIndicator::setIsLoading)
    }

    private fun initViews() {
        binding.recyclerView.adapter = adapter
        binding.toolbarTitle.isSelected = true
    }

    private fun sendRemindersAnalytics(reminderList: List<Reminder>) {
        userPropertyAnalyticsInteractor.sendReminders(reminderList)
    }

    /**
     * For a reminder the view model reports as invalid, only its scheduled alarm is cancelled
     * here.
     */
    private fun onInvalidReminder(reminder: Reminder) {
        reminderScheduler.cancelReminder(requireContext(), reminder)
    }

    /**
     * Deletion itself is left to the view model. The analytics event reuses the deleted reminder's
     * fields with isAdded = false.
     */
    private fun onReminderDeleted(reminder: Reminder) {
        viewModel.delete(reminder)

        profileAnalyticsInteractor.sendReminder(
            isAdded = false,
            days = reminder.repeatDays,
            hour = reminder.hour,
            minute = reminder.minutes,
            isWakeup = reminder.isWakeUp,
            experienceType = reminder.experienceType
        )
    }

    /**
     * Opens the create screen in edit mode by passing the tapped reminder; the new-reminder path
     * passes null instead.
     */
    private fun onReminderItemClicked(reminder: Reminder) {
        findNavController().navigateSafe(
            ReminderFragmentDirections.actionReminderFragmentToCreateReminderFragment(
                isFromSurvey = false,
                isWakeUp = reminder.isWakeUp,
                reminderToEdit = reminder
            )
        )
    }

    /**
     * reminder.isEnabled is treated as the requested state. If either permission is missing, the
     * prompt is shown and the reminder is forced inactive in the view model, so the switch does
     * not stay on without permission.
     */
    private fun onSwitchClicked(reminder: Reminder) {
        val context = requireContext()
        if (!context.hasExactAlarmPermission()) {
            initExactAlarmPermissionDialog()
            viewModel.updateIsReminderActive(reminder.id, false)
            return
        }

        if (notificationPermissionHelper?.hasNotificationPermission() == false) {
            notificationPermissionHelper?.requestNotificationPermission(NotificationPermissionContext.REMINDER)
            viewModel.updateIsReminderActive(reminder.id, false)
            return
        }

        // The stored copy is the reference. An unknown id, or an enabled flag equal to the stored
        // one, ends the method with no view model update, storage write or analytics. For example,
        // stored true with incoming true returns here, while stored true with incoming false
        // continues.
        val currentReminder = internalStorageManager.getReminder(reminder.id)
        if (currentReminder == null || currentReminder.isEnabled == reminder.isEnabled) return

        // The view model and storage are both updated so the shown list and the persisted copy
        // agree.
        viewModel.updateIsReminderActive(reminder.id, reminder.isEnabled)

        internalStorageManager.updateReminderEnabledStatus(reminder)

        profileAnalyticsInteractor.sendReminderActive(
            isActive = reminder.isEnabled,
            days = reminder.repeatDays,
            hour = reminder.hour,
            minute = reminder.minutes,
            isWakeup = reminder.isWakeUp,
            experienceType = reminder.experienceType
        )
    }

    // The empty placeholder shows when there are no reminders, or when the limit is reached and all are disabled.
    private fun shouldShowEmptyView(reminders: List<Reminder>): Boolean {
        // With REMINDERS_LIMIT = 2, two disabled reminders show the placeholder, a single disabled
        // reminder does not, and two reminders with one enabled do not.
        return (reminders.size == REMINDERS_LIMIT && reminders.firstOrNull { it.isEnabled } == null) ||
                reminders.isEmpty()
    }

    /**
     * The outcome of the settings screen is not observed, so permission is checked again on the
     * next add or toggle.
     */
    private fun openExactAlarmSettings() {
        val intent = Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM)
        startActivity(intent)
    }

    /**
     * A new dialog is built on each call. Checking any option navigates to the create screen with
     * reminderToEdit = null, where every id other than wakeUpBtn counts as non-wake-up, and then
     * the sheet is dismissed.
     */
    private fun showReminderTypePickerDialog() {
        val dialog = BottomSheetDialog(binding.root.context)
        val bottomSheetBinding = BottomSheetReminderTypeBinding
            .inflate(layoutInflater, binding.root, false)
            .apply {
                reminderTypeGroup.setOnCheckedChangeListener { _, checkedId ->
                    val isWakeUp = checkedId == R.id.wakeUpBtn
                    findNavController().navigateSafe(
                        ReminderFragmentDirections
                            .actionReminderFragmentToCreateReminderFragment(
                                isFromSurvey = false,
                                isWakeUp = isWakeUp,
                                reminderToEdit = null
                            )
                    )
                    dialog.dismiss()
                }
            }
        dialog.setContentView(bottomSheetBinding.root)
        dialog.show()
    }

    private fun showErrorMessage(message: String) {
        announcementService.showError(requireActivity(), message)
    }

    /**
     * Every emitted list is mirrored to the alarm scheduler: enabled reminders are scheduled and
     * disabled ones cancelled. After that the list is shown and saved to storage, and only then is
     * shouldUpdateCache reset to false.
     */
    private fun onRemindersLoaded(reminders: List<Reminder>) {
        reminders.forEach {
            if (it.isEnabled) {
                reminderScheduler.scheduleReminder(requireContext(), it)
            } else {
                reminderScheduler.cancelReminder(requireContext(), it)
            }
        }
        adapter.submitList(formatReminderList(reminders))
        internalStorageManager.saveReminders(reminders)
        viewModel.shouldUpdateCache = false
    }

    /**
     * The checks run in order: exact-alarm permission first, then notification permission. The
     * type picker opens only when neither prompt is needed.
     */
    private fun onAddReminderClicked(view: View) {
        val context = requireContext()
        when {
            !context.hasExactAlarmPermission() -> initExactAlarmPermissionDialog()
            notificationPermissionHelper?.hasNotificationPermission() == false ->
                notificationPermissionHelper?.requestNotificationPermission(NotificationPermissionContext.REMINDER)
            else -> showReminderTypePickerDialog()
        }
    }

    private fun onToolbarNavigationClicked(view: View) {
        findNavController().navigateUp()
    }

    companion object {
        /**
         * This is the reminder count at which a list with every reminder disabled still shows the
         * empty placeholder.
         */
        private const val REMINDERS_LIMIT = 2
    }
}
