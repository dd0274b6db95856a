/*
 * Shows the onboarding tree growth screen using the tree welcome layout. It sets the texts, hides
 * the week view, moves the animation down and plays a light or dark Lottie animation loaded from a
 * URL. onViewCreated applies the insets, then runs initViews, then setUpListeners. Continue asks
 * the shared onboarding view model's coordinator to show sign-up and sends a tap event. Back, from
 * either the system or the back icon, navigates up and then advances the screen priority
 * presenter.
 */
package com.briralin.app.feature.onboarding

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.briralin.app.R
import com.briralin.app.ScreenPriorityPresenter
import com.briralin.app.databinding.FragmentTreeWelcomeBinding
import com.briralin.app.feature.onboarding.coordinator.OnboardingViewModel
import com.briralin.app.util.view.setAnimationFromUrlSafe
import com.briralin.core_ui.common_ui.extensions.applyNavAndStatusBarInsets
import com.briralin.core_ui.common_ui.extensions.gone
import com.briralin.core_ui.common_ui.extensions.setChildViewMargins
import com.briralin.core_ui.common_ui.extensions.setChildViewVisibility
import com.briralin.core_ui.extensions.getDp
import com.briralin.core_ui.navigation.navigateUpSafe
import com.briralin.util.extension.addOnBackPressedCallback
import com.briralin.util.extension.doOnceOnViewLifecycleResumed
import com.briralin.util.extension.isDarkThemeOn
import com.briralin.util.extension.viewBinding
import com.briralin.util.manager.StorageManager
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class OnboardingTreeGrowthFragment : Fragment(R.layout.fragment_tree_welcome) {

    private val binding by viewBinding(FragmentTreeWelcomeBinding::bind)

    /**
     * Scoped to the activity, so its state and navigation coordinator are shared with the other
     * onboarding screens in that activity.
     */
    private val onboardingViewModel: OnboardingViewModel by activityViewModel()
    private val internalStorageManager: StorageManager by inject()
    private val screenPriorityPresenter by inject<ScreenPriorityPresenter>()

    private fun initViews() {
        toggleViewsOpacity()

        binding.root.setChildViewVisibility(binding.backIv.id, View.VISIBLE)

        binding.apply {
            titleTV.text = getString(R.string.onboarding_tree_growth_title)
            messageTV.text = getString(R.string.onboarding_tree_growth_subtitle)

            weekView.gone()

            // The top margin is 32, converted by getDp.
            motionLayout.setChildViewMargins(
                childViewId = binding.lottieView.id,
                top = 32.getDp()
            )

            continueBtn.text = getString(R.string.onboarding_tree_growth_button)

            // The URL is chosen once, when the views are set up, so a later theme change does not
            // swap the animation while this view exists.
            lottieView.setAnimationFromUrlSafe(
                if (isDarkModeOn()) ANIMATION_DARK_URL else ANIMATION_LIGHT_URL
            )
            lottieView.playAnimation()
        }
    }

    /**
     * An explicit yes or no stored dark mode setting wins. Any other stored value falls back to
     * the dark theme state of the current resources.
     */
    private fun isDarkModeOn(): Boolean {
        return when (internalStorageManager.darkMode) {
            Configuration.UI_MODE_NIGHT_YES -> true
            Configuration.UI_MODE_NIGHT_NO -> false
            else -> resources.isDarkThemeOn
        }
    }

    private fun handleBackPressed() {
        navigateBack()
    }

    private fun setUpListeners() {
        addOnBackPressedCallback { handleBackPressed() }
        binding.continueBtn.setOnClickListener { onContinueClicked() }
        binding.backIv.setOnClickListener { onBackClicked() }
    }

    private fun onContinueClicked() {
        onboardingViewModel.navCoordinator.showSignUp(this, shouldReplaceNavStack = false)
        onboardingViewModel.sendContinueFromTreeGrowthButtonTapEvent()
    }

    private fun onBackClicked() {
        navigateBack()
    }

    private fun navigateBack() {
        // Up navigation happens first, and then the presenter moves to its next screen. Both back
        // paths go through this same order.
        findNavController().navigateUpSafe()
        screenPriorityPresenter.nextScreen()
    }

    /**
     * Makes the title, message and continue button fully opaque once the view lifecycle is resumed.
     */
    private fun toggleViewsOpacity() {
        doOnceOnViewLifecycleResumed {
            binding.apply {
                titleTV.alpha = 1f
                messageTV.alpha = 1f
                continueBtn.alpha = 1f
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.applyNavAndStatusBarInsets()
        initViews()
        setUpListeners()
    }

    /**
     * Light and dark animation JSON URLs that initViews chooses between through isDarkModeOn.
     */
    companion object {
        private const val ANIMATION_LIGHT_URL =
            "https://assets.example/keep-the-tree-growing-animations/light/1.1.json"
        private const val ANIMATION_DARK_URL =
            "https://assets.example/keep-the-tree-growing-animations/dark/DM-1.1.json"
    }
}
