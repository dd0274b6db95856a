/*
 * Shows the screen for a completed tree in daily worship. onCreate asks the view model to load
 * arguments for the navigation id and sets the date for tree stats. onViewCreated waits for those
 * arguments, then wires the observers and the button. Each tree progress emission fills the dashed
 * indicators, runs setAnimationCycle, fades in and plays the Lottie view, and enables the CTA when
 * playback ends. startAnimation and the view lifecycle share animationHandler, which is cleared
 * and nulled in onDestroyView.
 */
package com.briralin.app.feature.dailyworship.completion

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.briralin.app.R
import com.briralin.app.databinding.FragmentTreeCompletionBinding
import com.briralin.app.extensions.observeOrRestartActivityIfNull
import com.briralin.app.feature.home.TodayViewModel
import com.briralin.app.util.view.setAnimationFromUrlSafe
import com.briralin.app.util.view.addOnAnimationEndListener
import com.briralin.core_ui.common_ui.extensions.applyNavAndStatusBarInsets
import com.briralin.core_ui.common_ui.extensions.gone
import com.briralin.core_ui.common_ui.extensions.postSafe
import com.briralin.core_ui.common_ui.extensions.setSafeGuardOnClickListener
import com.briralin.core_ui.common_ui.extensions.visible
import com.briralin.core_ui.navigation.navigateSafe
import com.briralin.model.arguments.today.TreeCompletedDailyWorshipArguments
import com.briralin.util.extension.doIfSafeToAccessBinding
import com.briralin.util.extension.viewBinding
import com.briralin.util.service.DateTimeService
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class TreeCompletionFragment : Fragment(R.layout.fragment_tree_completion) {

    private val viewModel by viewModel<CompleteDailyWorshipViewModel>()
    private val args: TreeCompletedDailyWorshipFragmentArgs by navArgs()
    private val binding by viewBinding(FragmentTreeCompletionBinding::bind)
    private val todayViewModel by activityViewModel<TodayViewModel>()
    private val dateTimeService by inject<DateTimeService>()
    /**
     * This is nulled in onDestroyView and created again in onViewCreated for each new view.
     */
    private var animationHandler: Handler? = Handler(Looper.getMainLooper())

    private fun initListeners() {
        binding.ctaBtn.setSafeGuardOnClickListener {
            // ctaBtn is set enabled in startAnimation only after the Lottie playback ends.
            findNavController().navigateSafe(direction = TreeCompletionFragmentDirections.actionToTreeWelcomeFragment(true))
        }
    }

    private fun initObservers() {
        // flowWithLifecycle collects only while the view lifecycle is active, and launchIn the
        // view's lifecycleScope cancels collection when the view is destroyed. filterNotNull skips
        // emissions until progress info exists.
        viewModel.treeProgressInfo.flowWithLifecycle(viewLifecycleOwner.lifecycle).filterNotNull()
            .onEach {
                onUpdateActualCount()
                // count is always TREE_MAX_PROGRESS (10), whatever the emitted info holds.
                // streakLength becomes 0 when the arguments value is null. The trailing block
                // calls startAnimation.
                setAnimationCycle(
                    count = TREE_MAX_PROGRESS,
                    streakLength = dailyWorshipArguments?.streakLength ?: 0,
                    streakNumberInvisibleBinding = binding.streaksLayout.streakNumberInvisible,
                    treeProgressInvisibleBinding = binding.treeProgressAndCountLayout.treeProgressInvisible,
                    streakNumberTsBinding = binding.streaksLayout.streakNumberTs,
                    treeProgressTsBinding = binding.treeProgressAndCountLayout.treeProgressTs,
                    treeProgressCounterView = binding.treeProgressAndCountLayout,
                    dashedProgressIndicatorViewOldBinding = binding.treeProgressAndCountLayout.dashedProgressIndicatorViewOld,
                    coroutineScope = viewLifecycleOwner.lifecycleScope
                ) {
                    startAnimation()
                }

                // For example, a treesGrown of 1 picks the singular title, while 0 or 2 pick the
                // plural.
                val titleResId =
                    if (it.treesGrown == 1) {
                        R.string.trees_grown_singular
                    } else {
                        R.string.trees_grown_plural
                    }

                binding.treesGrownLayout.dayStreakTv.text = getString(titleResId)
                binding.treesGrownLayout.streakNumberStationary.text = it.treesGrown.toString()
            }.launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.treeCompletionAnimationUrls
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach {
                // Each emitted URL set is resolved to one URL by getAnimationUrl using the current
                // resources.
                binding.lottieView.setAnimationFromUrlSafe(viewModel.getAnimationUrl(it, resources))
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * In the trees-grown layout only the stationary number stays visible. The bolt, the invisible
     * number and the animated number views are hidden.
     */
    private fun initTreesGrownUI() {
        binding.treesGrownLayout.boltIv.gone()
        binding.treesGrownLayout.streakNumberInvisible.gone()
        binding.treesGrownLayout.streakNumberTs.gone()
        binding.treesGrownLayout.streakNumberStationary.visible()
    }

    private fun onUpdateActualCount() {
        binding.treeProgressAndCountLayout.apply {
            // The old indicator gets 9 segments and the new one gets 10, so the pair shows the
            // step from one below full to full. postSafe defers each update through the view, with
            // the fragment passed in.
            dashedProgressIndicatorViewOld.postSafe(this@TreeCompletionFragment) {
                dashedProgressIndicatorViewOld.setProgressCount(TREE_MAX_PROGRESS - 1)
            }
            dashedProgressIndicatorViewNew.postSafe(this@TreeCompletionFragment) {
                dashedProgressIndicatorViewNew.setProgressCount(TREE_MAX_PROGRESS)
            }
        }
    }

    private fun startAnimation() {
        // The lottieView fades to full alpha over 500 ms and only then starts playback. Each step
        // goes through animationHandler and doIfSafeToAccessBinding. Once onDestroyView has nulled
        // the handler, the safe calls post nothing.
        animationHandler?.post {
            doIfSafeToAccessBinding {
                binding.lottieView.animate()
                    .alpha(1f)
                    .setDuration(500)
                    .withEndAction {
                        animationHandler?.post {
                            doIfSafeToAccessBinding { binding.lottieView.playAnimation() }
                        }
                    }
                    .start()
                // The CTA is enabled only when Lottie playback finishes, not when the fade ends.
                binding.lottieView.addOnAnimationEndListener {
                    doIfSafeToAccessBinding { binding.ctaBtn.isEnabled = true }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This loads the arguments that onViewCreated observes through viewModel.arguments.
        viewModel.getArguments(args.id)

        // If the today view model has no current date, the current time is used instead. The date
        // is formatted as four-digit year, month and day, separated by hyphens.
        val currentDailyWorshipDate = todayViewModel.currentDailyWorshipDate.value ?: dateTimeService.now()
        val formattedDate = dateTimeService.getDateFormatted(
            currentDailyWorshipDate,
            dateFormat = "yyyy-MM-dd",
        )
        viewModel.setTreeStatsDate(formattedDate)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A null token removes every pending callback and message. Nulling the handler then turns
        // later posts from startAnimation into no-ops.
        animationHandler?.removeCallbacksAndMessages(null)
        animationHandler = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment instance can outlive its view, so a handler nulled by onDestroyView is
        // recreated for each new view.
        if (animationHandler == null) {
            animationHandler = Handler(Looper.getMainLooper())
        }
        binding.root.applyNavAndStatusBarInsets()

        // All setup runs inside this block, so observers and listeners are attached only once
        // arguments are available.
        viewModel.arguments.observeOrRestartActivityIfNull(viewLifecycleOwner, requireActivity()) {
            viewModel.setUserActivation()
            initObservers()
            initListeners()
            // The completion screen is marked as seen only when the displayed day is today.
            if (todayViewModel.isToday()) {
                viewModel.setHasUserSeenDailyCompletionScreen()
            }
            initTreesGrownUI()
        }
    }

    /**
     * This reads the current arguments value on each access, and the cast gives null when no value
     * is loaded.
     */
    private val dailyWorshipArguments: TreeCompletedDailyWorshipArguments?
        get() = viewModel.arguments.value as TreeCompletedDailyWorshipArguments?

    companion object {
        // The number of dashed segments in a full tree.
        private const val TREE_MAX_PROGRESS = 10
    }
}
