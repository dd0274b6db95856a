/*
 * Runs the onboarding step where the user picks reminder days and a time, then either skips or
 * saves a daily-worship reminder. onCreateView first hands localized notification texts to
 * CreateReminderViewModel, then builds a Compose screen. That screen's continue callback checks
 * the exact-alarm permission, then the notification permission, and only then asks the view model
 * to save. The outcome returns through LiveData observed in onViewCreated. Success stores the
 * reminder, refreshes reminder contents through the activity-scoped view model, logs analytics and
 * moves to the widget step, while errors are shown to the user.
 */
package com.briralin.app.feature.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import com.briralin.app.BriralinActivityViewModel
import com.briralin.app.R
import com.briralin.app.feature.onboarding.coordinator.OnboardingViewModel
import com.briralin.app.feature.profile.reminder.create.CreateReminderViewModel
import com.briralin.core.analytics.interactor.ProfileAnalyticsInteractor
import com.briralin.core_ui.common_ui.bottomsheet.BottomSheetAlert
import com.briralin.core_ui.common_ui.dialog.DialogService
import com.briralin.core_ui.navigation.navigateSafe
import com.briralin.model.notifications.NotificationPermissionContext
import com.briralin.model.reminder.ExperienceType
import com.briralin.util.extension.findNavControllerSafe
import com.briralin.util.extension.hasExactAlarmPermission
import com.briralin.util.helper.NotificationPermissionHelper
import com.briralin.util.manager.StorageManager
import com.briralin.util.service.AnnouncementService
import com.briralin.util.service.LanguageService
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class OnboardingReminderFragment : Fragment() {

    /**
     * Both activity-scoped view models are shared with the host activity, so state set here
     * outlives this fragment.
     */
    private val onboardingViewModel: OnboardingViewModel by activityViewModel()
    private val activityViewModel: BriralinActivityViewModel by activityViewModel()
    /**
     * Scoped to this fragment and created with true as its construction parameter.
     */
    private val viewModel: CreateReminderViewModel by viewModel { parametersOf(true) }
    private val storageManager: StorageManager by inject()
    private val announcementService: AnnouncementService by inject()
    private val profileAnalyticsInteractor: ProfileAnalyticsInteractor by inject()
    private val languageService: LanguageService by inject()
    private val bottomSheetAlert: BottomSheetAlert by inject()
    private val dialogService: DialogService by inject()
    private var notificationPermissionHelper: NotificationPermissionHelper? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Stays null when the host activity does not implement NotificationPermissionHelper. In
        // that case the continue callback skips the notification check, because a null result is
        // not equal to false.
        notificationPermissionHelper = context as? NotificationPermissionHelper
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Falls back when there is no stored user or the user has no nickname, so the formatted
        // titles below never receive null.
        val userName = storageManager.user?.nickname ?: ""
        val reminderDailyWorshipTitle = getString(R.string.reminder_daily_worship)
        val mainNotificationTitle =
            getString(R.string.wake_up_title, userName)
        val mainNotificationBody = getString(R.string.wake_up_content)
        val coolDownNotificationTitle =
            getString(R.string.wind_down_title, userName)
        val coolDownNotificationBody = getString(R.string.wind_down_content)
        val windDownCTANotificationTitle =
            getString(R.string.reminders_wind_down_music_notification_body)

        // The texts are set before the screen exists, so any save started from the screen already
        // has them.
        viewModel.setNotificationTexts(
            reminderDailyWorshipTitle,
            mainNotificationTitle,
            mainNotificationBody,
            coolDownNotificationTitle,
            coolDownNotificationBody,
            windDownCTANotificationTitle
        )

        return ComposeView(requireContext()).apply {
            // Disposes the composition together with the fragment's view lifecycle rather than the
            // fragment itself, so a recreated view gets a fresh composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val currentLanguage = languageService.getCurrentLocale()
                OnboardingReminderContent(
                    currentLanguage,
                    { selectedDays, hour, minute ->
                        onboardingViewModel.sendContinueReminderButtonTapEvent()
                        // The checks run in order, and each tap takes only one branch. A tap that
                        // opens a permission prompt saves nothing, and saving happens only on a
                        // tap where both checks pass.
                        if (!requireContext().hasExactAlarmPermission()) {
                            initExactAlarmPermissionDialog()
                        } else if (notificationPermissionHelper?.hasNotificationPermission() == false) {
                            notificationPermissionHelper?.requestNotificationPermission(NotificationPermissionContext.REMINDER)
                        } else {
                            // Reminders between 3:00 and 14:59 count as wake-up reminders
                            val isWakeUpReminder = hour in 3..14
                            // The flag is set before save so the saved reminder carries it. For
                            // example, hour 14 gives true, while hours 15 and 2 give false;
                            // minutes never affect it.
                            viewModel.isWakeUp = isWakeUpReminder
                            viewModel.save(selectedDays, hour, minute, ExperienceType.DAILY_WORSHIP)
                        }
                    },
                    {
                        onboardingViewModel.sendSkipReminderButtonTapEvent()
                        navigateToOnboardingWidgetScreen()
                    },
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are bound to viewLifecycleOwner, which exists only after onCreateView returns.
        // They are removed when the view is destroyed, so a recreated view does not stack
        // duplicate observers.
        observeViewModel()
    }

    private fun initExactAlarmPermissionDialog() {
        val context = requireContext()
        bottomSheetAlert.createAlertBottomSheetDialog(
            context,
            "",
            dialogService.defaultRebrandedPositiveButtonConfiguration(context)
                .copy(
                    getString(R.string.button_allow),
                    action = {
                        openExactAlarmSettings()
                    },
                ),
            dialogService.defaultRebrandedPositiveButtonConfiguration(context)
                .copy(getString(R.string.not_now)),
            null,
            true,
            true,
            null,
        ).apply {
            // Forces the sheet fully open before it is shown.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            show()
        }
    }

    private fun openExactAlarmSettings() {
        val intent =
            Intent().apply {
                // Opens the system settings screen where the user can grant exact-alarm scheduling
                // to the app.
                action = ACTION_REQUEST_SCHEDULE_EXACT_ALARM
            }
        startActivity(intent)
    }

    private fun navigateToOnboardingWidgetScreen() {
        // Shared by the skip callback and the save-success observer, so both paths lead to the
        // widget step.
        findNavControllerSafe { navController ->
            navController.navigateSafe(
                OnboardingReminderFragmentDirections.actionOnboardingReminderFragmentToOnboardingWidgetFragment(),
            )
        }
    }

    private fun observeViewModel() {
        // The reminder is written to storage before the refresh call, so the activity's refresh
        // can find it among the stored reminders.
        viewModel.isSuccess.observe(viewLifecycleOwner) { reminder ->
            storageManager.saveNewReminder(reminder!!)
            // The activity fetches the stored reminders' contents and schedules their alarms.
            activityViewModel.updateRemindersContents(forceUpdate = true)

            // Reports the saved reminder's schedule and type, tagged with the fixed source label
            // onboarding.
            profileAnalyticsInteractor.sendReminder(
                true,
                reminder.repeatDays,
                reminder.hour,
                reminder.minutes,
                reminder.isWakeUp,
                reminder.experienceType,
                "onboarding",
            )
            navigateToOnboardingWidgetScreen()
        }

        viewModel.error.observe(viewLifecycleOwner) {
            // Errors leave the user on this screen, so they can adjust the reminder and tap
            // continue again.
            announcementService.showError(requireActivity(), it)
        }
    }
}
