/*
 * Shows a returning user a candle reward, a week-streak view and a tree Lottie animation, then
 * offers to unlock yesterday's daily worship. An activity-scoped view model loads the week info
 * and tree stats into LiveData, and observers pass them to initWeekView and
 * initTreeStatsAnimation. A delayed post starts a MotionLayout chain. Each completed transition
 * re-enters transitionToNextState, which moves through candleAppearEnd, exitCandleAnimDelay,
 * exitCandleAnimStart and exitCandleAnimEnd, runs the wallet animation, then reaches end. The
 * unlock button is wired only at that point, and a positive unlock result repairs the streak,
 * forwards the result and leaves the screen.
 */
package com.briralin.app.feature.gamification.reconnect

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.briralin.app.R
import com.briralin.app.ScreenPriorityPresenter
import com.briralin.app.databinding.FragmentReconnectWithGodTreeBinding
import com.briralin.app.extensions.nonNullObserve
import com.briralin.app.feature.gamification.loststreak.WeekViewInfo
import com.briralin.app.util.observers.ScreenViewObserver
import com.briralin.core_ui.common_ui.TransitionCompletedListener
import com.briralin.core_ui.common_ui.extensions.applyNavAndStatusBarInsets
import com.briralin.model.dailyworship.TreeStatsState
import com.briralin.model.gamification.UnlockContentType
import com.briralin.model.modularized_daily_worship.DailyWorshipTreeStats
import com.briralin.util.accessor.CandlesConfigAccessor
import com.briralin.util.extension.addOnBackPressedCallback
import com.briralin.util.extension.isDarkThemeOn
import com.briralin.util.extension.viewBinding
import com.briralin.util.manager.StorageManager
import com.briralin.util.navigation.GamificationNavigation
import com.briralin.util.service.AnnouncementService
import com.briralin.util.service.DateTimeService
import com.briralin.util.service.LanguageService
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class ReconnectWithGodTreeFragment : Fragment(R.layout.fragment_reconnect_with_god_tree) {

    /**
     * Set in onAttach only when the host context implements GamificationNavigation; otherwise it
     * stays null and unlock clicks do nothing.
     */
    private var gamificationNavigator: GamificationNavigation? = null
    private val binding: FragmentReconnectWithGodTreeBinding by viewBinding(FragmentReconnectWithGodTreeBinding::bind)
    /**
     * Scoped to the activity, so its LiveData state outlives this fragment's view and is shared
     * with other fragments of the same activity.
     */
    private val viewModel by activityViewModel<ReconnectWithGodViewModel>()
    private val dateTimeService by inject<DateTimeService>()
    private val announcementService by inject<AnnouncementService>()
    private val candlesConfigAccessor by inject<CandlesConfigAccessor>()
    private val internalStorageManager by inject<StorageManager>()
    private val screenPriorityPresenter by inject<ScreenPriorityPresenter>()
    private val languageService by inject<LanguageService>()
    /**
     * Main-thread handler for the animation chain; onDestroyView nulls it, and that null is the
     * signal transitionToNextState uses to stop advancing.
     */
    private var animationHandler: Handler? = Handler(Looper.getMainLooper())

    override fun onAttach(context: Context) {
        super.onAttach(context)
        gamificationNavigator = context as? GamificationNavigation
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate with the fragment as lifecycle owner, so the listener follows the
        // fragment's lifecycle rather than its view's.
        setFragmentResultListeners()
        ScreenViewObserver.observe(this, "non_activated_user_reward")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.applyNavAndStatusBarInsets()

        viewModel.cancelReconnectReminder(requireContext())
        // Loads start before setUpObservers runs; LiveData hands the latest value to a new
        // observer, so results that arrive early are not lost.
        viewModel.loadWeekViewInfo()
        viewModel.fetchTreeStats()
        setUpView()
        viewModel.sendActivateUserAction()

        animationHandler = Handler(Looper.getMainLooper())
        setUpAnimations()
        setUpListener()
        setUpObservers()
    }

    override fun onResume() {
        super.onResume()
        // Re-runs the step for whatever state the layout is in, so the chain continues after a
        // pause; if it is already at end with a sad tree, the tree animation plays again.
        transitionToNextState(binding.motionLayout.currentState)
    }

    override fun onDestroyView() {
        // Drops the pending 500 ms start and any queued wallet-callback post so they never touch
        // the binding after the view is gone.
        animationHandler?.removeCallbacksAndMessages(null)
        animationHandler = null
        super.onDestroyView()
    }

    private fun setUpObservers() {
        viewModel.isError.observe(viewLifecycleOwner) { isError ->
            if (isError) {
                announcementService.showError(
                    requireActivity(),
                    getString(R.string.receive_droplets_error_message)
                )
            }
        }

        viewModel.weekViewInfo.observe(viewLifecycleOwner, ::initWeekView)
        viewModel.treeStats.nonNullObserve(viewLifecycleOwner, ::initTreeStatsAnimation)
    }

    /**
     * Called only from the wallet animation's completion callback, so the button has no click
     * action until the reward sequence finishes.
     */
    private fun setUpUnlockBtnListener() {
        binding.unlockDailyWorshipBtn.setOnClickListener {
            // The screen tag marks where the request came from; the same tag builds the result key
            // listened for in setFragmentResultListeners.
            gamificationNavigator?.navigateToUnlockContent(
                UnlockContentType.DailyWorshipType(
                    NON_ACTIVATED_SCREEN_TAG,
                    dateTimeService.getYesterday()
                )
            )
        }
    }

    private fun setUpListener() {
        binding.closeIv.setOnClickListener {
            navigateBack()
        }

        addOnBackPressedCallback {
            navigateBack()
        }
    }

    private fun setUpAnimations() {
        // The first jump is delayed 500 ms; later steps are driven by transition-completed
        // callbacks instead of timers.
        animationHandler?.postDelayed({
            binding.motionLayout.transitionToState(R.id.candleAppearEnd)
        }, 500)

        binding.motionLayout.addTransitionListener(
            TransitionCompletedListener(::transitionToNextState)
        )
    }

    private fun setUpView() = with(binding) {
        candleWalletCard.setIsBasicUser(viewModel.isBasicUser())
        candleWalletCard.setQuantity(viewModel.getCandleQuantity())
        candleCountTv.text = getString(
            R.string.plus_candle_count,
            candlesConfigAccessor.getNonActivatedUserAmount()
        )
        unlockDailyWorshipBtn.text = root.context.getString(R.string.unlock_daily_worship)
        // Non-English users get the plain message, while English users get the daily devotional
        // variant.
        val msgResource = if (!languageService.isEnglishLanguage()) {
            R.string.reconnect_with_god_message_v4
        } else {
            R.string.reconnect_with_god_message_v4_daily_devotional
        }
        messageTv.text = root.context.getString(msgResource)
    }

    private fun transitionToNextState(transitionState: Int) {
        // After onDestroyView the handler is null, so a late completion callback returns here
        // instead of touching a destroyed binding.
        animationHandler ?: return

        when (transitionState) {
            R.id.candleAppearEnd -> {
                binding.motionLayout.transitionToState(R.id.exitCandleAnimDelay)
                binding.weekStreak.requestLayout()
            }

            R.id.exitCandleAnimDelay -> binding.motionLayout
                .transitionToState(R.id.exitCandleAnimStart)
            R.id.exitCandleAnimStart -> binding.motionLayout
                .transitionToState(R.id.exitCandleAnimEnd)
            R.id.exitCandleAnimEnd -> binding.candleWalletCard.animateCandleReceived(
                isFromGiftReward = false,
                quantity = viewModel.getCandleQuantity()
            ) {
                // Posting through the nullable handler means the jump to end and the button wiring
                // are skipped if the view was destroyed during the wallet animation.
                animationHandler?.post {
                    binding.motionLayout.transitionToState(R.id.end)
                    setUpUnlockBtnListener()
                }
            }

            // Together with the SAD branch in initTreeStatsAnimation, the tree plays whichever
            // comes last: the stats arriving or the layout reaching end.
            R.id.end -> {
                val treeStats = viewModel.treeStats.value
                if (treeStats?.state == TreeStatsState.SAD) {
                    binding.treeLottieView.playAnimation()
                }
            }
        }
    }

    private fun initWeekView(weekViewInfo: WeekViewInfo) {
        binding.weekStreak.setDays(
            viewModel.isBasicUser(),
            weekViewInfo.now,
            weekViewInfo.monday,
            weekViewInfo.now,
            weekViewInfo.userSessions,
            weekViewInfo.accountCreationDate
        )
    }

    private fun initTreeStatsAnimation(treeStats: DailyWorshipTreeStats) {
        val urlAnimation = if (isDarkModeOn()) {
            treeStats.animationDarkUrl
        } else {
            treeStats.animationLightUrl
        }
        binding.treeLottieView.setAnimationFromUrl(urlAnimation)

        when (treeStats.state) {
            // A happy tree is shown on its final frame without animating.
            TreeStatsState.HAPPY -> binding.treeLottieView.progress = 1F
            TreeStatsState.SAD -> {
                // Stats that arrive before the chain reaches end only load the animation; playback
                // is left to the end step.
                if (binding.motionLayout.currentState != R.id.end) return
                if (binding.treeLottieView.isAnimating) return
                binding.treeLottieView.playAnimation()
            }
            else -> {}
        }
    }

    private fun isDarkModeOn(): Boolean {
        // A stored NO or YES overrides the system setting; any other stored value falls back to
        // the current resources' night mode.
        return when (internalStorageManager.darkMode) {
            Configuration.UI_MODE_NIGHT_NO -> false
            Configuration.UI_MODE_NIGHT_YES -> true
            else -> resources.isDarkThemeOn
        }
    }

    private fun navigateBack() {
        // Leaves the screen first, then lets the presenter choose the next screen to show.
        findNavController().navigateUp()
        screenPriorityPresenter.nextScreen()
    }

    private fun setFragmentResultListeners() {
        // The unlock screen reports through the nav host's child fragment manager, so the listener
        // is attached there under the key unlockContentRequestKeyNonActivatedScreen.
        val navHostFragment =
            activity?.supportFragmentManager?.findFragmentById(R.id.nav_host_fragment) as? NavHostFragment
        navHostFragment?.childFragmentManager?.setFragmentResultListener(
            "unlockContentRequestKey$NON_ACTIVATED_SCREEN_TAG",
            this
        ) { _, bundle ->
            val isUnlocked = bundle.getBoolean("KEY_IS_UNLOCKED", false)
            if (isUnlocked) {
                screenPriorityPresenter.onRepairStreakLost()
                // Passes the same bundle on under the today-screen key, so that screen also learns
                // the content was unlocked.
                setFragmentResult("unlockContentRequestKeyTodayScreen", bundle)
                navigateBack()
            }
        }
    }

    companion object {
        const val NON_ACTIVATED_SCREEN_TAG = "NonActivatedScreen"
    }
}

/**
 * The tree stats the server sends carry no mood of their own. The tree is sad while the streak is
 * broken (a current streak of 0) and happy once a streak runs again.
 */
private val DailyWorshipTreeStats.state: TreeStatsState
    get() = if (currentStreak > 0) TreeStatsState.HAPPY else TreeStatsState.SAD
