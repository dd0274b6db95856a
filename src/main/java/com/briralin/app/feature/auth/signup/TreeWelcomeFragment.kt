/*
 * Shows the tree welcome screen in one of two modes: a "plant your seed" flow or a tree summary
 * with this week's sessions. onViewCreated waits for viewModel.arguments and then runs initViews,
 * setUpListeners and initObservers, in that order. The mode depends on isOnboarding, which comes
 * from the arguments, and on viewModel.shouldShowPlantYourSeedScreen. The onboarding revamp
 * experiment then chooses between revamp and legacy views, and the same checks are repeated in
 * initViews, setUpListeners and onContinueButtonClicked. In seed mode the continue tap plays the
 * rest of the Lottie animation and navigates when it ends; in tree mode it just navigates back.
 */
package com.briralin.app.feature.auth.signup

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.briralin.app.R
import com.briralin.app.ScreenPriorityPresenter
import com.briralin.app.databinding.FragmentTreeWelcomeBinding
import com.briralin.app.extensions.nonNullObserve
import com.briralin.app.extensions.observeOrRestartActivityIfNull
import com.briralin.app.feature.auth.OnUserLoginCallback
import com.briralin.app.feature.auth.signup.TreeWelcomeFragmentDirections.Companion.actionTreeWelcomeFragmentToOnboardingSampleDailyWorshipFragment
import com.briralin.app.feature.auth.signup.TreeWelcomeFragmentDirections.Companion.actionTreeWelcomeFragmentToTodayFragment
import com.briralin.app.feature.onboarding.coordinator.OnboardingViewModel
import com.briralin.app.util.view.addOnAnimationEndListener
import com.briralin.app.util.view.setAnimationFromUrlSafe
import com.briralin.core.experiment.feature_flags.OnboardingRevampExperiment
import com.briralin.core_ui.common_ui.extensions.applyNavAndStatusBarInsets
import com.briralin.core_ui.common_ui.extensions.gone
import com.briralin.core_ui.common_ui.extensions.setChildViewVisibility
import com.briralin.core_ui.navigation.navigateSafe
import com.briralin.model.arguments.splash.TreeWelcomeArguments
import com.briralin.model.arguments.today.TodayScreenArguments
import com.briralin.model.modularized_daily_worship.DailyWorshipTreeStats
import com.briralin.util.accessor.UserAccessor
import com.briralin.util.extension.addOnBackPressedCallback
import com.briralin.util.extension.doOnceOnViewLifecycleResumed
import com.briralin.util.extension.isDarkThemeOn
import com.briralin.util.extension.isSafeToAccessBinding
import com.briralin.util.extension.viewBinding
import com.briralin.util.manager.PaywallManager
import com.briralin.util.manager.StorageManager
import com.briralin.util.service.AnnouncementService
import com.briralin.util.service.DateTimeService
import com.briralin.util.service.LanguageService
import java.time.OffsetDateTime
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class TreeWelcomeFragment : Fragment(R.layout.fragment_tree_welcome) {
    private val binding by viewBinding(FragmentTreeWelcomeBinding::bind)
    private val viewModel: TreeWelcomeViewModel by viewModel()
    private val dateTimeService: DateTimeService by inject()
    /**
     * Lazy, so it is cached on its first read; the reads here come from code started by the
     * arguments observer, and null arguments count as false.
     */
    private val isOnboarding by lazy {
        args?.isOnboarding == true
    }
    private val announcementService: AnnouncementService by inject()
    /**
     * Set in onAttach only when the host context implements the callback; otherwise it stays null
     * and the login notification in moveToNextScreen is skipped.
     */
    private var onUserLoginCallback: OnUserLoginCallback? = null
    private val internalStorageManager: StorageManager by inject()
    private val paywallManager: PaywallManager by inject()
    private val userAccessor: UserAccessor by inject()
    private val screenPriorityPresenter: ScreenPriorityPresenter by inject()
    /**
     * now and monday are fixed at first access, so the week view uses one point in time for the
     * life of this fragment.
     */
    private val now: OffsetDateTime by lazy { dateTimeService.now() }
    private val monday: OffsetDateTime by lazy { dateTimeService.getMondayOfWeek(now) }
    private val languageService: LanguageService by inject()
    /**
     * The experiment is checked once per fragment instance, and the cached value is used by the
     * views, listeners and animation choice.
     */
    private val isOnboardingRevampEnabled by lazy {
        OnboardingRevampExperiment.isOnboardingRevampEnabled()
    }
    /**
     * Scoped to the activity, so the navigation coordinator and tap events are shared with the
     * other onboarding screens.
     */
    private val onboardingViewModel: OnboardingViewModel by activityViewModel()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        onUserLoginCallback = context as? OnUserLoginCallback
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.root.applyNavAndStatusBarInsets()
        // The three setup steps run only once arguments are present; initViews needs them through
        // isOnboarding.
        viewModel.arguments.observeOrRestartActivityIfNull(viewLifecycleOwner, requireActivity()) {
            initViews()
            setUpListeners()
            initObservers()
        }
    }

    /**
     * Navigates up first and then asks the presenter for its next screen.
     */
    private fun navigateBack() {
        findNavController().navigateUp()
        screenPriorityPresenter.nextScreen()
    }

    private fun initObservers() {
        // Each emission is a function: its class name is logged, then it is invoked to perform the
        // navigation.
        viewModel.navigateAway.observe(viewLifecycleOwner) {
            viewModel.logNavigationMessage(it::class.java.name)
            it()
        }

        // Tree stats are drawn only in the tree summary mode; in seed mode the emissions are
        // ignored.
        viewModel.treeStats.nonNullObserve(viewLifecycleOwner) { treeStats ->
            if (!isOnboarding && !viewModel.shouldShowPlantYourSeedScreen) {
                initViewsWithTreeStats(treeStats)
            }
        }

        viewModel.error.observe(viewLifecycleOwner) { message ->
            announcementService.showError(requireActivity(), message)
        }

        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            binding.loadingIndicator.isVisible = isLoading
        }
    }

    private fun initViews() {
        // Seed mode applies when onboarding or when the view model asks for the plant-your-seed
        // screen; otherwise only the continue text is set below.
        if (isOnboarding || viewModel.shouldShowPlantYourSeedScreen) {
            binding.weekView.gone()

            // Revamp views need onboarding without the plant-your-seed request plus the experiment
            // on. For example, isOnboarding true, shouldShowPlantYourSeedScreen false and flag on
            // gives the onboarding strings and shows back and sign-in.
            val useRevampViews = !viewModel.shouldShowPlantYourSeedScreen && isOnboardingRevampEnabled
            val titleRes = if (useRevampViews) {
                R.string.onboarding_plant_your_seed_title
            } else {
                R.string.plant_a_new_seed_title
            }
            val subtitleRes = if (useRevampViews) {
                R.string.onboarding_plant_your_seed_subtitle
            } else {
                R.string.plant_a_new_seed_subtitle
            }

            if (useRevampViews) {
                binding.root.setChildViewVisibility(binding.backIv.id, View.VISIBLE)
                binding.root.setChildViewVisibility(binding.signInTv.id, View.VISIBLE)
            }

            binding.titleTV.text = getString(titleRes)
            binding.messageTV.text = getString(subtitleRes)
            binding.continueBtn.text = getString(R.string.plant_a_new_seed_cta_button)
            // Texts are hidden instantly (duration 0) so the delayed fade below can reveal them.
            toggleViewsOpacity(0F)

            binding.lottieView.run {
                // The animation asset depends on the experiment flag alone, not on useRevampViews.
                setAnimation(if (isOnboardingRevampEnabled) R.raw.plant_the_seed_animation else R.raw.plant_the_seed_animation_legacy)
                playAnimation()
            }

            // Fade the texts in once the seed animation has played for a while
            lifecycleScope.launch {
                // After 2050 ms the texts fade in over 500 ms and the seed animation pauses until
                // continue is tapped; the binding check matters because the launch is tied to the
                // fragment, not the view.
                delay(INITIAL_DELAY)
                if (isSafeToAccessBinding) {
                    toggleViewsOpacity(1F, ANIMATION_DURATION)
                    binding.lottieView.pauseAnimation()
                }
            }

            return
        }

        // Non-English languages get the worship wording and English gets the devotional wording.
        val continueButtonTitleRes = if (!languageService.isEnglishLanguage()) {
            R.string.gamification_start_daily_worship
        } else {
            R.string.gamification_start_daily_devotional
        }

        binding.continueBtn.text = getString(continueButtonTitleRes)
    }

    private fun initViewsWithTreeStats(treeStats: DailyWorshipTreeStats) {
        toggleViewsOpacity(1F)

        binding.lottieView.run {
            // Picks the dark or light animation URL from isDarkModeOn, so the app's stored setting
            // can override the system theme.
            val animationUrl =
                if (isDarkModeOn()) treeStats.animationDarkUrl else treeStats.animationLightUrl

            setAnimationFromUrlSafe(animationUrl)
            binding.titleTV.text = getString(R.string.tree_happy_title)
            binding.messageTV.text = getString(R.string.tree_happy_description)
            // Progress 1 shows the animation's final frame without playing it.
            progress = 1F
        }

        initWelcomeWeekView(treeStats)
    }

    private fun initWelcomeWeekView(treeStats: DailyWorshipTreeStats) {
        binding.weekView.run {
            initWeekView(now, monday)

            val isBasicUser = paywallManager.isBasicUserRole()

            // Arguments passed in order are basic role, now, monday, now again, the sessions, and
            // the user's creation time, which falls back to now when there is no user.
            setDays(
                isBasicUser,
                now,
                monday,
                now,
                treeStats.dailyWorshipUserSessions,
                userAccessor.getUser()?.createdAt ?: now,
            )
        }
    }

    // The stored app setting wins; otherwise follow the system theme
    private fun isDarkModeOn(): Boolean = when (internalStorageManager.darkMode) {
        // Only these two stored values force a theme; any other value follows the system
        // configuration.
        Configuration.UI_MODE_NIGHT_NO -> false
        Configuration.UI_MODE_NIGHT_YES -> true
        else -> resources.isDarkThemeOn
    }

    private fun setUpListeners() {
        // Back press always uses navigateBack, so the screen presenter advances too.
        addOnBackPressedCallback {
            navigateBack()
        }

        binding.continueBtn.setOnClickListener {
            onContinueButtonClicked()
        }

        // These two listeners are set under the same condition that makes the back and sign-in
        // views visible in initViews.
        if (!viewModel.shouldShowPlantYourSeedScreen && isOnboardingRevampEnabled) {
            binding.backIv.setOnClickListener { navigateBack() }
            binding.signInTv.setOnClickListener { onboardingViewModel.navCoordinator.showSignIn(this) }
        }
    }

    private fun onContinueButtonClicked() {
        if (isOnboarding || viewModel.shouldShowPlantYourSeedScreen) {
            // Disabling the button blocks repeated taps from adding more animation end listeners;
            // nothing in this class enables it again.
            binding.continueBtn.isEnabled = false
            val useRevampViews = !viewModel.shouldShowPlantYourSeedScreen && isOnboardingRevampEnabled
            if (useRevampViews) {
                onboardingViewModel.sendPlantButtonTapEvent()

                // The view changes wait until the view lifecycle is resumed.
                doOnceOnViewLifecycleResumed {
                    if (binding.weekView.isVisible) {
                        binding.weekView.animate().alpha(0F).setDuration(ANIMATION_DURATION).start()
                    }
                    binding.lottieView.resumeAnimation()
                    binding.continueBtn.animate().alpha(0F).setDuration(ANIMATION_DURATION).start()
                    binding.titleTV.setText(getString(R.string.onboarding_plant_your_seed_planting_action))

                    if (viewModel.shouldShowPlantYourSeedScreen) {
                        binding.lottieView.addOnAnimationEndListener {
                            if (isOnboarding) {
                                findNavController().navigateSafe(
                                    actionTreeWelcomeFragmentToTodayFragment()
                                )
                            } else {
                                findNavController().popBackStack(R.id.todayFragment, false)
                            }
                        }
                    } else {
                        // When the seed animation finishes, the revamp path goes on to the
                        // onboarding sample daily worship screen.
                        binding.lottieView.addOnAnimationEndListener {
                            moveToNextScreen(true)
                        }
                    }
                }
            } else {
                // Legacy path: texts fade out over 500 ms; the motion transition and the rest of
                // the animation start only when that fade ends.
                toggleViewsOpacity(0F, ANIMATION_DURATION) {
                    doOnceOnViewLifecycleResumed {
                        binding.motionLayout.transitionToState(R.id.translateEnd)
                        binding.lottieView.resumeAnimation()

                        // For the plant-your-seed request, onboarding navigates to today;
                        // otherwise it pops back to the existing today screen and keeps it on the
                        // stack.
                        if (viewModel.shouldShowPlantYourSeedScreen) {
                            binding.lottieView.addOnAnimationEndListener {
                                if (isOnboarding) {
                                    findNavController().navigateSafe(
                                        actionTreeWelcomeFragmentToTodayFragment()
                                    )
                                } else {
                                    findNavController().popBackStack(R.id.todayFragment, false)
                                }
                            }
                        } else {
                            binding.lottieView.addOnAnimationEndListener {
                                moveToNextScreen(false)
                            }
                        }
                    }
                }
            }
        } else {
            // Tree summary mode: continue only goes back.
            navigateBack()
        }
    }

    private fun moveToNextScreen(useRevampViews: Boolean) {
        // Revamp goes to the sample daily worship screen and legacy goes to today.
        val actionDirection = if (useRevampViews) {
            actionTreeWelcomeFragmentToOnboardingSampleDailyWorshipFragment()
        } else {
            actionTreeWelcomeFragmentToTodayFragment()
        }

        // The today arguments are handed to the view model under this key, and the lambda performs
        // the navigation; only the legacy path also reports the login to the host.
        viewModel.saveTodayArgumentsAndNavigateAway(
            "Id_Today_Screen_Arguments",
            TodayScreenArguments(),
        ) {
            findNavController().navigateSafe(actionDirection)
            if (!useRevampViews) {
                onUserLoginCallback?.onUserLoggedIn(true)
            }
        }
    }

    /**
     * All four views get the same alpha and duration, but endAction is attached only to the
     * continue button's animation, so it runs once per call.
     */
    private fun toggleViewsOpacity(opacity: Float, animationDuration: Long = 0L, endAction: () -> Unit = {}) {
        doOnceOnViewLifecycleResumed {
            binding.titleTV.animate().alpha(opacity).setDuration(animationDuration).start()
            binding.messageTV.animate().alpha(opacity).setDuration(animationDuration).start()
            binding.weekView.animate().alpha(opacity).setDuration(animationDuration).start()
            binding.continueBtn.animate().alpha(opacity).setDuration(animationDuration).withEndAction {
                endAction()
            }.start()
        }
    }

    /**
     * Reads the current arguments value, which is null until the view model has loaded them.
     */
    private val args: TreeWelcomeArguments?
        get() = viewModel.arguments.value

    companion object {
        /**
         * Both values are milliseconds: the pause before the texts fade in, and the fade length.
         */
        private const val INITIAL_DELAY = 2050L
        private const val ANIMATION_DURATION = 500L
    }
}
