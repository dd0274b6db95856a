/*
 * Shows a full-screen result card for a streak or referral challenge, built from the placement
 * info inside the view model's arguments. Once arguments arrive, initViews fills in the icon,
 * placement card, count and pluralised label, then starts a MotionLayout sequence, and
 * initListeners wires the close, continue and back actions. The animation runs as a chain: a
 * delayed jump to the first state, after which each completed transition triggers the next one
 * through transitionToNextState. onResume re-applies that step from the current state, so a paused
 * sequence carries on. The main-thread handler also acts as a liveness flag: onDestroyView clears
 * its pending posts and nulls it, after which no further transitions start.
 */
package com.briralin.app.feature.gamification.infinite

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.briralin.app.BriralinActivityViewModel
import com.briralin.app.R
import com.briralin.app.ScreenPriorityPresenter
import com.briralin.app.databinding.FragmentInfiniteLevelBinding
import com.briralin.app.extensions.observeOrRestartActivityIfNull
import com.briralin.app.feature.home.TodayScreen
import com.briralin.app.feature.home.TodayViewModel
import com.briralin.app.feature.music.track.minimisedPlayer.MinimisedPlayerActions
import com.briralin.core_ui.common_ui.TransitionCompletedListener
import com.briralin.core_ui.common_ui.extensions.applyNavAndStatusBarInsets
import com.briralin.model.arguments.splash.InfiniteLevelArguments
import com.briralin.model.gamification.ChallengeType
import com.briralin.model.gamification.UserPlacementInfo
import com.briralin.util.extension.addOnBackPressedCallback
import com.briralin.util.extension.viewBinding
import com.briralin.util.service.LanguageService
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class InfiniteLevelFragment : Fragment(R.layout.fragment_infinite_level) {
    private val binding by viewBinding(FragmentInfiniteLevelBinding::bind)
    private val viewModel by viewModel<InfiniteLevelViewModel>()
    private val screenPriorityPresenter by inject<ScreenPriorityPresenter>()
    private val languageService by inject<LanguageService>()
    private val todayViewModel by activityViewModel<TodayViewModel>()
    private val minimisedPlayerActions: MinimisedPlayerActions by activityViewModel<BriralinActivityViewModel>()

    /**
     * Nulled in onDestroyView, and transitionToNextState treats null as "view gone" and stops the
     * chain.
     */
    private var animationHandler: Handler? = Handler(Looper.getMainLooper())

    /**
     * Derived on each read from the view model's current arguments, so every getter below gives
     * null or 0 until arguments are set.
     */
    private val infiniteLevelArguments
        get() = viewModel.arguments.value as InfiniteLevelArguments?
    private val challengeType: ChallengeType?
        get() = this.userPlacementInfo?.challengeType
    private val userPlacementInfo: UserPlacementInfo?
        get() = infiniteLevelArguments?.userPlacementInfo
    /**
     * Falls back to 0 when placement info is absent, so the count text reads "0" and the plural
     * lookup uses quantity 0.
     */
    private val progress: Int
        get() = this.userPlacementInfo?.value ?: 0

    /**
     * Navigates up first and clears the referral-reward-sequence flag, then lets the matching
     * owner move on: streak marks the today screen as closed, and referral asks the presenter for
     * the next screen. Other types only navigate.
     */
    private fun closeFragment() {
        findNavController().navigateUp()
        screenPriorityPresenter.setIsInReferralRewardSequences(false)
        when (challengeType) {
            ChallengeType.STREAK -> todayViewModel.closeScreen(TodayScreen.INFINITE_LEVEL_STREAK)
            ChallengeType.REFERRAL -> screenPriorityPresenter.nextScreen()
            else -> Unit
        }

    }

    private fun initAnimations() {
        // Waits 500 ms before the first transition.
        animationHandler?.postDelayed(
            {
                binding.motionLayout.transitionToState(R.id.valueAnimEnd)
            },
            500
        )
        // Each completed transition reports its end state to transitionToNextState, which starts
        // the next step.
        binding.motionLayout.addTransitionListener(
            TransitionCompletedListener(::transitionToNextState)
        )
    }

    private fun initListeners() {
        // Unlike continue and back, this only navigates up and clears the flag, without the
        // per-type follow-up in closeFragment.
        binding.closeIb.setOnClickListener {
            findNavController().navigateUp()
            screenPriorityPresenter.setIsInReferralRewardSequences(false)
        }

        binding.continueBtn.setOnClickListener { closeFragment() }

        addOnBackPressedCallback {
            closeFragment()
        }
    }

    private fun initViews() {
        // Any type other than streak or referral throws here, so initViews needs one of those two.
        val challengeIcon = when (challengeType) {
            ChallengeType.STREAK -> R.drawable.ic_gamification_daily_worships
            ChallengeType.REFERRAL -> R.drawable.ic_gamification_referred
            else -> throw IllegalArgumentException("ChallengeType not supported for InfiniteLevel")
        }

        binding.challengeIv.setImageResource(challengeIcon)

        val placementCardDescription = when (challengeType) {
            ChallengeType.STREAK -> R.string.gamification_daily_worship_user_placement_format
            ChallengeType.REFERRAL -> R.string.user_placement_info_card_description
            else -> throw IllegalArgumentException("ChallengeType not supported for InfiniteLevel")
        }
        // The placement card is filled only when a percentage is present.
        this.userPlacementInfo?.percentage?.toFloat()?.let {
            binding.userPlacementView.setUserPlacementPercentageWithDescription(
                it,
                placementCardDescription
            )
        }

        binding.challengeProgressTv.text = progress.toString()

        val plurals = when (challengeType) {
            // Streak wording depends on the language: English uses the devotionals plurals, and
            // any other language uses the worships plurals.
            ChallengeType.STREAK -> if (languageService.isEnglishLanguage()) {
                R.plurals.info_daily_devotionals
            } else {
                R.plurals.info_daily_worships
            }
            ChallengeType.REFERRAL -> R.plurals.glorifiers_introduced
            else -> throw IllegalArgumentException("ChallengeType not supported for InfiniteLevel")
        }
        binding.challengeInfoTv.text = resources.getQuantityText(plurals, progress)
        binding.challengeInfoTv.text = resources.getQuantityText(plurals, progress)

        // Defers starting the animations until the lifecycle is resumed.
        lifecycleScope.launchWhenResumed { initAnimations() }
    }

    // Chains the motion states: valueAnimEnd -> userPlacementAnimEnd -> endWithUserPlacementView
    private fun transitionToNextState(state: Int) {
        // Stops here once the view has been destroyed.
        if (animationHandler == null) return

        // Any other state, including the final one, ends the chain.
        when (state) {
            R.id.valueAnimEnd -> binding.motionLayout.transitionToState(R.id.userPlacementAnimEnd)
            R.id.userPlacementAnimEnd -> binding.motionLayout.transitionToState(R.id.endWithUserPlacementView)
        }
    }

    override fun onDestroyView() {
        animationHandler?.removeCallbacksAndMessages(null)
        animationHandler = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        minimisedPlayerActions.notifyMinimisedPlayerVisibility(false)
        // Feeds the current state back in, so if the view was paused mid-chain the next step
        // starts again. At the start state nothing happens.
        transitionToNextState(binding.motionLayout.currentState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        animationHandler = Handler(Looper.getMainLooper())
        binding.root.applyNavAndStatusBarInsets()
        // Views and listeners are set up only once arguments are delivered. Going by the helper's
        // name, a null value restarts the activity instead.
        viewModel.arguments.observeOrRestartActivityIfNull(
            viewLifecycleOwner,
            requireActivity()
        ) {
            initViews()
            initListeners()
        }
    }
}
