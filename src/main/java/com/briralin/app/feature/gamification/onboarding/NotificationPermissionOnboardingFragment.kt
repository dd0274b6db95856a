/*
 * Runs an onboarding step that asks for notification permission and then moves on to the
 * tree-welcome screen. Once the ViewModel's arguments arrive, the fragment wires its buttons,
 * listens for the rationale sheet's result and runs every navigation function emitted by
 * navigateAway. Tapping allow goes through the system permission dialog or a rationale sheet,
 * which may open the notification settings page. Every path ends in navigateNext, which does
 * nothing while the arguments are null.
 */
package com.briralin.app.feature.gamification.onboarding

import android.Manifest
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.findNavController
import com.briralin.app.R
import com.briralin.app.SplashGraphDirections
import com.briralin.app.extensions.observeOrRestartActivityIfNull
import com.briralin.app.feature.auth.OnUserLoginCallback
import com.briralin.core_ui.common_ui.extensions.applyNavAndStatusBarInsets
import com.briralin.core_ui.extensions.openNotificationSettingsPage
import com.briralin.core_ui.navigation.navigateSafe
import com.briralin.model.arguments.splash.NotificationPermissionOnboardingArguments
import com.briralin.model.arguments.splash.NotificationPermissionRationaleDialogArguments
import com.briralin.model.arguments.splash.TreeWelcomeArguments
import com.briralin.util.extension.viewBinding
import com.briralin.util.helper.NotificationPermissionHelper
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.briralin.app.databinding.FragmentNotificationPermissionOnboardingBinding

class NotificationPermissionOnboardingFragment : Fragment(R.layout.fragment_notification_permission_onboarding) {

    private val binding by viewBinding(FragmentNotificationPermissionOnboardingBinding::bind)
    private val viewModel: NotificationPermissionOnboardingViewModel by viewModel()

    /**
     * Reads the current ViewModel value directly, so it is null until the arguments load.
     */
    private val args: NotificationPermissionOnboardingArguments?
        get() = viewModel.arguments.value as NotificationPermissionOnboardingArguments?
    var fromSettingsPage = false
    private var notificationPermissionHelper: NotificationPermissionHelper? = null
    private var onUserLoginCallback: OnUserLoginCallback? = null

    /**
     * Registered in a field initializer because activity-result launchers must be registered
     * before the fragment reaches STARTED.
     */
    private val notificationPermissionLauncher: ActivityResultLauncher<String> =
        initNotificationPermissionLauncher()

    private fun initNotificationPermissionLauncher(): ActivityResultLauncher<String> =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            // Regardless of what the user chose in the system permission flow,
            // proceed to the next screen in the onboarding.
            navigateNext()
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A safe cast: if the host activity does not implement the interface, the field stays null
        // and the permission check below counts as not granted.
        notificationPermissionHelper = context as? NotificationPermissionHelper
        onUserLoginCallback = context as? OnUserLoginCallback
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callback runs only with non-null arguments, so everything set up in
        // onArgumentsLoaded can rely on args being present.
        viewModel.arguments.observeOrRestartActivityIfNull(
            viewLifecycleOwner,
            requireActivity(),
        ) { onArgumentsLoaded(it) }
    }

    fun onArgumentsLoaded(arguments: NotificationPermissionOnboardingArguments) {
        initViews()
        setUpListeners()
        initObservers()
        // The observer is tied to the view lifecycle, so it is removed with the view. While
        // fromSettingsPage is false it does nothing on resume.
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                if (fromSettingsPage) navigateNext()
            }
        })
    }

    private fun initViews() {
        binding.root.applyNavAndStatusBarInsets()
    }

    private fun setUpListeners() {
        binding.allowRemindersBtn.setOnClickListener(::onAllowRemindersClick)
        binding.skipBtn.setOnClickListener(::onSkipClick)

        // The key must match the one the rationale sheet uses to publish its result.
        setFragmentResultListener("keyNotificationPermissionRationale") { key, bundle ->
            onRationaleResult(key, bundle)
        }
    }

    fun onAllowRemindersClick(view: View) {
        // If we already have native system permission, just go next.
        if (notificationPermissionHelper?.hasNotificationPermission() == true) {
            navigateNext()
            return
        }

        // Ask for the system notification permission (POST_NOTIFICATIONS) or show the rationale.
        requestNotificationPermissionOrShowRationale()
    }

    fun onSkipClick(view: View) {
        // User decides to skip notifications – continue onboarding flow.
        navigateNext()
    }

    private fun onRationaleResult(key: String, data: Bundle) {
        // Bundle.getBoolean returns false for a missing key, so a result without this flag is
        // treated as a decline and onboarding moves on.
        val didPressAllow = data.getBoolean("keyDidPressAllow")
        if (didPressAllow) {
            // Open system settings so the user can enable reminders.
            fromSettingsPage = true
            requireActivity().openNotificationSettingsPage()
        } else {
            navigateNext()
        }
    }

    private fun requestNotificationPermissionOrShowRationale() {
        // Only Android 13 and later have the POST_NOTIFICATIONS runtime permission. On older
        // versions the rationale sheet is the only path, and it leads to settings.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // True after an earlier denial. For example, on API 33 a first tap launches the system
            // dialog, but a tap after a denial shows the sheet instead.
            if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                showNotificationPermissionRationale()
                return
            }
            notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        } else {
            showNotificationPermissionRationale()
        }
    }

    private fun showNotificationPermissionRationale() {
        // The ViewModel receives the sheet's arguments and navigateToRationaleSheet. The observer
        // in initObservers runs any navigation function that navigateAway delivers.
        viewModel.saveSplashArgumentsAndNavigateAway(
            "Id_Notification_Permission_Rationale_Dialog_Arguments",
            NotificationPermissionRationaleDialogArguments(
                null,
                "ONBOARDING"
            ),
            ::navigateToRationaleSheet,
        )
    }

    fun navigateToRationaleSheet() {
        findNavController().navigateSafe(
            SplashGraphDirections.actionToNotificationPermissionRationaleBottomSheetDialog()
        )
    }

    private fun initObservers() {
        viewModel.navigateAway.observe(viewLifecycleOwner) { logAndInvokeNavigation(it) }
    }

    fun logAndInvokeNavigation(navigationAction: () -> Unit) {
        // Logs the runtime class name of the lambda before running it, so the log identifies which
        // navigation fired.
        viewModel.logNavigationMessage(navigationAction::class.java.name)
        navigationAction.invoke()
    }

    fun navigateNext() {
        // If the arguments have not loaded, this does nothing, including when it is called from
        // the permission callback or on resume.
        args?.let {
            viewModel.saveSplashArgumentsAndNavigateAway(
                "Id_Tree_Welcome_Arguments",
                TreeWelcomeArguments(it.isOnboarding),
                ::navigateToTreeWelcome
            )
        }
    }

    fun navigateToTreeWelcome() {
        findNavController().navigateSafe(
            NotificationPermissionOnboardingFragmentDirections.actionNotificationPermissionOnboardingFragmentToTreeWelcomeFragment()
        )
    }
}
