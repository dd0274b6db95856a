/*
 * Runs the screen shown after a daily devotional is completed. onCreate requests the arguments for
 * the devotional id. Once those arguments arrive, onViewCreated sets up the title, listeners, flow
 * collectors, the horizontal story list and story loading. TreeGrowthRefactorFeatureFlag decides
 * where the tree and streak animation starts: with the flag off, initViews starts it at once; with
 * it on, each numeric actualLevel value updates the progress indicators and runs
 * setAnimationCycle. Leaving the screen goes through handleClosingScreen or, when a fragment
 * result asks for it, navigateBack. The shared animationHandler is nulled in onDestroyView and
 * rebuilt in onViewCreated.
 */
package com.briralin.app.feature.dailyworship.completion

import android.animation.ValueAnimator
import android.content.Context
import android.media.AudioManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.briralin.app.R
import com.briralin.app.databinding.FragmentTreeCompletedDailyWorshipStoreFrontBinding
import com.briralin.app.extensions.observeOrRestartActivityIfNull
import com.briralin.app.feature.home.TodayScreen
import com.briralin.app.feature.home.TodayViewModel
import com.briralin.app.feature.home.dailyworship.interactions.DailyDevotionalReactionsDataViewModel
import com.briralin.app.util.controller.VibrationController
import com.briralin.app.util.view.setAnimationFromUrlSafe
import com.briralin.core.experiment.determinator.ShowHybridDeterminator
import com.briralin.core.experiment.feature_flags.SoftPromptPaywallFeatureFlag
import com.briralin.core.experiment.feature_flags.TreeGrowthRefactorFeatureFlag
import com.briralin.core_ui.common_ui.extensions.applyNavAndStatusBarInsets
import com.briralin.core_ui.common_ui.extensions.gone
import com.briralin.core_ui.common_ui.extensions.postSafe
import com.briralin.core_ui.common_ui.extensions.setChildViewVisibility
import com.briralin.core_ui.common_ui.extensions.setSafeGuardOnClickListener
import com.briralin.core_ui.common_ui.extensions.visible
import com.briralin.core_ui.navigation.navigateSafe
import com.briralin.core_ui.navigation.navigateUpSafe
import com.briralin.domain_groups.model.member.GroupMember
import com.briralin.model.arguments.today.TreeCompletedDailyWorshipArguments
import com.briralin.model.dailyworship.CompleteDailyWorshipWrapper
import com.briralin.model.dailyworship.OptionalHabitStatus
import com.briralin.util.extension.doIfSafeToAccessBinding
import com.briralin.util.extension.viewBinding
import com.briralin.util.helper.NumberFormatter
import com.briralin.util.service.AnnouncementService
import com.briralin.util.service.DateTimeService
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class TreeCompletedDailyWorshipStoreFrontFragment : Fragment(
    R.layout.fragment_tree_completed_daily_worship_store_front
) {
    private val binding by viewBinding(FragmentTreeCompletedDailyWorshipStoreFrontBinding::bind)

    /**
     * Obtained with activityViewModel, so it is scoped to the host activity and shared with other
     * fragments there, unlike the two fragment-scoped view models below.
     */
    private val todayViewModel: TodayViewModel by activityViewModel()
    private val viewModel: CompleteDailyWorshipViewModel by viewModel()
    private val dailyDevotionalReactionsDataViewModel: DailyDevotionalReactionsDataViewModel by viewModel()
    private val args: TreeCompletedDailyWorshipStoreFrontFragmentArgs by navArgs()

    private val vibrationController by inject<VibrationController>()
    private val dateTimeService by inject<DateTimeService>()
    private val announcementService by inject<AnnouncementService>()
    private val showHybridDeterminator by inject<ShowHybridDeterminator>()

    private lateinit var audioService: AudioManager
    private var ringAnimator: ValueAnimator? = null

    /**
     * Every post goes through a null-safe call, so work queued after onDestroyView nulls this
     * handler is skipped.
     */
    private var animationHandler: Handler? = Handler(Looper.getMainLooper())
    /**
     * Reads the current LiveData value on every access and is null until getArguments has
     * delivered.
     */
    private val arguments: TreeCompletedDailyWorshipArguments?
        get() = viewModel.arguments.value as TreeCompletedDailyWorshipArguments?

    private val completedDailyWorships: CompleteDailyWorshipWrapper?
        get() = arguments?.completedDailyWorships

    private val optionalHabitStatus: OptionalHabitStatus?
        get() = completedDailyWorships?.optionalHabitStatus

    /**
     * Recomputed on each read, so it reflects the view model state at the moment
     * updateTitleAndMessage runs.
     */
    private val congratulationsTitle
        get() = if (shouldShowListenPromotionalText()) {
            resources.getString(R.string.daily_worship_complete_on_a_roll_title)
        } else {
            resources.getString(R.string.devotional_complete)
        }

    /**
     * Only hybrid basic users can be redirected. Variation A opens the soft prompt paywall when 3
     * devotionals are completed, and variation B opens it at 5. For example, with variation A and
     * a count of 3 the paywall opens and nextScreenCallback is not run. Every other case runs the
     * callback.
     */
    private fun handleClosingScreen(nextScreenCallback: () -> Unit) {
        val isNthDailyWorship = todayViewModel.getTotalDailyDevotionalsCompleted()
        if (showHybridDeterminator.isHybridBasicUser()) {
            if (
                (SoftPromptPaywallFeatureFlag.isVariationA() && isNthDailyWorship == 3) ||
                (SoftPromptPaywallFeatureFlag.isVariationB() && isNthDailyWorship == 5)
            ) {
                findNavController().navigateSafe(
                    TreeCompletedDailyWorshipStoreFrontFragmentDirections
                        .actionTreeCompletedDailyWorshipStoreFrontFragmentToSoftPromptPaywallBottomSheetFragment()
                )
            } else {
                nextScreenCallback()
            }
        } else {
            nextScreenCallback()
        }
    }

    /**
     * Every collector runs in the view lifecycle scope behind flowWithLifecycle, so collection
     * pauses below STARTED and ends with the view.
     */
    private fun initObservers() {
        viewModel.errorMessage.flowWithLifecycle(
            viewLifecycleOwner.lifecycle
        ).onEach {
            activity?.let { context -> announcementService.showError(context, it) }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // The emitted value is a function: its class name is logged, and then it is invoked to
        // perform the navigation.
        viewModel.navigateAway.observe(viewLifecycleOwner) {
            viewModel.logNavigationMessage(it.javaClass.name)
            it()
        }

        viewModel.devotionalCompleteAnimationUrls.flowWithLifecycle(
            viewLifecycleOwner.lifecycle,
        ).onEach { animationUrls ->
            val animationUrl = viewModel.getAnimationUrl(
                animationUrls,
                resources,
            )
            binding.lottieView.setAnimationFromUrlSafe(animationUrl)
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.storiesWithCommentsSummaries.flowWithLifecycle(
            viewLifecycleOwner.lifecycle
        ).onEach {
            storeFrontItemAdapter.submitList(it)
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.isStoreFrontLoading.flowWithLifecycle(
            viewLifecycleOwner.lifecycle
        ).onEach {
            binding.loadingIndicator.isVisible = it
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.storyAuthorGroupMembers.flowWithLifecycle(
            viewLifecycleOwner.lifecycle
        ).onEach {
            // onMembersLoaded suspends while it fetches the discussion summary, so this collector
            // handles the next member list only after the current one is shown.
            onMembersLoaded(it)
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // With the refactor flag on, the animation cycle starts on each numeric actual level
        // instead of in initViews.
        if (TreeGrowthRefactorFeatureFlag.isEnabled) {
            // Non-numeric or null levels are dropped. For example, "7" starts a cycle for 7, while
            // "" and "abc" are ignored.
            viewModel.actualLevel
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .mapToCount()
                .filterNotNull()
                .onEach { onActualCountChanged(it) }
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }
    }

    private fun initRecyclerView() {
        binding.storeFrontRecyclerView.apply {
            // The list scrolls horizontally. The item animator is removed, so list updates apply
            // without change animations.
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            itemAnimator = null
            adapter = storeFrontItemAdapter
        }
    }

    private fun initViews() {
        updateTitleAndMessage()
        binding.discussionButton.isEnabled = true
        // With the refactor flag on, the animation and the streak are driven by
        // onActualCountChanged instead.
        if (!TreeGrowthRefactorFeatureFlag.isEnabled) {
            startAnimation()
            setStreakNumber()
        }
    }

    /**
     * The adapter is a lazy fragment property, so it is built on first use and reused when the
     * view is recreated. Tapping an item opens the discussion UI.
     */
    private val storeFrontItemAdapter: DevotionalCompleteStoreFrontItemsAdapter by lazy {
        DevotionalCompleteStoreFrontItemsAdapter { launchDailyDevotionalDiscussionUi() }
    }

    /**
     * Runs in the fragment's lifecycleScope, not the view's. Navigation happens only when the
     * summary and its spaceId are non-null; otherwise the tap does nothing.
     */
    private fun launchDailyDevotionalDiscussionUi() {
        lifecycleScope.launch {
            dailyDevotionalReactionsDataViewModel.getDiscussionSpaceSummaryForCurrentDateAndRefreshIfNecessary()
                ?.spaceId
                ?.also {
                    findNavController().navigateSafe(
                        TreeCompletedDailyWorshipStoreFrontFragmentDirections.actionTreeCompletedDailyWorshipStoreFrontFragmentToStoryChatViewerBottomSheetFragment(
                            "cd4162a8-aa9d-4e2f-a438-7d2b9bc704cf",
                            it,
                            "today",
                        )
                    )
                }
        }
    }

    /**
     * The promo decision is made only while the fragment is attached with a view. Any exception
     * leaves it false. The animation is jumped to its end state first. After TRANSITION_DELAY the
     * fragment is checked for attachment again, then the screen is closed with
     * DAILY_WORSHIP_COMPLETION when promos apply (null otherwise), and then it navigates up,
     * ignoring any navigation exception.
     */
    private fun navigateBack() {
        var shouldShowPromoScreen = false
        try {
            if (isAdded && view != null) {
                shouldShowPromoScreen = showPromoScreens()
            }
        } catch (_: Exception) {
        }
        if (isAdded && view != null) {
            setEndStateView()
        }
        lifecycleScope.launch {
            delay(TRANSITION_DELAY)
            if (!isAdded) return@launch
            val closingScreen = when {
                shouldShowPromoScreen -> TodayScreen.DAILY_WORSHIP_COMPLETION
                else -> null
            }
            todayViewModel.closeScreen(closingScreen)
            if (isAdded) {
                try {
                    findNavController().navigateUp()
                } catch (_: Exception) {
                }
            }
        }
    }

    private fun setFragmentResultListeners() {
        // Registered in onCreate, so a result sent under KEY_SHOULD_NAVIGATE_AUTOMATICALLY is
        // received. A false or missing KEY_SHOULD_NAVIGATE flag does nothing.
        setFragmentResultListener(KEY_SHOULD_NAVIGATE_AUTOMATICALLY) { _, bundle ->
            val shouldNavigate = bundle.getBoolean(KEY_SHOULD_NAVIGATE)
            if (shouldNavigate) navigateBack()
        }
    }

    /**
     * The old indicator shows one step less than the new one. For example, an actualCount of 4
     * sets old to 3 and new to 4. Both updates are posted to the views' queues through postSafe.
     */
    private fun onUpdateActualCount(actualCount: Int) {
        doIfSafeToAccessBinding {
            binding.treeProgressAndCountLayout.let { layout ->
                val progressIndicatorOld = layout.dashedProgressIndicatorViewOld
                val progressIndicatorNew = layout.dashedProgressIndicatorViewNew
                progressIndicatorOld.apply {
                    postSafe(this@TreeCompletedDailyWorshipStoreFrontFragment) {
                        setProgressCount(actualCount - 1)
                    }
                }
                progressIndicatorNew.apply {
                    postSafe(this@TreeCompletedDailyWorshipStoreFrontFragment) {
                        setProgressCount(actualCount)
                    }
                }
            }
        }
    }

    /**
     * Forces the Lottie view fully visible at its last frame, so the transition delay in
     * navigateBack shows the finished state.
     */
    private fun setEndStateView() = doIfSafeToAccessBinding {
        binding.lottieView.alpha = 1f
        binding.lottieView.progress = 1f
    }

    /**
     * The hidden text holds the final streak. The switcher first shows streak minus one without
     * animation, then slides to the real value 1500 ms later. For example, a streak of 5 shows 4
     * and then 5. Missing arguments give 0, so it shows -1 and then 0.
     */
    private fun setStreakNumber() {
        val streakCount = arguments?.streakLength ?: 0
        binding.streaksLayout.streakNumberInvisible.text = streakCount.toString()

        binding.streaksLayout.streakNumberTs.let {
            it.setOutAnimation(it.context, R.anim.slide_out_top)
            it.setInAnimation(it.context, R.anim.slide_up)
            it.setCurrentText((streakCount - 1).toString())
            it.postDelayed({ it.setText(streakCount.toString()) }, 1500)
        }
    }

    private fun setUpListeners() {
        // navigateUpSafe runs only when handleClosingScreen does not open the paywall.
        binding.closeBtn.setOnClickListener {
            handleClosingScreen { findNavController().navigateUpSafe() }
        }
        binding.discussionButton.setSafeGuardOnClickListener { launchDailyDevotionalDiscussionUi() }
    }

    /**
     * True only when there are no optional habits (a missing status counts as none), this is not
     * the first daily worship reward, and no required upcoming screen is pending.
     */
    private fun shouldShowListenPromotionalText(): Boolean {
        val hasDWHabits = optionalHabitStatus?.hasOptionalHabits ?: false
        val isFirstDailyWorshipReward = todayViewModel.isFirstDailyWorshipReward()
        val hasRequiredUpcomingScreen = viewModel.hasRequiredUpcomingScreen()

        return !hasDWHabits && !isFirstDailyWorshipReward && !hasRequiredUpcomingScreen
    }

    /**
     * A missing status means promos show. Otherwise this returns false only when optional habits
     * exist and are not yet completed.
     */
    private fun showPromoScreens(): Boolean {
        val optionalHabitStatus = optionalHabitStatus ?: return true
        return !optionalHabitStatus.hasOptionalHabits || optionalHabitStatus.isOptionalCompleted
    }

    /**
     * Fades the Lottie view in over 500 ms, then plays it. Both steps are posted through
     * animationHandler, so either step is skipped once the view is destroyed and the handler is
     * nulled.
     */
    private fun startAnimation() {
        animationHandler?.post {
            doIfSafeToAccessBinding {
                binding.lottieView.animate()
                    .alpha(1f)
                    .setDuration(500)
                    .withEndAction {
                        animationHandler?.post {
                            doIfSafeToAccessBinding {
                                binding.lottieView.playAnimation()
                            }
                        }
                    }
                    .start()
            }
        }
    }

    /**
     * The incomplete flag is true only when optional habits exist and are not completed; a missing
     * status gives false. requireActivity throws if the fragment is detached.
     */
    private fun trackDWComplete() {
        val hasOptionalHabitsIncomplete = arguments?.completedDailyWorships?.optionalHabitStatus?.let {
            it.hasOptionalHabits && !it.isOptionalCompleted
        } ?: false
        todayViewModel.trackDWComplete(requireActivity(), hasOptionalHabitsIncomplete)
    }

    /**
     * The title's visibility is set through the root layout's setChildViewVisibility using the
     * title's view id.
     */
    private fun updateTitleAndMessage() {
        binding.congratulationsTv.let {
            binding.root.setChildViewVisibility(it.id, View.VISIBLE)
            it.text = congratulationsTitle
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requested here, before any view exists, so the arguments observer in onViewCreated can
        // fire as soon as they load.
        val devotionalId = args.id
        viewModel.getArguments(devotionalId)

        // Uses the current daily worship date when one is set, otherwise the current time,
        // formatted as yyyy-MM-dd for the tree stats.
        val timeFormatted = dateTimeService.getDateFormatted(
            todayViewModel.currentDailyWorshipDate.value ?: dateTimeService.now(),
            "yyyy-MM-dd"
        )
        dailyDevotionalReactionsDataViewModel.apply {
            // Errors from the reactions view model are routed to the activity-scoped
            // TodayViewModel's handler.
            registerExceptionHandler(todayViewModel::handleException)
        }
        viewModel.setTreeStatsDate(timeFormatted)
        setFragmentResultListeners()
    }

    /**
     * Clears queued animation posts and drops the handler, so no posted work touches the destroyed
     * view's binding.
     */
    override fun onDestroyView() {
        ringAnimator?.apply {
            removeAllUpdateListeners()
        }
        animationHandler?.removeCallbacksAndMessages(null)
        animationHandler = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Rebuilds the handler that onDestroyView nulled when the view is recreated from the back
        // stack.
        if (animationHandler == null) animationHandler = Handler(Looper.getMainLooper())

        binding.root.applyNavAndStatusBarInsets()
        todayViewModel.currentDailyWorshipDate.value?.let {
            dailyDevotionalReactionsDataViewModel.updateDate(it)
        }

        audioService =
            requireContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager

        // Everything below runs only once arguments are non-null. initViews runs before
        // initObservers, so with the refactor flag off the animation starts before the collectors
        // are attached.
        viewModel.arguments.observeOrRestartActivityIfNull(
            viewLifecycleOwner,
            requireActivity()
        ) {
            viewModel.setUserActivation()
            trackDWComplete()
            // Runs in the fragment's scope and ignores the result. It only triggers the summary
            // fetch and refresh so later callers find it ready.
            lifecycleScope.launch {
                dailyDevotionalReactionsDataViewModel.getDiscussionSpaceSummaryForCurrentDateAndRefreshIfNecessary()
            }
            initViews()

            setUpListeners()
            initObservers()
            initRecyclerView()
            // Stories are loaded in the view scope, so loading stops when the view is destroyed.
            viewLifecycleOwner.lifecycleScope.launch { loadStories() }

            // The seen flag is recorded only when the completion is for today's date.
            if (todayViewModel.isToday()) {
                viewModel.setHasUserSeenDailyCompletionScreen()
            }
        }
    }

    /**
     * Parses each level with toIntOrNull, so null and non-numeric strings become null.
     */
    private fun Flow<String?>.mapToCount(): Flow<Int?> =
        this.map { value -> value?.toIntOrNull()}

    /**
     * A missing summary counts as 0 stories. For example, a storyCount of 10 gives 7, while a
     * storyCount of 2 gives -1, which shows no count.
     */
    private suspend fun onMembersLoaded(members: List<GroupMember>) {
        val discussionSpaceSummary =
            dailyDevotionalReactionsDataViewModel.getDiscussionSpaceSummaryForCurrentDateAndRefreshIfNecessary()
        // the first 3 are not counted in the number shown next to the members summary
        val numberOfRemainingSpaceMembers = (discussionSpaceSummary?.storyCount ?: 0) - 3
        doIfSafeToAccessBinding {
            showMembersSummary(
                numberOfRemainingSpaceMembers, members
            )
        }
    }

    private fun showMembersSummary(
        numberOfRemainingStories: Int,
        members: List<GroupMember>
    ) {
        // A positive remainder is abbreviated with the thousands and millions suffixes and shown
        // with the plus sign. Zero or a negative value blanks the count and hides the plus sign.
        if (numberOfRemainingStories > 0) {
            binding.spaceMembersSummaryCount.text =
                NumberFormatter.getAbbreviatedNumber(
                    numberOfRemainingStories,
                    binding.root.context.getString(R.string.abbreviated_number_thousands_suffix),
                    binding.root.context.getString(R.string.abbreviated_number_millions_suffix)
                )
            binding.spaceMembersSummaryCountPlusSymbol.visible()
        } else {
            binding.spaceMembersSummaryCount.text = ""
            binding.spaceMembersSummaryCountPlusSymbol.gone()
        }
        // The member avatars are set whatever the count, without the invite icon.
        binding.spaceMembersSummary.setMembers(
            members = members,
            isIncludeInviteIconView = false
        )
    }

    /**
     * Updates the progress indicators first. It then runs setAnimationCycle with the streak from
     * the arguments (0 when missing) and the streak and tree views, passing startAnimation as the
     * trailing callback.
     */
    private suspend fun onActualCountChanged(newActualCount: Int) {
        onUpdateActualCount(newActualCount)
        val actualStreakLength = arguments?.streakLength ?: 0
        setAnimationCycle(
            count = newActualCount,
            streakLength = actualStreakLength,
            streakNumberInvisibleBinding = binding.streaksLayout.streakNumberInvisible,
            treeProgressInvisibleBinding = binding.treeProgressAndCountLayout.treeProgressInvisible,
            streakNumberTsBinding = binding.streaksLayout.streakNumberTs,
            treeProgressTsBinding = binding.treeProgressAndCountLayout.treeProgressTs,
            treeProgressCounterView = binding.treeProgressAndCountLayout,
            dashedProgressIndicatorViewOldBinding = binding.treeProgressAndCountLayout.dashedProgressIndicatorViewOld,
            coroutineScope = viewLifecycleOwner.lifecycleScope,
        ) {
            startAnimation()
        }
    }

    /**
     * Without a spaceId no stories are requested and the list keeps whatever it holds.
     */
    private suspend fun loadStories() {
        val devotionalStatus = dailyDevotionalReactionsDataViewModel.getDiscussionSpaceSummaryForCurrentDateAndRefreshIfNecessary()
        val spaceId = devotionalStatus?.spaceId ?: return
        viewModel.getStories(spaceId)
    }

    companion object {
        const val KEY_SHOULD_NAVIGATE = "keyShouldNavigate"
        const val KEY_SHOULD_NAVIGATE_AUTOMATICALLY = "keyShouldNavigateAutomatically"
        /**
         * The delay, in milliseconds, between showing the end state and closing the screen in
         * navigateBack.
         */
        private const val TRANSITION_DELAY = 500L
    }
}
