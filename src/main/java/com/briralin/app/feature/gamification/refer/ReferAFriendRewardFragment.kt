/*
 * Shows the reward screen that appears after invited friends join. In onCreate the view model
 * loads the arguments and dismisses the reward. Once the arguments arrive, the view observes the
 * view model's LiveData to fill in the texts and candle counts. After the candles are
 * acknowledged, a chain of MotionLayout transitions starts, and each completed state triggers the
 * next through transitionToNextState. Continue and back both close the screen and route through
 * the host's GamificationNavigation according to the first challenge, with ScreenPriorityPresenter
 * told whether a referral reward sequence is still running.
 */
package com.briralin.app.feature.gamification.refer

import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import com.briralin.app.BriralinActivityViewModel
import com.briralin.app.R
import com.briralin.app.ScreenPriorityPresenter
import com.briralin.app.databinding.FragmentReferAFriendRewardBinding
import com.briralin.app.extensions.observeOrRestartActivityIfNull
import com.briralin.app.feature.home.TodayViewModel
import com.briralin.app.feature.music.track.minimisedPlayer.MinimisedPlayerActions
import com.briralin.core_ui.common_ui.TransitionCompletedListener
import com.briralin.core_ui.common_ui.extensions.applySystemWindowInsetsPadding
import com.briralin.core_ui.common_ui.extensions.doAfterDelay
import com.briralin.model.gamification.isComplete
import com.briralin.util.extension.addOnBackPressedCallback
import com.briralin.util.extension.color
import com.briralin.util.extension.isCreated
import com.briralin.util.extension.viewBinding
import com.briralin.util.navigation.GamificationNavigation
import com.briralin.util.service.AnnouncementService
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class ReferAFriendRewardFragment : Fragment(R.layout.fragment_refer_a_friend_reward) {

    companion object {
        /**
         * Result key sent with an empty bundle once candles are acknowledged, so a listener on
         * this key only learns that the reward was claimed.
         */
        const val KEY_REFER_A_FRIEND_REWARD = "keyReferAFriendReward"
    }

    private val binding by viewBinding(FragmentReferAFriendRewardBinding::bind)

    /**
     * Host activity cast in onAttach; null when the host does not implement
     * GamificationNavigation, in which case the safe calls in closeFragment skip navigation
     * entirely.
     */
    private var gamificationNavigator: GamificationNavigation? = null

    private val viewModel: ReferAFriendRewardViewModel by activityViewModel()
    /**
     * Activity-scoped so it is shared with other screens; it is asked to reload overlay challenges
     * after acknowledgement.
     */
    private val todayViewModel: TodayViewModel by activityViewModel()
    private val minimisedPlayerActions: MinimisedPlayerActions by activityViewModel<BriralinActivityViewModel>()

    private val screenPriorityPresenter by inject<ScreenPriorityPresenter>()
    private val announcementService: AnnouncementService by inject()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        gamificationNavigator = context as? GamificationNavigation?
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both calls sit in onCreate, so they run once per fragment instance, not again when only
        // the view is recreated.
        viewModel.getArguments()
        viewModel.dismissReward()
    }

    override fun onDestroy() {
        super.onDestroy()
        gamificationNavigator = null
    }

    override fun onResume() {
        super.onResume()

        minimisedPlayerActions.notifyMinimisedPlayerVisibility(false)
        // Continues the animation chain from whatever state the MotionLayout is in on return;
        // states not handled by transitionToNextState do nothing.
        transitionToNextState(binding.motionLayout.currentState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.root.applySystemWindowInsetsPadding(
            top = true,
            bottom = true
        )

        // Listeners and observers are registered only inside this callback, so clicks and view
        // model state are not handled until the arguments have been delivered.
        viewModel.arguments.observeOrRestartActivityIfNull(
            viewLifecycleOwner,
            requireActivity()
        ) {
            binding.apply {
                candleV.setShouldShowLoadingIndicator(true)
                candleIv.setImageResource(R.drawable.ic_drop_wallet)
                candleQuantityTv.text = getString(
                    R.string.increment_candle_quantity,
                    viewModel.candlesFromReferredAccountsBeforeAcknowledge
                )
            }

            initListeners()
            initObservers()
        }
    }

    private fun closeFragment() {
        val navController = findNavController()
        // Only the first challenge decides where the user goes next.
        val challenge = viewModel.challenges.firstOrNull()

        // With no challenge, this screen is left and the presenter is asked for the next queued
        // screen.
        if (challenge == null) {
            navController.navigateUp()
            screenPriorityPresenter.nextScreen()
        } else {
            screenPriorityPresenter.setIsInReferralRewardSequences(true)
            navController.popBackStack()
            when {
                // A completed level takes precedence over a completed challenge.
                challenge.completedLevel != null -> {
                    gamificationNavigator?.navigateToLevelComplete(
                        challenge,
                        viewModel.previousUserRole
                    )
                }

                challenge.isComplete() -> {
                    // The infinite level screen needs a placement percentage; without one, no
                    // screen opens and the sequence flag is reset.
                    if (viewModel.referralUserPlacementInfo?.percentage != null) {
                        gamificationNavigator?.navigateToInfiniteLevelFragment(viewModel.referralUserPlacementInfo!!)
                    } else {
                        screenPriorityPresenter.setIsInReferralRewardSequences(false)
                    }
                }

                else -> {
                    gamificationNavigator?.navigateToYourJourney(viewModel.challenges)
                }
            }
        }
    }

    private fun initListeners() {
        // Back and continue share one exit path, so both apply the same routing.
        addOnBackPressedCallback { closeFragment() }
        binding.continueBtn.setOnClickListener { closeFragment() }
    }

    private fun initObservers() {
        viewModel.shouldInitViews.observe(viewLifecycleOwner) {
            if (it) {
                initViews()
            }
        }
        viewModel.isError().observe(viewLifecycleOwner) {
            if (it) {
                announcementService.showError(requireActivity(), getString(R.string.error))
            }
        }

        // On success the order is role check, start of the animations, the fragment result, and
        // then the overlay refresh for the today screen.
        viewModel.candlesAcknowledgedSuccessfully.observe(viewLifecycleOwner) {
            if (it) {
                refreshHabitsIfUserRoleChanged()
                setUpAnimations()
                setFragmentResult(KEY_REFER_A_FRIEND_REWARD, bundleOf())
                viewLifecycleOwner.lifecycleScope.launch { todayViewModel.refreshChallenges() }
            }
        }
    }

    private fun initViews() {
        binding.apply {
            setSubtitleWithUsername()
            confettiAnimationView.repeatCount = 1
            candleV.setIsBasicUser(viewModel.isBasicUser())
            // The candle view starts at initialCandles; the final step raises it to initialCandles
            // plus the referral candles, e.g. 10 + 3 = 13.
            candleV.setQuantity(viewModel.initialCandles)
            // Basic users get a plural title driven by the referral candle count; e.g. 3 selects
            // the plural form and is also formatted into it. Other users get a fixed title.
            titleTv.text = if (viewModel.isBasicUser()) {
                resources.getQuantityString(
                    R.plurals.water_drop_reward,
                    viewModel.candlesFromReferredAccountsBeforeAcknowledge,
                    viewModel.candlesFromReferredAccountsBeforeAcknowledge
                )
            } else {
                getString(R.string.referral_congrats_plus_title)
            }
        }
    }

    private fun refreshHabitsIfUserRoleChanged() {
        if (viewModel.previousUserRole != viewModel.currentUserRole) {
            viewModel.isBasicUser()
        }
    }

    /**
     * Builds the subtitle naming the joined friends, with the names shown in bold and in the
     * default text color.
     */
    private fun setSubtitleWithUsername() {
        val usernames = viewModel
            .arguments
            .value
            ?.showCongratulationInvite
            ?.users

        binding.apply {
            // Null or empty user lists fall back to a generic "friend joined" string.
            if (usernames.isNullOrEmpty()) {
                subtitleTv.text = getString(R.string.no_user_name_friend_joined)
            } else {
                // The plural form is chosen by how many users joined, not by the candle count.
                val textTemplate = resources.getQuantityText(
                    R.plurals.your_friends_joined,
                    usernames.size
                )
                val usernamesString = viewModel.getUsersText(usernames)
                val text = String.format(textTemplate.toString(), usernamesString)
                // The spans cover the first occurrence of the names string; e.g. a 10-character
                // names string placed after 4 template characters gives the range 4 to 14, end
                // exclusive.
                val usernameIndex = text.indexOf(usernamesString)
                val usernameLastIndex = usernameIndex + usernamesString.length
                val color = requireContext().color(R.color.default_text_color)
                subtitleTv.text = SpannableString(text).apply {
                    setSpan(
                        StyleSpan(Typeface.BOLD),
                        usernameIndex,
                        usernameLastIndex,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    setSpan(
                        ForegroundColorSpan(color),
                        usernameIndex,
                        usernameLastIndex,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }
    }

    private fun setUpAnimations() {
        // The first transition starts 500 ms after acknowledgement; the delay is tied to the
        // lifecycle.
        binding.root.doAfterDelay(lifecycle, 500) {
            binding.motionLayout.transitionToState(R.id.discipleAnimEnd)
        }
        // Each completed transition reports its end state to transitionToNextState, which moves
        // the chain forward.
        binding.motionLayout.addTransitionListener(
            TransitionCompletedListener(::transitionToNextState)
        )
    }

    // Advances the motion layout through the reward animation sequence, one completed state at a time.
    private fun transitionToNextState(state: Int) {
        // Does nothing unless lifecycle.isCreated() holds, so late listener events or delayed
        // callbacks do not touch the binding after teardown.
        if (!lifecycle.isCreated) return

        when (state) {
            R.id.discipleAnimEnd -> binding.motionLayout.transitionToState(R.id.titleAnimEnd)

            R.id.titleAnimEnd -> {
                binding.motionLayout.transitionToState(R.id.enterCandleAnimEnd)
                // Confetti starts 200 ms after the candle entrance transition begins, not when it
                // ends.
                binding.motionLayout.doAfterDelay(lifecycle, 200) {
                    binding.confettiAnimationView.playAnimation()
                }
            }

            R.id.enterCandleAnimEnd -> binding.motionLayout.transitionToState(R.id.exitCandleAnimDelay)

            // The exit delay state acts as a pause before the candle exit starts.
            R.id.exitCandleAnimDelay -> binding.motionLayout.transitionToState(R.id.exitCandleAnimStart)

            R.id.exitCandleAnimStart -> binding.motionLayout.transitionToState(R.id.exitCandleAnimEnd)

            // Last handled state: the candle view animates to the total and then moves to end,
            // which is not handled, so the chain stops there.
            R.id.exitCandleAnimEnd -> {
                binding.candleV.animateCandleReceived(
                    isFromGiftReward = false,
                    quantity = viewModel.initialCandles + viewModel.candlesFromReferredAccountsBeforeAcknowledge
                ) {
                    binding.motionLayout.transitionToState(R.id.end)
                }
            }
        }
    }
}
