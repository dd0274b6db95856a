/*
 * Shows the reward screen for a user who joined through a friend's referral. On view creation it
 * clears the flag that would show the screen again, fills in the referrer's nickname and the
 * reward amount, asks the view model to claim the candles, and starts a chain of MotionLayout
 * transitions. Each completed transition triggers the next one through transitionToNextState, so
 * the animation runs as a state machine keyed by constraint-set ids. A shared main-thread Handler
 * schedules the delayed steps, and onDestroyView sets it to null to stop the chain.
 */
package com.briralin.app.feature.gamification.refer

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.briralin.app.BriralinActivityViewModel
import com.briralin.app.R
import com.briralin.app.ScreenPriorityPresenter
import com.briralin.app.databinding.FragmentReferredFriendRewardBinding
import com.briralin.app.feature.music.track.minimisedPlayer.MinimisedPlayerActions
import com.briralin.app.feature.paywall.PaywallViewModel
import com.briralin.app.util.branch.BranchContentManager
import com.briralin.core_ui.common_ui.TransitionCompletedListener
import com.briralin.core_ui.common_ui.extensions.applySystemWindowInsetsPadding
import com.briralin.util.accessor.CandlesConfigAccessor
import com.briralin.util.extension.viewBinding
import com.briralin.util.manager.StorageManager
import com.briralin.util.manager.UserSelectionManager
import com.briralin.util.service.AnnouncementService
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ReferredFriendRewardFragment : Fragment(R.layout.fragment_referred_friend_reward) {

    private val binding: FragmentReferredFriendRewardBinding by viewBinding(
        FragmentReferredFriendRewardBinding::bind
    )
    private val viewModel: ReferredFriendRewardViewModel by viewModel()
    private val paywallViewModel: PaywallViewModel by activityViewModel()
    private val minimisedPlayerActions: MinimisedPlayerActions by activityViewModel<BriralinActivityViewModel>()
    private val internalStorageManager: StorageManager by inject()
    private val userSelectionManager: UserSelectionManager by inject()
    private val announcementService: AnnouncementService by inject()
    private val candlesConfigAccessor: CandlesConfigAccessor by inject()
    private val screenPriorityPresenter: ScreenPriorityPresenter by inject()
    private val branchContentManager: BranchContentManager by inject()

    /**
     * The handler acts as both scheduler and liveness flag. Once onDestroyView sets it to null,
     * transitionToNextState returns early and pending posts are dropped.
     */
    private var animationHandler: Handler? = Handler(Looper.getMainLooper())

    /**
     * The amount is read from config once, on first use, so the plural title and the increment
     * label show the same number.
     */
    private val candlesReceived: Int by lazy { candlesConfigAccessor.getReferredFriendRewardAmount() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.applySystemWindowInsetsPadding(true, true)

        // requireNotNull throws if there is no stored user or the user has no userId.
        val userId = requireNotNull(internalStorageManager.getUser()?.userId)
        // The flag is cleared before the claim is requested, so the screen is not shown again even
        // if the claim reports an error.
        userSelectionManager.setShouldShowReferredFriendRewardScreen(userId, false)

        // initViews runs before claimCandle, so the candle quantity it displays is read before the
        // claim is requested.
        initViews()
        viewModel.claimCandle()
        initListeners()
        initObservers()
        setUpAnimations()
    }

    private fun initListeners() {
        binding.closeIb.setOnClickListener {
            findNavController().navigateUp()
        }

        binding.continueBtn.setOnClickListener {
            findNavController().navigateUp()
        }
    }

    private fun initObservers() {
        viewModel.isError.observe(viewLifecycleOwner) { isError ->
            if (isError) {
                announcementService.showError(
                    requireActivity(),
                    getString(R.string.receive_droplets_error_message)
                )
            }
        }
    }

    private fun initViews() {
        // Referral info held by the branch manager takes precedence over the view model's
        // nickname. If both are null, the method returns and leaves every label and image at its
        // layout default, while the claim and animations still run.
        val referralNickname = branchContentManager.referralInfo.value?.nickname
            ?: viewModel.referredByNickname ?: return

        binding.userTv.text = referralNickname
        // The plural form is chosen by candlesReceived: in English, 1 picks the singular form and
        // 5 the plural.
        binding.titleTv.text = resources.getQuantityString(
            R.plurals.water_drop_reward, candlesReceived, candlesReceived
        )

        binding.candleV.setIsBasicUser(viewModel.isBasicUser)
        binding.candleV.setQuantity(viewModel.getCandleQuantity())
        binding.candleQuantityTv.text =
            getString(R.string.increment_candle_quantity, candlesReceived)
        binding.confettiAnimationView.setRepeatCount(1)

        binding.candleIv.setImageResource(R.drawable.ic_drop_wallet)
        binding.bigCandleIv.setImageResource(R.drawable.ic_branches_drop_reward)
    }

    private fun setUpAnimations() {
        animationHandler = Handler(Looper.getMainLooper())
        // The first transition starts 500 ms after setup. The listener registered just below
        // drives every later step as each transition completes.
        animationHandler?.postDelayed(
            { binding.motionLayout.transitionToState(R.id.bigCandleAnimEnd) }, 500
        )
        binding.motionLayout.addTransitionListener(
            TransitionCompletedListener(::transitionToNextState)
        )
    }

    private fun transitionToNextState(completedState: Int) {
        // This check returns after the view is destroyed, so late transition callbacks never touch
        // the binding.
        animationHandler ?: return
        // The order is bigCandleAnimEnd, titleAnimEnd, enterCandleAnimEnd, exitCandleAnimDelay,
        // exitCandleAnimStart, exitCandleAnimEnd, repairStreakAnimEnd, exclusiveContentAnimEnd,
        // then end. The end state has no branch, so the chain stops there.
        when (completedState) {
            R.id.bigCandleAnimEnd -> {
                binding.motionLayout.transitionToState(R.id.titleAnimEnd)
            }

            R.id.exitCandleAnimStart -> {
                binding.motionLayout.transitionToState(R.id.exitCandleAnimEnd)
            }

            R.id.titleAnimEnd -> {
                binding.motionLayout.transitionToState(R.id.enterCandleAnimEnd)
                // The confetti starts 200 ms after the candle entry transition is requested.
                animationHandler?.postDelayed(
                    {
                        binding.confettiAnimationView.playAnimation()
                    },
                    200
                )
            }

            R.id.enterCandleAnimEnd -> {
                binding.motionLayout.transitionToState(R.id.exitCandleAnimDelay)
            }

            R.id.exitCandleAnimDelay -> {
                binding.motionLayout.transitionToState(R.id.exitCandleAnimStart)
            }

            R.id.exitCandleAnimEnd -> {
                binding.candleV.animateCandleReceived(false, viewModel.getCandleQuantity()) {
                    // The candle view's completion callback posts through the handler, so the next
                    // transition is dropped if the handler has already been nulled.
                    animationHandler?.post {
                        binding.motionLayout.transitionToState(R.id.repairStreakAnimEnd)
                    }
                }
            }

            R.id.repairStreakAnimEnd -> {
                binding.motionLayout.transitionToState(R.id.exclusiveContentAnimEnd)
            }

            R.id.exclusiveContentAnimEnd -> {
                binding.motionLayout.transitionToState(R.id.end)
            }
        }
    }

    override fun onDestroyView() {
        // This hands control to the next screen in the priority queue. It also clears the stored
        // referral info so a later visit does not reuse the nickname.
        screenPriorityPresenter.nextScreen()
        branchContentManager.setReferralInfo(null)
        animationHandler?.removeCallbacksAndMessages(null)
        animationHandler = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        paywallViewModel.refresh()
        minimisedPlayerActions.notifyMinimisedPlayerVisibility(false)
        // Feeding the current state back in resumes the chain from wherever the MotionLayout
        // stands, for example after returning to this screen partway through the animation.
        transitionToNextState(binding.motionLayout.currentState)
    }
}
