/*
 * Shows the screen that follows a completed daily worship, built around a tree growth animation, a
 * streak and a week view. onCreate asks CompleteDailyWorshipViewModel to load the completion
 * arguments for the navigation id and sets the tree stats date. When those arguments arrive,
 * onViewCreated records activation and tracking and then builds the views and observers; the
 * observed level drives the progress indicators and an animation cycle that ends by fading in and
 * playing the tree. Every close path except the secondary button goes through handleClosingScreen,
 * which may open a soft prompt paywall instead. navigateBack waits TRANSITION_DELAY, tells the
 * activity-scoped TodayViewModel which screen to close, and navigates up.
 */
package com.briralin.app.feature.dailyworship.completion

import android.animation.ValueAnimator
import android.content.Context
import android.media.AudioManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.briralin.app.R
import com.briralin.app.databinding.FragmentTreeCompletedDailyWorshipBinding
import com.briralin.app.extensions.observeOrRestartActivityIfNull
import com.briralin.app.feature.home.TodayScreen
import com.briralin.app.feature.home.TodayViewModel
import com.briralin.app.feature.home.dailyworship.interactions.DailyDevotionalReactionsDataViewModel
import com.briralin.app.util.controller.VibrationController
import com.briralin.app.util.view.setAnimationFromUrlSafe
import com.briralin.core.experiment.determinator.ShowHybridDeterminator
import com.briralin.core.experiment.feature_flags.SoftPromptPaywallFeatureFlag
import com.briralin.core_ui.common_ui.extensions.applyNavAndStatusBarInsets
import com.briralin.core_ui.common_ui.extensions.postSafe
import com.briralin.core_ui.common_ui.extensions.setChildViewVisibility
import com.briralin.core_ui.navigation.navigateSafe
import com.briralin.core_ui.navigation.navigateUpSafe
import com.briralin.model.arguments.today.TreeCompletedDailyWorshipArguments
import com.briralin.model.dailyworship.CompleteDailyWorshipWrapper
import com.briralin.model.dailyworship.OptionalHabitStatus
import com.briralin.util.extension.doIfSafeToAccessBinding
import com.briralin.util.extension.viewBinding
import com.briralin.util.service.DateTimeService
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.android.ext.android.inject
import kotlinx.coroutines.launch

