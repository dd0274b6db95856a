/*
 * Shows the celebration screen after a challenge level is completed. Its arguments come from the
 * view model, and once they arrive it fills in badges, texts and reward counts. When the progress
 * view's fill animation ends, a MotionLayout chain starts; the first state depends on the reward
 * type and on whether the user was basic before. Each finished transition goes back into
 * transitionToNextState, which picks the next target until an end state is reached. A main-looper
 * Handler carries the posted steps, and it is cleared and nulled with the view, which stops the
 * chain.
 */
package com.briralin.app.feature.gamification.challenge.levelprogress

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.annotation.UiThread
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.briralin.app.BriralinActivityViewModel
import com.briralin.app.R
import com.briralin.app.ScreenPriorityPresenter
import com.briralin.app.databinding.FragmentLevelCompleteBinding
import com.briralin.app.extensions.observeOrRestartActivityIfNull
import com.briralin.app.feature.home.TodayScreen
import com.briralin.app.feature.home.TodayViewModel
import com.briralin.app.feature.music.track.minimisedPlayer.MinimisedPlayerActions
import com.briralin.core_ui.common_ui.TransitionCompletedListener
import com.briralin.core_ui.common_ui.extensions.applySystemWindowInsetsPadding
import com.briralin.core_ui.common_ui.util.ImageViewUtil
import com.briralin.core_ui.extensions.getStringRes
import com.briralin.domain.usecase.gamification.CandleManager
import com.briralin.model.arguments.splash.LevelCompleteArguments
import com.briralin.model.gamification.BadgeDetailsInfo
import com.briralin.model.gamification.RewardType
import com.briralin.model.gamification.RewardType.PLUS
import com.briralin.model.gamification.isStreakType
import com.briralin.model.user.UserRoleUIState
import com.briralin.util.getPlusComplimentaryPeriodWithStringId
import com.briralin.util.extension.addOnBackPressedCallback
import com.briralin.util.extension.drawable
import com.briralin.util.extension.viewBinding
import com.briralin.util.navigation.GamificationNavigation
import com.lokalise.sdk.LokaliseResources
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class LevelCompleteFragment : Fragment(R.layout.fragment_level_complete) {

	private val binding by viewBinding(FragmentLevelCompleteBinding::bind)
	private val todayViewModel by activityViewModel<TodayViewModel>()
	private val viewModel by viewModel<LevelCompleteViewModel>()
	private val minimisedPlayerActions: MinimisedPlayerActions by activityViewModel<BriralinActivityViewModel>()
	private var gamificationNavigator: GamificationNavigation? = null
	private val screenPriorityPresenter: ScreenPriorityPresenter by inject()
	private val candleManager: CandleManager by inject()
	/**
	 * Read fresh from the view model's current value each time. If the cast fails it gives null,
	 * and the lazy fields below then fall back to null, zero or empty.
	 */
	private val args
		get() = viewModel.arguments.value as? LevelCompleteArguments

	/**
	 * The lazy fields cache whatever they see on first read, so they must only be read after
	 * arguments are delivered, as initViews does.
	 */
	private val previousUserRole by lazy {
		args?.previousUserRole
	}

	private val wasPreviouslyBasic by lazy { previousUserRole == UserRoleUIState.BASIC }

	private val challenge by lazy { args?.challengeProgress }
	private val levelsCount by lazy { challenge?.levelsCount ?: 0 }
	private val challengeNameKey by lazy {
		challenge?.nameKey.orEmpty()
	}
	private val previousBadges by lazy {
		challenge?.levelsBadges
	}
	/**
	 * Throws IllegalArgumentException when there is no challenge or completed level, and every
	 * method that uses it depends on this.
	 */
	private val completedLevel by lazy { requireNotNull(challenge?.completedLevel) }
	private val completedLevelIndex by lazy { completedLevel.index }
	private val navController by lazy { findNavController() }

	/**
	 * Stays true until a pause happens while the progress animation is not running. After that, a
	 * later animation end no longer restarts the entry transitions, and onResume carries on from
	 * the MotionLayout's current state instead.
	 */
	private var shouldInitStartState = true
	/**
	 * Nulled in onDestroyView, so posted work and transitionToNextState stop touching the binding
	 * once the view is gone.
	 */
	private var animationHandler: Handler? = Handler(Looper.getMainLooper())

	override fun onAttach(context: Context) {
		super.onAttach(context)
		// Set only when the host context implements GamificationNavigation; otherwise it stays
		// null and the badge-details navigation call is skipped.
		gamificationNavigator = context as? GamificationNavigation
	}

	override fun onDestroy() {
		gamificationNavigator = null
		super.onDestroy()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		animationHandler = Handler(Looper.getMainLooper())
		binding.root.applySystemWindowInsetsPadding(top = true, bottom = true)
		// Setup runs inside the observer, so the lazy fields first read here see the delivered
		// arguments. The candle event is sent only when a challenge exists.
		viewModel.arguments.observeOrRestartActivityIfNull(viewLifecycleOwner, requireActivity()) {
			initViews()
			initListeners()

			challenge?.let {
				candleManager.sendCandleReceiveFromChallengeEvent(completedLevel, it.type)
			}
		}
	}

	override fun onResume() {
		super.onResume()
		minimisedPlayerActions.notifyMinimisedPlayerVisibility(false)
		// Re-enters the chain from whatever state the MotionLayout is in, so a sequence halted by
		// a pause continues. End states match no branch and do nothing.
		transitionToNextState(binding.motionLayout.currentState)
	}

	override fun onPause() {
		// A pause while the progress animation is still running leaves the flag true, so the end
		// callback can still start the entry transition.
		if (!binding.challengeProgressView.isAnimationRunning()) {
			shouldInitStartState = false
		}

		super.onPause()
	}

	override fun onDestroyView() {
		// Drops pending confetti and transition posts before the binding goes away.
		animationHandler?.removeCallbacksAndMessages(null)
		animationHandler = null
		super.onDestroyView()
	}

	/**
	 * The branch order matters: with levelsCount 3, index 0 maps to first, 2 to third, and 1 to
	 * second. With levelsCount 1, index 0 takes the first branch.
	 */
	private fun getBadgeDestinationForCandles() = when (completedLevelIndex) {
		0 -> R.id.badgeExitToFirstDestinationEnd
		levelsCount - 1 -> R.id.badgeExitToThirdDestinationEnd
		else -> R.id.badgeExitToSecondDestinationEnd
	}

	private fun getBadgeDestinationForPlus() = when (completedLevelIndex) {
		0 -> R.id.badgeExitToFirstDestinationAfterPlusEnd
		levelsCount - 1 -> R.id.badgeExitToThirdDestinationAfterPlusEnd
		else -> R.id.badgeExitToSecondDestinationAfterPlusEnd
	}

	private fun getBadgeDestination() = when (completedLevel.rewardType) {
		RewardType.CANDLE -> getBadgeDestinationForCandles()
		PLUS -> getBadgeDestinationForPlus()
	}

	/**
	 * Only three badge views exist, so more than three previous badges would throw here.
	 */
	private fun getImageViewForIndex(index: Int) = when (index) {
		0 -> binding.firstBadgeIv
		1 -> binding.secondBadgeIv
		2 -> binding.thirdBadgeIv
		else -> throw IllegalArgumentException("Index not handled for badge imageView")
	}

	private fun initAnimationStartState() {
		binding.confettiAnimationView.repeatCount = 1
		binding.challengeProgressView.setProgress(100)
		var shouldPlayLottie = true
		// The callback posts through the handler, so nothing runs after the view is destroyed.
		binding.challengeProgressView.setOnAnimationEnded {
			animationHandler?.post {
				if (shouldInitStartState) {
					// PLUS for a previously basic user plays the plus animation. PLUS for others
					// skips straight to the after-plus summary with no confetti. CANDLE plays the
					// candle animation.
					when {
						(completedLevel.rewardType == PLUS) && wasPreviouslyBasic -> {
							binding.motionLayout.transitionToState(R.id.enterPlusAnimEnd)
						}

						(completedLevel.rewardType == PLUS) && !wasPreviouslyBasic -> {
							shouldPlayLottie = false
							binding.motionLayout.transitionToState(R.id.enterLevelsCompletedAfterPlusEnd)
						}

						(completedLevel.rewardType == RewardType.CANDLE) -> {
							binding.motionLayout.transitionToState(R.id.enterCandleAnimEnd)
						}
					}

					// Confetti starts 200 ms after the entry transition is requested.
					if (shouldPlayLottie) {
						animationHandler?.postDelayed(
							{ binding.confettiAnimationView.playAnimation() },
							AFTER_PROGRESS_DELAY_MS
						)
					}
				}
			}
		}
	}

	private fun initBadge() {
		val placeholder = requireContext().drawable(R.drawable.ic_badge_placeholder)
		ImageViewUtil.loadImageFromAPI(
			binding.badgeIv,
			completedLevel.badge.image,
			completedLevel.badge.id,
			placeholder,
			placeholder
		)
	}

	private fun initCandleView() {
		binding.candleV.setIsBasicUser(wasPreviouslyBasic)
		binding.candleIv.setImageResource(R.drawable.ic_drop_wallet)
	}

	private fun initListeners() {
		binding.closeIb.setOnClickListener {
			navController.navigateUp()
			todayViewModel.closeScreen(TodayScreen.DAILY_WORSHIP_FLOW_COMPLETION)
			screenPriorityPresenter.setIsInReferralRewardSequences(isInRewardScreens = false)
		}
		addOnBackPressedCallback { navigateBack() }
		binding.continueBtn.setOnClickListener { navigateBack() }
		binding.motionLayout.addTransitionListener(TransitionCompletedListener(::transitionToNextState))
	}

	private fun initPreviousBadges() {
		previousBadges?.forEachIndexed { index, item ->
			ImageViewUtil.loadImageFromAPI(
				getImageViewForIndex(index),
				item.image,
				item.id,
			)
		}
	}

	private fun initRewardType() {
		if (completedLevel.rewardType == PLUS) {
			// For PLUS the candle count is shown unchanged, and the label shows the complimentary
			// period through a plural string keyed by its days.
			binding.candleV.setQuantity(candleManager.getCandleQuantity())
			val plusComplimentary = getPlusComplimentaryPeriodWithStringId(completedLevel.rewardQuantity)
			val quantity = resources.getQuantityString(
				plusComplimentary.getStringRes(),
				plusComplimentary.days,
				plusComplimentary.days
			)
			binding.plusLabel.text = getString(R.string.reward_template, getString(R.string.plus_reward, quantity))
		} else {
			// The counter starts below the current total. For example, with 50 candles and a
			// reward of 10 it shows 40, and exitCandleAnimEnd later animates it up to
			// getCandleQuantity().
			binding.candleV.setQuantity(candleManager.getCandleQuantity() - completedLevel.rewardQuantity)
			binding.candleQuantityTv.text = getString(
				R.string.reward_template,
				completedLevel.rewardQuantity.toString()
			)
		}
	}

	private fun initStrings() {
		// Texts are looked up by key through Lokalise, and the description is formatted with the
		// level's quantity.
		val lang = LokaliseResources(requireContext())
		binding.challengeTitleTv.text = (lang.getString(challengeNameKey))
		binding.levelDescriptionTv.text =
			(lang.getString(completedLevel.descriptionKey, completedLevel.quantity))
	}

	private fun initViews() {
		initCandleView()
		initBadge()
		initStrings()
		initAnimationStartState()
		initRewardType()
		initPreviousBadges()
	}

	private fun navigateBack() {
		(challenge?.type?.isStreakType() == true).let {
			when (it) {
				true -> {
					todayViewModel.closeScreen(TodayScreen.LEVEL_COMPLETION)
					navController.navigateUp()
				}

				false -> {
					// Go to badge fragment as a new destination
					navController.popBackStack()
					gamificationNavigator?.navigateToBadgeDetailsFragment(
						BadgeDetailsInfo(
							challengeNameKey,
							completedLevel.badge,
							completedLevel.infoCard,
							completedLevelIndex,
							isFromLevelComplete = true,
						),
						challenge?.type
					)
				}
			}
		}
	}

	@UiThread
	private fun transitionToNextState(stateId: Int) {
		// After onDestroyView the handler is null, so late transition callbacks return here.
		animationHandler ?: return
		// Candle path: enterCandleAnimEnd, exitCandleAnimDelay, exitCandleAnimStart,
		// exitCandleAnimEnd, enterLevelsCompletedEnd, badge destination, then endAfter state. Plus
		// path: enterPlusAnimEnd, exitPlusAnimDelay, exitPlusAnimEnd,
		// enterLevelsCompletedAfterPlusEnd, after-plus badge destination, then the after-plus end
		// state.
		when (stateId) {
			R.id.enterLevelsCompletedEnd -> binding.motionLayout.transitionToState(getBadgeDestination())
			R.id.badgeExitToFirstDestinationEnd -> {
				binding.motionLayout.transitionToState(R.id.endAfterFirstDestination)
			}

			R.id.badgeExitToSecondDestinationEnd -> {
				binding.motionLayout.transitionToState(R.id.endAfterSecondDestination)
			}

			R.id.badgeExitToThirdDestinationEnd -> {
				binding.motionLayout.transitionToState(R.id.endAfterThirdDestination)
			}

			R.id.exitCandleAnimEnd -> {
				// Counts up to the full current quantity, then posts the move to the
				// levels-completed state through the handler.
				binding.candleV.animateCandleReceived(
					false,
					candleManager.getCandleQuantity()
				) {
					animationHandler?.post {
						binding.motionLayout.transitionToState(R.id.enterLevelsCompletedEnd)
					}
				}
			}

			R.id.exitCandleAnimDelay -> binding.motionLayout.transitionToState(R.id.exitCandleAnimStart)
			R.id.enterCandleAnimEnd -> {
				binding.motionLayout.transitionToState(R.id.exitCandleAnimDelay)
			}

			R.id.enterPlusAnimEnd -> {
				binding.motionLayout.transitionToState(R.id.exitPlusAnimDelay)
			}

			R.id.exitCandleAnimStart -> binding.motionLayout.transitionToState(R.id.exitCandleAnimEnd)
			R.id.exitPlusAnimDelay -> binding.motionLayout.transitionToState(R.id.exitPlusAnimEnd)
			R.id.exitPlusAnimEnd -> {
				// When the plus animation finishes, the chain moves on to the after-plus levels
				// summary.
				binding.candleV.animatePlusReceived {
					binding.motionLayout.transitionToState(R.id.enterLevelsCompletedAfterPlusEnd)
				}
			}

			R.id.enterLevelsCompletedAfterPlusEnd -> {
				binding.motionLayout.transitionToState(getBadgeDestination())
			}

			R.id.badgeExitToFirstDestinationAfterPlusEnd -> {
				binding.motionLayout.transitionToState(R.id.endAfterFirstDestinationAfterPlus)
			}

			R.id.badgeExitToSecondDestinationAfterPlusEnd ->
				binding.motionLayout.transitionToState(R.id.endAfterSecondDestinationAfterPlus)

			R.id.badgeExitToThirdDestinationAfterPlusEnd ->
				binding.motionLayout.transitionToState(R.id.endAfterThirdDestinationAfterPlus)
		}
	}

	private companion object {
		/**
		 * Gap between the entry transition request and the confetti start.
		 */
		private const val AFTER_PROGRESS_DELAY_MS = 200L
	}
}
