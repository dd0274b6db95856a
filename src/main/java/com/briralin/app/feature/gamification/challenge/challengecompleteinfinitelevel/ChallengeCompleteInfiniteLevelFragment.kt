/*
 * Shows a completion screen for an infinite-level challenge, filling title, description, candle
 * and placement text by challenge type, then plays a chained MotionLayout entrance animation. The
 * challenge comes from this screen's own view model arguments, while candle, placement and closing
 * data come from activity-scoped view models shared with other screens. All setup runs inside the
 * arguments observer, so no view is filled or wired before arguments exist. Closing reports to the
 * today view model and the screen priority presenter before navigating up.
 */
package com.briralin.app.feature.gamification.challenge.challengecompleteinfinitelevel

import com.briralin.domain.usecase.gamification.CandleManager
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.briralin.app.BriralinActivityViewModel
import com.briralin.app.R
import com.briralin.app.ScreenPriorityPresenter
import com.briralin.app.extensions.observeOrRestartActivityIfNull
import com.briralin.app.feature.dailyworship.completion.CompleteDailyWorshipViewModel
import com.briralin.app.feature.home.TodayScreen
import com.briralin.app.feature.home.TodayViewModel
import com.briralin.app.feature.music.track.minimisedPlayer.MinimisedPlayerActions
import com.briralin.core_ui.common_ui.TransitionCompletedListener
import com.briralin.core_ui.common_ui.extensions.applyNavAndStatusBarInsets
import com.briralin.core_ui.common_ui.extensions.setSafeGuardOnClickListener
import com.briralin.model.gamification.Challenge
import com.briralin.model.gamification.ChallengeType
import com.briralin.model.gamification.isStreakType
import com.briralin.util.extension.addOnBackPressedCallback
import com.briralin.util.extension.viewBinding
import com.briralin.app.databinding.FragmentChallengeCompleteInfiniteLevelBinding
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChallengeCompleteInfiniteLevelFragment :
    Fragment(R.layout.fragment_challenge_complete_infinite_level) {

    private val binding by viewBinding(FragmentChallengeCompleteInfiniteLevelBinding::bind)
    private val todayViewModel by activityViewModel<TodayViewModel>()
    private val viewModel by viewModel<ChallengeCompleteInfiniteLevelViewModel>()

    /**
     * Re-read on every access; while the arguments have no value it is null, and every method
     * below then does nothing.
     */
    private val challenge: Challenge?
        get() = viewModel.arguments.value?.challengeProgress

    private val screenPriorityPresenter by inject<ScreenPriorityPresenter>()
    private val completedDWViewModel by activityViewModel<CompleteDailyWorshipViewModel>()
    private val minimisedPlayerActions: MinimisedPlayerActions by activityViewModel<BriralinActivityViewModel>()
    private val candleManager: CandleManager by inject()

    private fun initViews() = with(binding) {
        root.applyNavAndStatusBarInsets()

        // Only STREAK, WEEKEND and REFERRAL set text here; any other type keeps the layout's
        // default text but still gets candle and button setup.
        challenge?.let {
            when (it.type) {
                ChallengeType.STREAK, ChallengeType.WEEKEND -> {
                    titleTv.text = getString(R.string.infinite_streak_tooltip_description)
                    descriptionTv.text =
                        getString(R.string.infinite_streak_challenge_complete_description)
                }

                ChallengeType.REFERRAL -> {
                    titleTv.text = getString(R.string.infinite_referral_tooltip_description)
                    descriptionTv.text =
                        getString(R.string.infinite_referral_challenge_complete_description)
                }

                else -> {}
            }
            candleV.setIsBasicUser(todayViewModel.isBasicUser())

            candleV.setQuantity(
                candleManager.getCandleQuantity()
            )

            continueBtn.text = getActionButtonText()
        }
    }

    /**
     * Uses the same check that closeFragment passes to closeScreen, so the label matches what
     * closing does: the continue text when level progress will follow, otherwise the done text.
     */
    private fun getActionButtonText() = if (completedDWViewModel.shouldNavigateToLevelProgress()) {
        getString(R.string.continue_button_text)
    } else {
        getString(R.string.completed_daily_worship_done_button_text)
    }

    private fun initUserPlacementInfo() = with(binding) {
        challenge?.let {
            // WEEKEND reads the streak placement data but gets its own description string below.
            val userPlacementInfo = when (it.type) {
                ChallengeType.STREAK,
                ChallengeType.WEEKEND -> todayViewModel.streakUserPlacementInfo

                ChallengeType.REFERRAL -> todayViewModel.referralUserPlacementInfo
                else -> null
            }

            // Nothing is shown when there is no placement info or no percentage; for a type
            // outside the three handled ones the descriptionId passed is null.
            userPlacementInfo?.percentage?.let { percentage ->
                userPlacementView.setUserPlacementPercentageWithDescription(
                    percentage = percentage,
                    stringId = when (it.type) {
                        ChallengeType.STREAK -> R.string.infinite_streak_challenge_complete_user_placement
                        ChallengeType.WEEKEND -> R.string.infinite_weekend_challenge_complete_user_placement
                        ChallengeType.REFERRAL -> R.string.infinite_referral_challenge_complete_user_placement
                        else -> null
                    }
                )
            }
        }
    }

    private fun initAnimations() = with(binding) {
        // Only the first transition is started here, 500 ms after posting; its completion drives
        // the rest of the chain.
        root.postDelayed({
            motionLayout.transitionToState(R.id.titleTvAnimEnd)
        }, 500L)

        // Each completed transition reports the state it reached. For example, reaching
        // titleTvAnimEnd starts userPlacementViewAnimEnd, and reaching continueBtnAnimEnd matches
        // no branch, so the chain stops there.
        motionLayout.addTransitionListener(
            TransitionCompletedListener(
                onTransitionDone = this@ChallengeCompleteInfiniteLevelFragment::transitionToNextState
            )
        )
    }

    // Chains the entrance animations: title, then user placement, then the continue button.
    private fun transitionToNextState(state: Int) = with(binding) {
        when (state) {
            R.id.titleTvAnimEnd -> motionLayout.transitionToState(
                R.id.userPlacementViewAnimEnd
            )

            R.id.userPlacementViewAnimEnd -> motionLayout.transitionToState(
                R.id.continueBtnAnimEnd
            )
        }
    }

    private fun initListeners() = with(binding) {
        // Unlike continue and back, this navigates up without calling todayViewModel.closeScreen
        // and only clears the referral reward sequence flag.
        closeIb.setSafeGuardOnClickListener {
            findNavController().navigateUp()
            screenPriorityPresenter.setIsInReferralRewardSequences(false)
        }
        continueBtn.setSafeGuardOnClickListener {
            closeFragment()
        }
        // Back press takes the same path as the continue button.
        addOnBackPressedCallback { closeFragment() }
    }

    private fun closeFragment() {
        // With a null challenge nothing runs, including navigation, so the screen stays open.
        challenge?.let {
            // Streak-type challenges tell the today view model which screen closed; other types use
            // the default closeScreen.
            if (it.type.isStreakType()) {
                todayViewModel.closeScreen(
                    todayScreen = TodayScreen.CHALLENGE_COMPLETE_INFINITE_LEVEL,
                )
            } else {
                todayViewModel.closeScreen()
            }
            screenPriorityPresenter.setIsInReferralRewardSequences(false)
            findNavController().navigateUp()
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The setup block runs from this observer with the received arguments, so the views,
        // placement and listeners are set up again on each emission.
        viewModel.arguments.observeOrRestartActivityIfNull(
            owner = viewLifecycleOwner, activity = requireActivity()
        ) {
            initViews()
            initUserPlacementInfo()
            initListeners()

            viewLifecycleOwner.lifecycleScope.launch {
                // Runs each time the view reaches RESUMED and is cancelled when it drops below.
                // Passing the current MotionLayout state resumes the chain from the last state
                // reached, so a chain stopped while paused carries on.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    initAnimations()
                    minimisedPlayerActions.notifyMinimisedPlayerVisibility(false)
                    transitionToNextState(binding.motionLayout.currentState)
                }
            }
        }
    }
}
