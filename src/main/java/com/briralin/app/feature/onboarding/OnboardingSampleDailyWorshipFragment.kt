/*
 * Hosts the onboarding sample daily-worship screen as a Compose view: it renders the view model's
 * cards and sends each card's read or listen action to a matching habit screen. Before each
 * navigation, the habit's id is added to the session repository's completed set, and an argument
 * object is saved in the local arguments source under that id, so the destination receives only
 * the id. A lifecycle callback on the parent fragment manager watches habit screens stop. Once
 * every habit is complete, it shows the continue button, records that in the session repository,
 * and moves on to the tree-growth screen after a one-second pause. Scroll position and list height
 * live in fragment fields and are zeroed before leaving by skip, sign-in or next.
 */
package com.briralin.app.feature.onboarding

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.briralin.app.BriralinActivityViewModel
import com.briralin.app.extensions.navigateBackSafe
import com.briralin.app.feature.onboarding.coordinator.OnboardingViewModel
import com.briralin.app.feature.onboarding.sample_daily_worship_habits.SampleDevotionalListeningFragment
import com.briralin.app.feature.onboarding.sample_daily_worship_habits.SampleDevotionalReadingFragment
import com.briralin.app.feature.onboarding.sample_daily_worship_habits.SamplePassageListeningFragment
import com.briralin.app.feature.onboarding.sample_daily_worship_habits.SamplePassageReadingFragment
import com.briralin.core_ui.navigation.navigateSafe
import com.briralin.data.datasource.arguments.DailyWorshipArgumentsLocalSource
import com.briralin.model.arguments.dailyworship.DevotionalListeningArguments
import com.briralin.model.arguments.dailyworship.DevotionalReadingArguments
import com.briralin.model.arguments.dailyworship.PassageListeningDailyWorshipArguments
import com.briralin.model.arguments.dailyworship.PassageReadingDailyWorshipArguments
import com.briralin.model.dailyworship.Devotional
import com.briralin.model.dailyworship.Passage
import com.briralin.model.modularized_daily_worship.cards.CardDailyWorshipItem
import com.briralin.util.extension.findNavControllerSafe
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class OnboardingSampleDailyWorshipFragment : Fragment() {
    private val activityViewModel by activityViewModel<BriralinActivityViewModel>()
    private val viewModel by viewModel<OnboardingSampleDailyWorshipViewModel>()
    private val onboardingViewModel by activityViewModel<OnboardingViewModel>()
    /**
     * Compose state, so that writes from the lifecycle callback recompose the content. It also
     * guards against completing twice, because the callback only calls onCompleteHabits while this
     * is false.
     */
    private val showContinueButton = mutableStateOf(false)
    /**
     * Each navigate method writes its argument object here, keyed by habit id, before navigating.
     * The destination is passed only that id.
     */
    internal val dailyWorshipArgumentsLocalSource: DailyWorshipArgumentsLocalSource by inject()
    /**
     * Session flags and habit ids are read from and written to this repository rather than held in
     * fragment fields. A new instance of this fragment therefore picks up completed habits and the
     * auto-navigation flag.
     */
    private val sessionRepository: SampleDailyWorshipSessionRepository by inject()

    // Saved scroll position and height for RecyclerView to preserve state when navigating back
    private var savedScrollPosition: Int = 0
    /**
     * Both values go to the content, which reports changes through its callbacks. They are cleared
     * only in resetSavedLayoutState, so habit navigation and back keep them.
     */
    private var savedRecyclerViewHeight: Int = 0

    /**
     * Recomputed on every read from the current completed-id set. It is read only from the
     * lifecycle callback, after a habit screen stops.
     */
    private val areAllHabitsComplete: Boolean
        get() = viewModel.areAllHabitsComplete(sessionRepository.completedHabitIds)

    companion object {
        // Pause between showing the continue button and navigating to the tree-growth screen.
        private const val DELAY_BEFORE_AUTO_NAVIGATION_MILLIS = 1000L
    }

    @Composable
    private fun renderContent() {
        // Only the cards are collected as Compose state. Session values are read as they stand
        // each time this composes.
        val cards by viewModel.cards.collectAsState()

        // Each read or listen callback adds the habit id to the completed set before navigating. A
        // habit therefore counts as done as soon as its screen is opened, even if the user backs
        // out at once.
        OnboardingSampleDailyWorshipContent(
            activityViewModel = activityViewModel,
            onBackClick = { navigateBackSafe() },
            onSkipClick = {
                onboardingViewModel.sendSkipSampleDailyWorshipButtonTapEvent()
                resetSavedLayoutState()
                onboardingViewModel.navCoordinator.showSignUp(
                    this,
                    shouldReplaceNavStack = false
                )
            },
            onSignInClick = {
                resetSavedLayoutState()
                onboardingViewModel.navCoordinator.showSignIn(this)
            },
            items = cards,
            onDevotionalRead = { devotionalId ->
                sessionRepository.completedHabitIds.add(devotionalId)
                navigateToDevotionalReading(devotionalId)
            },
            onPassageRead = { passageId ->
                sessionRepository.completedHabitIds.add(passageId)
                navigateToPassageReading(passageId)
            },
            onDevotionalListen = { devotionalId ->
                sessionRepository.completedHabitIds.add(devotionalId)
                navigateToDevotionalListening(devotionalId)
            },
            onPassageListen = { passageId ->
                sessionRepository.completedHabitIds.add(passageId)
                navigateToPassageListening(passageId)
            },
            completedHabitIds = sessionRepository.completedHabitIds,
            activeHabitId = sessionRepository.activeHabitId,
            onActiveHabitChange = { habitId ->
                sessionRepository.activeHabitId = habitId
            },
            pendingNextHabitId = sessionRepository.pendingNextHabitId,
            onPendingNextHabitChange = { habitId ->
                sessionRepository.pendingNextHabitId = habitId
            },
            shouldAutoListen = sessionRepository.pendingNextHabitShouldAutoListen,
            onShouldAutoListenChange = { shouldAutoListen ->
                sessionRepository.pendingNextHabitShouldAutoListen = shouldAutoListen
            },
            onAutoListen = { habitId ->
                autoListenNextHabit(habitId)
            },
            scrollPosition = savedScrollPosition,
            onScrollPositionChange = { position -> savedScrollPosition = position },
            listHeight = savedRecyclerViewHeight,
            onListHeightChange = { height -> savedRecyclerViewHeight = height },
            showSignIn = true,
            onNextClick = { navigateToNextScreen() },
            showContinueButton = showContinueButton.value
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment view's lifecycle rather than to
            // window detachment, so content survives detach while the view exists.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                renderContent()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers need viewLifecycleOwner, which only exists once the view has been created.
        initObservers()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Initialize showContinueButton based on whether auto-navigation already happened
        showContinueButton.value = sessionRepository.hasAutoNavigatedAfterCompletion
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The recursive flag is false, so only fragments managed directly by the parent manager
        // are reported, which includes sibling habit screens. Registration here is paired with
        // unregistration in onDestroy.
        parentFragmentManager.registerFragmentLifecycleCallbacks(
            fragmentLifecycleCallback,
            false
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Without this, the callback would outlive the fragment and keep writing its state.
        parentFragmentManager.unregisterFragmentLifecycleCallbacks(fragmentLifecycleCallback)
    }

    private fun initObservers() {
        // Any emission means the sample data failed to load, and the screen is skipped straight to
        // the tree-growth step. Collection only runs while the view is at least started.
        viewModel.errorLoadingSampleData
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach {
                navigateToNextScreen()
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private val fragmentLifecycleCallback = object : FragmentManager.FragmentLifecycleCallbacks() {
        // This fires for every fragment in the parent manager, including this fragment itself when
        // it stops.
        override fun onFragmentStopped(fm: FragmentManager, f: Fragment) {
            super.onFragmentStopped(fm, f)
            if (isHabitFragment(f)) {
                // A habit screen has stopped - auto-navigate once all habits are done
                if (!showContinueButton.value && areAllHabitsComplete) {
                    onCompleteHabits()
                }
            } else {
                // Any other fragment stopped - restore button state
                showContinueButton.value = sessionRepository.hasAutoNavigatedAfterCompletion
            }
        }
    }

    /**
     * Only these four types trigger the completion check. A new habit screen type must be added
     * here, or finishing it will never auto-navigate.
     */
    private fun isHabitFragment(fragment: Fragment): Boolean {
        return fragment is SamplePassageReadingFragment ||
                fragment is SamplePassageListeningFragment ||
                fragment is SampleDevotionalReadingFragment ||
                fragment is SampleDevotionalListeningFragment
    }

    private fun onCompleteHabits() {
        // The flag and button are set before the delay, so a stop arriving during the pause cannot
        // start a second navigation. The coroutine runs in the fragment's lifecycleScope and is
        // cancelled if the fragment is destroyed during the delay.
        sessionRepository.hasAutoNavigatedAfterCompletion = true
        showContinueButton.value = true
        lifecycleScope.launch {
            delay(DELAY_BEFORE_AUTO_NAVIGATION_MILLIS)
            navigateToNextScreen()
        }
    }

    private fun autoListenNextHabit(habitId: String) {
        // Returns silently if the cards are not a list or no card has this id.
        val cards = viewModel.cards.value as? List<CardDailyWorshipItem> ?: return
        val card = cards.firstOrNull { it.habit.id == habitId } ?: return
        val habit = card.habit ?: return

        // Mark as complete
        sessionRepository.completedHabitIds.add(habitId)

        // Only passages and devotionals have listening screens. Any other habit kind is marked
        // complete but nothing opens.
        when (habit) {
            is Passage -> navigateToPassageListening(habitId)
            is Devotional -> navigateToDevotionalListening(habitId)
            else -> Unit
        }
    }

    /**
     * Called before skip, sign-in and next, but not before back or habit navigation, so returning
     * from a habit screen restores the list position.
     */
    private fun resetSavedLayoutState() {
        savedScrollPosition = 0
        savedRecyclerViewHeight = 0
    }

    /**
     * Reached from the next button, a sample-data load error, and automatic completion.
     */
    private fun navigateToNextScreen() {
        resetSavedLayoutState()
        findNavControllerSafe { navController ->
            navController.navigateSafe(
                OnboardingSampleDailyWorshipFragmentDirections
                    .actionOnboardingSampleDailyWorshipFragmentToOnboardingTreeGrowthFragment()
            )
        }
    }

    private fun navigateToPassageListening(passageId: String) {
        val cards =
            viewModel.cards.value as? List<CardDailyWorshipItem> ?: return
        // The safe cast keeps only passage habits. An id that belongs to a non-passage card does
        // not match here, and the method returns.
        val passages = cards.mapNotNull { (it.habit as? Passage) }
        val passage = passages.firstOrNull { it.id == passageId } ?: return

        val sourcePosition = cards.indexOfFirst { it.habit.id == passageId }
        // Example: cards A, B, C, D, passageId B, completed set {A, B, D}. Dropping through index
        // 1 leaves C and D, and filtering out D leaves C as the only next item.
        val habitsInLine = if (sourcePosition >= 0) {
            cards.drop(sourcePosition + 1)
                .filter { !sessionRepository.completedHabitIds.contains(it.habit.id) }
        } else {
            emptyList()
        }

        // The listening screen receives the following uncompleted cards of every habit kind, not
        // just passages.
        val completeDailyWorshipArguments = PassageListeningDailyWorshipArguments(
            passage = passage,
            nextListenableDailyWorshipItems = habitsInLine,
            weeklyTheme = "",
            dailyWorshipTitle = ""
        )

        lifecycleScope.launch {
            // Saving and navigating run in the same coroutine, so navigation only happens after
            // saveArguments returns. The destination looks the arguments up by the id it is given.
            dailyWorshipArgumentsLocalSource.saveArguments(
                id = passage.id,
                arguments = completeDailyWorshipArguments
            )
            findNavController().navigateSafe(
                OnboardingSampleDailyWorshipFragmentDirections
                    .actionOnboardingSampleDailyWorshipFragmentToSamplePassageListeningFragment(
                        id = passage.id
                    )
            )
        }
    }

    /**
     * Reading has no follow-on queue, so only the passage itself is saved.
     */
    private fun navigateToPassageReading(passageId: String) {
        val cards =
            viewModel.cards.value as? List<CardDailyWorshipItem> ?: return
        val passages = cards.mapNotNull { (it.habit as? Passage) }
        val passage = passages.firstOrNull { it.id == passageId } ?: return

        val completeDailyWorshipArguments = PassageReadingDailyWorshipArguments(
            passage = passage,
            weeklyTheme = ""
        )

        lifecycleScope.launch {
            dailyWorshipArgumentsLocalSource.saveArguments(
                id = passage.id,
                arguments = completeDailyWorshipArguments
            )
            findNavController().navigateSafe(
                OnboardingSampleDailyWorshipFragmentDirections
                    .actionOnboardingSampleDailyWorshipFragmentToSamplePassageReadingFragment(
                        id = passage.id
                    )
            )
        }
    }

    /**
     * Same flow as passage reading, except it filters on Devotional and uses the devotional
     * reading destination.
     */
    private fun navigateToDevotionalReading(devotionalId: String) {
        val cards =
            viewModel.cards.value as? List<CardDailyWorshipItem> ?: return
        val devotionals = cards.mapNotNull { (it.habit as? Devotional) }
        val devotional = devotionals.firstOrNull { it.id == devotionalId } ?: return

        val completeDailyWorshipArguments = DevotionalReadingArguments(
            devotional = devotional,
            weeklyTheme = ""
        )

        lifecycleScope.launch {
            dailyWorshipArgumentsLocalSource.saveArguments(
                id = devotional.id,
                arguments = completeDailyWorshipArguments
            )

            findNavController().navigateSafe(
                OnboardingSampleDailyWorshipFragmentDirections
                    .actionOnboardingSampleDailyWorshipFragmentToSampleDevotionalReadingFragment(
                        id = devotional.id
                    )
            )
        }
    }

    /**
     * Same queue building as passage listening, but keyed on a devotional. The next items again
     * include every uncompleted card after it.
     */
    private fun navigateToDevotionalListening(devotionalId: String) {
        val cards =
            viewModel.cards.value as? List<CardDailyWorshipItem> ?: return
        val devotionals = cards.mapNotNull { (it.habit as? Devotional) }
        val devotional = devotionals.firstOrNull { it.id == devotionalId } ?: return

        val sourcePosition = cards.indexOfFirst { it.habit.id == devotionalId }
        val habitsInLine = if (sourcePosition >= 0) {
            cards.drop(sourcePosition + 1)
                .filter { !sessionRepository.completedHabitIds.contains(it.habit.id) }
        } else {
            emptyList()
        }

        val completeDailyWorshipArguments = DevotionalListeningArguments(
            devotional = devotional,
            nextListenableDailyWorshipItems = habitsInLine,
            weeklyTheme = "",
            dailyWorshipTitle = ""
        )

        // The arguments must be stored before navigating, so the listening screen can read its
        // queue by the devotional id.
        lifecycleScope.launch {
            dailyWorshipArgumentsLocalSource.saveArguments(
                id = devotional.id,
                arguments = completeDailyWorshipArguments
            )

            findNavController().navigateSafe(
                OnboardingSampleDailyWorshipFragmentDirections
                    .actionOnboardingSampleDailyWorshipFragmentToSampleDevotionalListeningFragment(
                        id = devotional.id
                    )
            )
        }
    }
}
