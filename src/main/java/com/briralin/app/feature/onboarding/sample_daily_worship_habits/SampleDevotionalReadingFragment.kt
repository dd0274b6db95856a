/*
 * Shows a devotional reading screen during onboarding, reusing the shared devotional helpers but
 * hiding most reaction controls and moving the complete button below the reactions. When the view
 * model's arguments arrive, the fragment wires listeners, fills the views and sets the scroll
 * progress bar once the scroll view's size is known. It also sends a one-time start analytics
 * event and clears the first-devotion flag. Completing hands off to navigateBackFromDevotional
 * with the "onboarding" app section and navigates up. A Job backs the fragment's own coroutine
 * scope and is cancelled in onDestroy.
 */
package com.briralin.app.feature.onboarding.sample_daily_worship_habits

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.briralin.app.R
import com.briralin.app.databinding.FragmentDevotionalReadingBinding
import com.briralin.app.extensions.observeOrRestartActivityIfNull
import com.briralin.app.feature.dailyworship.devotional.DevotionalReadingFragmentArgs
import com.briralin.app.feature.dailyworship.devotional.DevotionalReadingViewModel
import com.briralin.app.feature.dailyworship.habit_helpers.checkIfProgressShouldBeMaxAndSetIt
import com.briralin.app.feature.dailyworship.habit_helpers.initBaseDevotionalListeners
import com.briralin.app.feature.dailyworship.habit_helpers.navigateBackFromDevotional
import com.briralin.app.feature.dailyworship.habit_helpers.setUpBaseDevotionalViews
import com.briralin.app.feature.home.TextSizeSeekBar
import com.briralin.app.feature.home.TodayViewModel
import com.briralin.app.feature.home.dailyworship.DailyWorshipViewModel
import com.briralin.app.util.view.FontSizeAccessor
import com.briralin.core.analytics.interactor.DailyWorshipAnalyticsInteractor
import com.briralin.core_ui.common_ui.extensions.applySystemWindowInsetsPadding
import com.briralin.core_ui.common_ui.extensions.gone
import com.briralin.core_ui.common_ui.extensions.visible
import com.briralin.core_ui.extensions.getDp
import com.briralin.util.extension.viewBinding
import com.briralin.util.manager.StorageManager
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SampleDevotionalReadingFragment : Fragment(R.layout.fragment_devotional_reading), CoroutineScope {

    private val binding by viewBinding(FragmentDevotionalReadingBinding::bind)
    private val todayViewModel: TodayViewModel by activityViewModel()
    private val dailyWorshipViewModel: DailyWorshipViewModel by activityViewModel()
    private val args: DevotionalReadingFragmentArgs by navArgs()
    /**
     * The view model is keyed by the navigation argument id, so the arguments must be present when
     * the view model is first read.
     */
    private val viewModel: DevotionalReadingViewModel by viewModel {
        parametersOf(args.id)
    }

    private val dailyWorshipAnalyticsInteractor: DailyWorshipAnalyticsInteractor by inject()
    private val internalStorageManager: StorageManager by inject()

    private val fontSizeAccessor: FontSizeAccessor by inject()
    private val textSizeSeekBar: TextSizeSeekBar by inject()

    /**
     * Combined with the main dispatcher to form this fragment's CoroutineScope, so every coroutine
     * in that scope ends when this job is cancelled.
     */
    private var checkProgressJob = Job()

    /**
     * Kept on the fragment rather than the view, so it persists across view recreation for as long
     * as this fragment instance lives.
     */
    private var devotionalStartSent = false

    override val coroutineContext: CoroutineContext get() = Dispatchers.Main + checkProgressJob

    override fun onDestroy() {
        super.onDestroy()
        // Cancelled in onDestroy rather than onDestroyView, so the scope outlives individual views
        // until the fragment itself is destroyed.
        checkProgressJob.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.root.applySystemWindowInsetsPadding(top = true, bottom = true)

        viewModel.arguments.observeOrRestartActivityIfNull(
            viewLifecycleOwner,
            requireActivity()
        ) { arguments ->
            val devotional = arguments.devotional
            initListeners()
            setUpViews()

            viewLifecycleOwner.lifecycleScope.launch {
                // A laid-out scroll view with no pending layout already has valid sizes, so the
                // progress check can run at once; otherwise it must wait for the next layout pass.
                if (binding.containerSv.isLaidOut && !binding.containerSv.isLayoutRequested) {
                    checkIfProgressShouldBeMaxAndSetIt(binding.containerSv, binding.scrollPb)
                } else {
                    binding.containerSv.addOnLayoutChangeListener(object :
                        View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            v: View,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int
                        ) {
                            // Removing itself first makes the check run once, not on every later
                            // layout change such as a text size change.
                            v.removeOnLayoutChangeListener(this)
                            checkIfProgressShouldBeMaxAndSetIt(
                                binding.containerSv,
                                binding.scrollPb
                            )
                        }
                    })
                }

                // The start event is sent and the first-devotion flag is cleared once, the first
                // time the view reaches STARTED.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // repeatOnLifecycle reruns this block each time the view returns to STARTED,
                    // for example after coming back from the background, so this flag makes it
                    // one-shot.
                    if (devotionalStartSent) return@repeatOnLifecycle
                    devotionalStartSent = true
                    dailyWorshipAnalyticsInteractor.sendDevotionalStart(
                        devotional.id,
                        devotional.title,
                        actionType = "read",
                        appSection = "onboarding"
                    )
                    // Cleared only after the start event has been sent for this devotional.
                    internalStorageManager.isFirstDevotionEver = false
                }
            }
        }
    }

    /**
     * Reads the latest arguments value, so it is null until the view model has delivered
     * arguments.
     */
    private val devotional get() = viewModel.arguments.value?.devotional

    /**
     * The shared helper sets up the common listeners, and the trailing block is its completion
     * callback, which runs completeDevotional.
     */
    private fun initListeners() = initBaseDevotionalListeners(
        binding, textSizeSeekBar
    ) {
        completeDevotional()
    }

    private fun setUpViews() {
        setUpBaseDevotionalViews(
            binding = binding,
            devotional = devotional,
            fontSizeAccessor = fontSizeAccessor,
            context = requireContext()
        )

        // The reaction area is shown, but the toggle, the discussion button and the discussion,
        // prayer and share reactions are hidden, so only the remaining reactions appear.
        binding.dailyDevotionalReactions.apply {
            root.visible()
            binding.devotionalReactionsToggleLayout.gone()
            binding.communityDiscussionButtonSetView.gone()
            devotionalReactionDiscussionReaction.gone()
            devotionalReactionPrayerReaction.gone()
            devotionalReactionShareReaction.gone()
        }

        binding.completeDevotionButton.apply {
            visible()

            // Place the complete button below the reactions
            (layoutParams as ConstraintLayout.LayoutParams).apply {
                topToBottom = R.id.dailyDevotionalReactions
                topMargin = 48.getDp()
                // Assigning the params back requests a new layout, so the new top constraint and
                // margin take effect.
                layoutParams = this
            }
        }
    }

    private fun completeDevotional() {
        val currentDevotional = viewModel.arguments.value?.devotional
        // With no arguments or no devotional yet, completion returns silently and no navigation or
        // event happens.
        val devotionalId = currentDevotional?.id ?: return

        // The navigate-up lambda is passed in so the shared helper decides when to leave the
        // screen, here tagged with the onboarding section.
        navigateBackFromDevotional(
            devotionalId,
            dailyWorshipAnalyticsInteractor,
            dailyWorshipViewModel,
            todayViewModel,
            { findNavController().navigateUp() },
            appSection = "onboarding"
        )
    }
}
