/*
 * Shows a summary of the user's challenge progress, using the challenges carried in the view
 * model's arguments. Once those arguments are observed, it fills an adapter with a title, one item
 * holding all challenges, and a message. Each progress view reports when its animation ends, and
 * when every challenge has reported, the motion layout moves to its end state. Tapping a challenge
 * toggles a completion or progress popup, offset by the last bottom system-bar inset. Close, back
 * and continue all navigate up and clear the referral-reward-sequence flag on the screen priority
 * presenter.
 */
package com.briralin.app.feature.gamification.challenge.yourjourney

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.briralin.app.BriralinActivityViewModel
import com.briralin.app.R
import com.briralin.app.ScreenPriorityPresenter
import com.briralin.app.databinding.FragmentYourJourneyBinding
import com.briralin.app.extensions.observeOrRestartActivityIfNull
import com.briralin.app.feature.home.TodayScreen
import com.briralin.app.feature.home.TodayViewModel
import com.briralin.app.feature.music.track.minimisedPlayer.MinimisedPlayerActions
import com.briralin.core_ui.common_ui.extensions.applyNavAndStatusBarInsets
import com.briralin.core_ui.common_ui.gamification.ChallengeProgressView
import com.briralin.core_ui.common_ui.gamification.overlay.LevelCompletePopUpWindow
import com.briralin.core_ui.common_ui.gamification.overlay.LevelProgressPopUpWindow
import com.briralin.core_ui.image_loading.ImageLoader
import com.briralin.domain.usecase.gamification.CandleManager
import com.briralin.model.arguments.splash.YourJourneyArguments
import com.briralin.model.gamification.Challenge
import com.briralin.model.gamification.ChallengeType
import com.briralin.model.gamification.isComplete
import com.briralin.model.gamification.isStreakType
import com.briralin.util.extension.addOnBackPressedCallback
import com.briralin.util.extension.viewBinding
import com.briralin.util.navigation.GamificationNavigation
import com.briralin.util.service.DateTimeService
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class YourJourneyFragment: Fragment(R.layout.fragment_your_journey) {

    private val binding: FragmentYourJourneyBinding by viewBinding(FragmentYourJourneyBinding::bind)

    private val todayViewModel: TodayViewModel by activityViewModel()
    private val viewModel: YourJourneyViewModel by viewModel()
    private val minimisedPlayerActions: MinimisedPlayerActions by activityViewModel<BriralinActivityViewModel>()
    private val screenPriorityPresenter: ScreenPriorityPresenter by inject()
    private val candleManager: CandleManager by inject()
    private val dateTimeService: DateTimeService by inject()
    private val imageLoader: ImageLoader by inject()

    private val adapter by lazy { initAdapter() }

    /**
     * Computed once, on first use by the adapter or a popup, as the negation of isBasicUser().
     */
    private val isUserPlus: Boolean by lazy { !todayViewModel.isBasicUser() }

    /**
     * Read again from the current argument value on every access, and null when the arguments are
     * not YourJourneyArguments.
     */
    private val challenges: List<Challenge>?
        get() = (viewModel.arguments.value as? YourJourneyArguments)?.challengesWithProgress

    /**
     * Only the first challenge's type decides this. A null or empty list gives false, and the
     * result is cached after the first read.
     */
    private val isFromDailyWorship: Boolean by lazy {
        challenges?.firstOrNull()?.let { it.type.isStreakType() } ?: false
    }

    private var previousChallenge: Challenge? = null
    private var bottomInset: Int = 0
    /**
     * Counts the progress views whose animation has ended, and is compared against the number of
     * challenges.
     */
    private var animationsFinished = 0

    private var gamificationNavigator: GamificationNavigation? = null

    /**
     * With three challenges, only the third callback makes the count equal the size and starts the
     * transition. Later callbacks push the count past the size and do not transition again.
     */
    private val onAnimationEndedAction = ChallengeProgressView.OnAnimationEndedAction {
        challenges?.let {
            animationsFinished++
            if (animationsFinished == it.size) {
                binding.motionLayout.transitionToState(R.id.end)
            }
        }
    }

    /**
     * Yields an empty list when there are no challenges. Otherwise every challenge goes into a
     * single ChallengeItem between the title and the message.
     */
    private val screenViewsList: List<YourJourneyListItem>
        get() = challenges?.let {
            mutableListOf<YourJourneyListItem>().apply {
                add(YourJourneyListItem.Title(getString(R.string.your_journey)))
                add(YourJourneyListItem.ChallengeItem(it))
                add(YourJourneyListItem.Message(getString(R.string.your_journey_message)))
            }
        } ?: run {
            listOf()
        }

    private fun initAdapter() = YourJourneyAdapter(
        imageLoader = imageLoader,
        isUserPlus = isUserPlus,
        onItemClicked = onItemClickedListener(),
        onAnimationEnded = onAnimationEndedAction
    )

    private fun initListeners() {
        // Keeps the latest non-zero bottom system-bar inset for the popups' dismiss adjustment. A
        // zero inset leaves the previous value in place, and the insets are returned unchanged.
        binding.recyclerView.setOnApplyWindowInsetsListener { _, windowInsets ->
            val systemBarsInsets = WindowInsetsCompat.toWindowInsetsCompat(windowInsets).getInsets(WindowInsetsCompat.Type.systemBars())
            val bottomSystemBarsInset = systemBarsInsets.bottom
            if (bottomSystemBarsInset != 0 && bottomSystemBarsInset != bottomInset) {
                bottomInset = bottomSystemBarsInset
            }
            windowInsets
        }

        binding.closeIb.setOnClickListener {
            // Always closes the daily-worship completion screen, whatever the source, unlike
            // navigateBack.
            todayViewModel.closeScreen(TodayScreen.DAILY_WORSHIP_FLOW_COMPLETION)
            findNavController().navigateUp()
            screenPriorityPresenter.setIsInReferralRewardSequences(false)
        }

        addOnBackPressedCallback {
            navigateBack()
        }

        binding.continueBtn.setOnClickListener {
            navigateBack()
        }
    }

    private fun initViews() {
        binding.root.applyNavAndStatusBarInsets()

        binding.candleV.setIsBasicUser(todayViewModel.isBasicUser())
        binding.candleV.setQuantity(candleManager.getCandleQuantity())

        binding.recyclerView.adapter = adapter

        binding.continueBtn.text = getString(R.string.completed_daily_worship_done_button_text)
    }

    /**
     * Used by both the back press and the continue button. A streak-type first challenge closes
     * the level-progress screen; any other case uses the default closeScreen().
     */
    private fun navigateBack() {
        if (isFromDailyWorship) {
            todayViewModel.closeScreen(TodayScreen.LEVEL_PROGRESS_YOUR_JOURNEY)
        } else {
            todayViewModel.closeScreen()
        }
        findNavController().navigateUp()
        screenPriorityPresenter.setIsInReferralRewardSequences(false)
    }

    private fun onItemClickedListener() = { challenge: Challenge, anchor: ChallengeProgressView, itemPosition: Int ->

        if (previousChallenge == challenge) {
            previousChallenge = null
        } else {
            previousChallenge = challenge
            // Only complete STREAK or REFERRAL challenges get the completion popup. Complete
            // challenges of any other type fall through to the progress popup.
            if (challenge.isComplete() && (challenge.type == ChallengeType.STREAK || challenge.type == ChallengeType.REFERRAL)) {

                requireContext().let { context ->
                    LevelCompletePopUpWindow(context).show(
                        anchor = anchor,
                        challengeType = challenge.type,
                        placementInfo = if (challenge.type.isStreakType()) todayViewModel.streakUserPlacementInfo else todayViewModel.referralUserPlacementInfo,
                        bottomInset = bottomInset,
                    ) { onTooltipButtonClicked(challenge) }
                }
            } else {
                requireContext().let { context ->
                    LevelProgressPopUpWindow(context).show(
                        anchor = anchor,
                        challenge = challenge,
                        isUserPlus = isUserPlus,
                        isTodayDWComplete = todayViewModel.isTodayDailyWorshipComplete(),
                        isYesterdayDWComplete = todayViewModel.isYesterdayDailyWorshipComplete(),
                        isSaturday = dateTimeService.isSaturday(dateTimeService.now()),
                        isSunday = dateTimeService.isSunday(dateTimeService.now()),
                        bottomInset = bottomInset,
                    ) { onTooltipButtonClicked(challenge) }
                }
            }
        }
    }

    /**
     * Navigates up first, then either resets the past day for streak-type challenges or asks the
     * navigator to open refer-a-friend. The second branch does nothing when no navigator is
     * attached.
     */
    private fun onTooltipButtonClicked(challenge: Challenge) {
        findNavController().navigateUp()
        if (challenge.type.isStreakType()) {
            todayViewModel.setCurrentDailyWorshipDate()
        } else {
            gamificationNavigator?.navigateToReferAFriendFragment()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host context becomes the navigator only if it implements GamificationNavigation, and
        // is null otherwise.
        gamificationNavigator = context as? GamificationNavigation
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the reference to the host so it is not held after destruction.
        gamificationNavigator = null
    }

    override fun onResume() {
        super.onResume()
        // Hides the minimised player on every resume, including returns from other screens.
        minimisedPlayerActions.notifyMinimisedPlayerVisibility(isVisible = false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // All setup runs inside the observer, so views, listeners and the list are applied again
        // on each emission of the arguments.
        viewModel.arguments.observeOrRestartActivityIfNull(viewLifecycleOwner, requireActivity()) {
            initViews()
            initListeners()
            adapter.submitList(screenViewsList)
        }

    }
}
