/*
 * Shows an onboarding screen about the tree and moves on to the notification-permission onboarding
 * step when Continue is tapped. Wiring waits until the view model's arguments LiveData delivers a
 * value. Only then are the back handling, the navigateAway observer and the button listener set
 * up. On tap, the view model receives the next screen's arguments together with a navigation
 * callback. Functions that arrive through navigateAway are logged and then invoked.
 */
package com.briralin.app.feature.auth.signup

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.briralin.app.R
import com.briralin.app.databinding.FragmentTreeIntroOnboardingBinding
import com.briralin.app.extensions.observeOrRestartActivityIfNull
import com.briralin.core_ui.common_ui.extensions.applyNavAndStatusBarInsets
import com.briralin.core_ui.navigation.navigateSafe
import com.briralin.model.arguments.splash.NotificationPermissionOnboardingArguments
import com.briralin.model.arguments.splash.TreeIntroOnboardingArguments
import com.briralin.util.extension.addOnBackPressedCallback
import com.briralin.util.extension.viewBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class TreeIntroOnboardingFragment : Fragment(R.layout.fragment_tree_intro_onboarding) {
    private val binding by viewBinding(FragmentTreeIntroOnboardingBinding::bind)
    private val viewModel: TreeIntroOnboardingViewModel by viewModel()

    /**
     * The value is re-read from the LiveData on every access, so it is null until the arguments
     * have arrived.
     */
    private val args get() = viewModel.arguments.value

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.applyNavAndStatusBarInsets()
        viewModel.arguments.observeOrRestartActivityIfNull(viewLifecycleOwner, requireActivity(), ::onArgumentsLoaded)
        // This runs on every view creation, whether or not the arguments have arrived yet.
        viewModel.warmDailyWorshipCache()
    }

    /**
     * The helpers called below read args rather than this parameter.
     */
    private fun onArgumentsLoaded(arguments: TreeIntroOnboardingArguments) {
        disableBackNavigation()
        setUpObservers()
        setUpListener()
    }

    // During onboarding the back press is swallowed.
    private fun disableBackNavigation() {
        // When args is null it counts as not onboarding, and the normal back behavior is kept.
        if (args?.isOnboarding == true) {
            addOnBackPressedCallback { }
        }
    }

    private fun setUpListener() {
        binding.continueBtn.setOnClickListener {
            viewModel.saveSplashArgumentsAndNavigateAway(
                "Id_Notification_Permission_Onboarding_Arguments",
                NotificationPermissionOnboardingArguments(isOnboarding = args?.isOnboarding ?: false),
                ::navigateToNotificationPermission,
            )
        }
    }

    private fun navigateToNotificationPermission() {
        findNavController().navigateSafe(
            TreeIntroOnboardingFragmentDirections.actionTreeIntroOnboardingFragmentToNotificationPermissionOnboardingFragment(),
        )
    }

    private fun setUpObservers() {
        viewModel.navigateAway.observe(viewLifecycleOwner, ::logNavigationAndInvoke)
    }

    private fun logNavigationAndInvoke(function: () -> Unit) {
        // The logged text is the runtime class name of the function object, not a destination
        // name.
        viewModel.logNavigationMessage(function::class.java.name)
        function.invoke()
    }
}