class TreeCompletedDailyWorshipFragment :
    Fragment(R.layout.fragment_tree_completed_daily_worship) {

    private val binding by viewBinding(FragmentTreeCompletedDailyWorshipBinding::bind)
    /**
     * Scoped to the activity, so the selected date, screen closing and completion counts are
     * shared with the other screens of the same activity.
     */
    private val todayViewModel: TodayViewModel by activityViewModel()
    private val viewModel: CompleteDailyWorshipViewModel by viewModel()
    private val dailyDevotionalReactionsDataViewModel: DailyDevotionalReactionsDataViewModel by viewModel()
    private val args: TreeCompletedDailyWorshipFragmentArgs by navArgs()

    private val vibrationController: VibrationController by inject()
    private val dateTimeService: DateTimeService by inject()

    private val showHybridDeterminator: ShowHybridDeterminator by inject()

    /**
     * Assigned in onViewCreated, so reading it before the first view is created would throw.
     */
    private lateinit var audioService: AudioManager
    private var ringAnimator: ValueAnimator? = null
    /**
     * Created eagerly and recreated in onViewCreated, because onDestroyView sets it to null; posts
     * made through the safe call after that are skipped.
     */
    private var animationHandler: Handler? = Handler(Looper.getMainLooper())

    /**
     * Null until the arguments have loaded, or when the loaded value is another type; the two
     * getters below chain off it, so they are null in the same cases.
     */
    private val completionArguments: TreeCompletedDailyWorshipArguments?
        get() = (viewModel.arguments.value as? TreeCompletedDailyWorshipArguments)

    private val completedDailyWorships: CompleteDailyWorshipWrapper?
        get() = completionArguments?.completedDailyWorships

    private val optionalHabitStatus: OptionalHabitStatus?
        get() = completedDailyWorships?.optionalHabitStatus

    data class ButtonTitleAndAction(
        val title: String,
        val action: () -> Unit
    )

    data class ButtonTitlesAndActions(
        val primary: ButtonTitleAndAction,
        val secondary: ButtonTitleAndAction? = null
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        /**
         * Starts loading by the navigation id; the result is observed in onViewCreated.
         */
        viewModel.getArguments(args.id)
        /**
         * Falls back to the current time when no daily worship date is selected yet, then formats
         * it as yyyy-MM-dd for the tree stats.
         */
        val latestDate = todayViewModel.currentDailyWorshipDate.value ?: dateTimeService.now()
        val dateAsString = dateTimeService.getDateFormatted(latestDate, "yyyy-MM-dd")
        viewModel.setTreeStatsDate(dateAsString)

        dailyDevotionalReactionsDataViewModel.registerExceptionHandler(todayViewModel::handleException)
        /**
         * Registered in onCreate rather than with the view, so the listener is in place before a
         * child screen can send its result.
         */
        setFragmentResultListeners()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.applyNavAndStatusBarInsets()
        audioService = requireContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Restores the handler after an earlier onDestroyView cleared it, as happens when the view
        // is rebuilt from the back stack.
        if (animationHandler == null) animationHandler = Handler(Looper.getMainLooper())
        todayViewModel.currentDailyWorshipDate.value?.let { date ->
            dailyDevotionalReactionsDataViewModel.updateDate(date)
        }
        // Inside the callback, activation and completion tracking run before any view setup.
        viewModel.arguments.observeOrRestartActivityIfNull(viewLifecycleOwner, requireActivity()) {
            viewModel.setUserActivation()
            trackDWComplete()
            onArgumentsLoaded(it)
        }
    }


    override fun onDestroyView() {
        // Removes the animator listeners and pending handler posts, then nulls the handler, so no
        // queued work touches the binding after the view is gone.
        ringAnimator?.removeAllUpdateListeners()
        animationHandler?.removeCallbacksAndMessages(null)
        animationHandler = null
        super.onDestroyView()
    }

    private fun onArgumentsLoaded(arguments: TreeCompletedDailyWorshipArguments) {
        initViews()
        initObservers()
        // Marks the completion screen as seen only for the current day, not for a past date picked
        // on the Today screen.
        if (todayViewModel.isToday()) {
            viewModel.setHasUserSeenDailyCompletionScreen()
        }
    }

    private fun setFragmentResultListeners() {
        setFragmentResultListener(
            KEY_SHOULD_NAVIGATE_AUTOMATICALLY
        ) { _, bundle ->
            if (bundle.getBoolean(KEY_SHOULD_NAVIGATE)) navigateBack(true)
        }
    }

    private fun initViews() {
        updateTitleAndMessage()
        updateButtons()
        initUIForTreeGrowthFF()
        setWeekViewAnimation()
    }

    private fun initObservers() {
        // Each emission is a lambda; its class name is logged before it is invoked.
        viewModel.navigateAway.observe(viewLifecycleOwner) { navigation ->
            viewModel.logNavigationMessage(navigation.javaClass.name)
            navigation()
        }
        // flowWithLifecycle pauses collection while the view lifecycle is below STARTED and
        // resumes it afterwards.
        viewModel.devotionalCompleteAnimationUrls.flowWithLifecycle(viewLifecycleOwner.lifecycle).onEach { animationStates ->
            val animationUrl = viewModel.getAnimationUrl(animationStates, resources)
            binding.lottieView.setAnimationFromUrlSafe(animationUrl)
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Levels arrive as strings; null or non-numeric values are dropped, so "4" becomes 4 and
        // "four" is skipped.
        viewModel.actualLevel.flowWithLifecycle(viewLifecycleOwner.lifecycle).map {
            it?.toIntOrNull()
        }.filterNotNull().onEach { currentLevel ->
            onUpdateActualCount(currentLevel)
            // The streak length defaults to 0 when arguments are missing, and startAnimation is
            // passed as the block to run at the end of the cycle.
            setAnimationCycle(
                currentLevel,
                completionArguments?.streakLength ?: 0,
                binding.streaksLayout.streakNumberInvisible,
                binding.treeProgressAndCountLayout.treeProgressInvisible,
                binding.streaksLayout.streakNumberTs,
                binding.treeProgressAndCountLayout.treeProgressTs,
                binding.treeProgressAndCountLayout,
                binding.treeProgressAndCountLayout.dashedProgressIndicatorViewOld,
                viewLifecycleOwner.lifecycleScope
            ) {
                startAnimation()
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun updateTitleAndMessage() {
        binding.devotionalCompleteTv.apply {
            binding.root.setChildViewVisibility(id, View.VISIBLE)
            text = getCongratulationsTitle()
        }
    }

    /**
     * The week view is filled only when both the completed sessions and startMonth exist;
     * otherwise it keeps its layout state. The dashboard date falls back to now.
     */
    private fun setWeekViewAnimation() {
        completedDailyWorships?.let { completedDailyWorships ->
            val todayDate = dateTimeService.now()
            val currentDashboardDate =
                todayViewModel.currentDailyWorshipDate.value ?: todayDate
            todayViewModel.startMonth?.let {
                binding.weekView.setDaysForCompletedDailyWorship(
                    todayViewModel.isBasicUser(),
                    currentDashboardDate,
                    todayDate,
                    dateTimeService.getMondayOfWeek(currentDashboardDate),
                    completedDailyWorships.dailyWorshipUserSessions,
                    it,
                    vibrationController,
                    true
                )
            }
        }
    }

    /**
     * The "on a roll" title appears exactly when shouldShowListenPromotionalText is true;
     * otherwise the plain complete title is used.
     */
    private fun getCongratulationsTitle() = if (shouldShowListenPromotionalText())
            resources.getString(R.string.daily_worship_complete_on_a_roll_title)
        else resources.getString(R.string.daily_worship_complete_title)

    /**
     * True only when there are no optional habits, this is not the first reward and no required
     * upcoming screen exists; a missing habit status counts as having no optional habits.
     */
    private fun shouldShowListenPromotionalText(): Boolean {
        val hasOptionalHabits = optionalHabitStatus?.hasOptionalHabits ?: false
        val isFirstDailyWorshipReward = todayViewModel.isFirstDailyWorshipReward()
        val hasRequiredUpcomingScreen = viewModel.hasRequiredUpcomingScreen()
        return hasOptionalHabits.not() && isFirstDailyWorshipReward.not()
                && hasRequiredUpcomingScreen.not()
    }

    /**
     * Makes these four views visible unconditionally; no flag is read here.
     */
    private fun initUIForTreeGrowthFF() {
        binding.apply {
            root.setChildViewVisibility(lottieView.id, View.VISIBLE)
            root.setChildViewVisibility(devotionalCompleteTv.id, View.VISIBLE)
            root.setChildViewVisibility(streaksLayout.id, View.VISIBLE)
            root.setChildViewVisibility(closeBtn.id, View.VISIBLE)
        }
    }

    private fun navigateToListenTab() {
        // Unlike navigateBack, this closes the screen and navigates up at once, with no delay.
        todayViewModel.closeScreen(TodayScreen.DAILY_WORSHIP_COMPLETION, true)
        findNavController().navigateUp()
    }

    private fun updateButtons() {
        val titlesAndActions = createButtonTitlesAndActions()
        binding.apply {
            // Setup primary button
            root.setChildViewVisibility(primaryBtn.id, View.VISIBLE)
            primaryBtn.text = titlesAndActions.primary.title
            // The primary and close buttons pass through the paywall check, while the secondary
            // button below calls its action directly.
            primaryBtn.setOnClickListener { handleClosingScreen(titlesAndActions.primary.action) }

            closeBtn.setOnClickListener { handleClosingScreen { findNavController().navigateUpSafe() } }

            // Setup secondary button if it exists
            with(secondaryBtn) {
                titlesAndActions.secondary?.let { secondaryTitleAndAction ->
                    root.setChildViewVisibility(id, View.VISIBLE)
                    text = secondaryTitleAndAction.title
                    setOnClickListener { secondaryTitleAndAction.action() }
                } ?: run {
                    root.setChildViewVisibility(id, View.GONE)
                }
            }
        }
    }

    private fun createButtonTitlesAndActions(): ButtonTitlesAndActions {
        // With the promotion, the primary button opens the listen tab and the secondary button is
        // "maybe later"; without it, a single continue button goes back and the secondary button
        // is hidden.
        return if (shouldShowListenPromotionalText()) {
            ButtonTitlesAndActions(
                primary = ButtonTitleAndAction(
                    getString(R.string.promote_listen_tab_cta)
                ) { navigateToListenTab() },
                secondary = ButtonTitleAndAction(
                    getString(R.string.maybe_later)
                ) { navigateBack(false) }
            )
        } else {
            ButtonTitlesAndActions(
                primary = ButtonTitleAndAction(
                    getString(R.string.continue_button_text)
                ) { navigateBack(false) }
            )
        }
    }

    private fun showPromoScreens(): Boolean {
        // A missing status shows the promo; it is hidden only when optional habits exist and are
        // not yet completed.
        val optionalHabitStatus = optionalHabitStatus ?: return true
        return optionalHabitStatus.hasOptionalHabits.not() || optionalHabitStatus.isOptionalCompleted
    }

    private fun handleClosingScreen(action: () -> Unit) {
        val totalDailyDevotionalsCompleted = todayViewModel.getTotalDailyDevotionalsCompleted()
        // The paywall appears only for hybrid basic users at an exact count: 3 under variation A
        // or 5 under variation B. Under B with 4 completed, the action runs instead; when the
        // paywall opens, the action does not run.
        if (showHybridDeterminator.isHybridBasicUser() && ((SoftPromptPaywallFeatureFlag.isVariationA() && totalDailyDevotionalsCompleted == 3) ||
                    (SoftPromptPaywallFeatureFlag.isVariationB() && totalDailyDevotionalsCompleted == 5))
        ) {
            findNavController().navigateSafe(
                TreeCompletedDailyWorshipFragmentDirections
                    .actionTreeCompletedDailyWorshipFragmentToSoftPromptPaywallBottomSheetFragment()
            )
        } else {
            action()
        }
    }

    private fun navigateBack(shouldSetEndStateView: Boolean) {
        // Save the current promo state before making any changes
        val showPromo = try {
            if (!isAdded || view == null) false else showPromoScreens()
        } catch (e: Exception) {
            false // If there's an error, default to not showing promo
        }

        if (shouldSetEndStateView && isAdded && view != null) {
            setEndStateView()
        }

        // Uses the fragment's scope rather than the view's, so the delayed close still runs if the
        // view is destroyed first, as long as the fragment stays added.
        lifecycleScope.launch {
            delay(TRANSITION_DELAY)
            // Check if the fragment is still attached before navigating
            if (!isAdded) return@launch

            // Set dashboard screen with promo state based on what we determined earlier
            todayViewModel.closeScreen(
                if (showPromo) TodayScreen.DAILY_WORSHIP_COMPLETION else null
            )

            // Double-check before navigating up
            if (isAdded) {
                try {
                    findNavController().navigateUp()
                } catch (e: Exception) {
                    // This will catch any navigation errors that might still occur
                }
            }
        }
    }

    /**
     * Shows the tree fully opaque at its final frame, so an automatic close does not leave it
     * partway through.
     */
    private fun setEndStateView() = doIfSafeToAccessBinding {
        // Show the Lottie view at its last frame
        binding.lottieView.alpha = 1f
        binding.lottieView.progress = 1f
    }

    private fun startAnimation() {
        // Posting twice, before and after the 500 ms fade, keeps the playback and button enabling
        // on the main looper and behind the binding check; the buttons are enabled only once the
        // fade ends.
        animationHandler?.post {
            doIfSafeToAccessBinding {
                // Fade the tree in, then play it and enable the buttons
                binding.lottieView.animate().alpha(1f).setDuration(500L).withEndAction {
                    animationHandler?.post {
                        doIfSafeToAccessBinding {
                            binding.lottieView.playAnimation()
                            binding.primaryBtn.isEnabled = true
                            binding.secondaryBtn.isEnabled = true
                        }
                    }
                }.start()
            }
        }
    }

    private fun onUpdateActualCount(level: Int) {
        // The old indicator shows the previous level, the new one the current level
        val oldIndicator = binding.treeProgressAndCountLayout.dashedProgressIndicatorViewOld
        val newIndicator = binding.treeProgressAndCountLayout.dashedProgressIndicatorViewNew
        // For level 3 the old indicator shows 2 and the new one 3; level 0 gives the old indicator
        // -1.
        oldIndicator.postSafe(this) { oldIndicator.setProgressCount(level - 1) }
        newIndicator.postSafe(this) { newIndicator.setProgressCount(level) }
    }

    private fun trackDWComplete() {
        // True only when optional habits exist and are not completed; a missing status yields
        // false.
        val showListeningPromoter = completionArguments?.completedDailyWorships?.optionalHabitStatus?.run {
            hasOptionalHabits && !isOptionalCompleted
        } ?: false
        todayViewModel.trackDWComplete(requireActivity(), showListeningPromoter)
    }

    companion object {
        /**
         * Milliseconds that navigateBack waits before closing and navigating up.
         */
        private const val TRANSITION_DELAY = 500L

        /**
         * Bundle key read from the KEY_SHOULD_NAVIGATE_AUTOMATICALLY result; its value must be
         * true to trigger the automatic close.
         */
        const val KEY_SHOULD_NAVIGATE = "keyShouldNavigate"
        const val KEY_SHOULD_NAVIGATE_AUTOMATICALLY = "keyShouldNavigateAutomatically"
    }
}
