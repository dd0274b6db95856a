/*
 * Shows the user's daily worship progress: trees grown, current level, current and longest streak,
 * and a completion animation. On view creation it passes today's date to the screen's view model,
 * then subscribes to that view model's flows and to the activity-wide user flow. Each flow is
 * collected only while the view lifecycle is at least started, and collection stops when the view
 * is destroyed. The close button navigates up.
 */
package com.briralin.app.feature.home

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.briralin.app.BriralinActivityViewModel
import com.briralin.app.R
import com.briralin.app.databinding.FragmentMyJourneyBinding
import com.briralin.app.feature.dailyworship.completion.CompleteDailyWorshipViewModel
import com.briralin.app.util.view.setAnimationFromUrlSafe
import com.briralin.core_ui.common_ui.extensions.applySystemWindowInsetsPadding
import com.briralin.core_ui.common_ui.extensions.postSafe
import com.briralin.core_ui.common_ui.extensions.setSafeGuardOnClickListener
import com.briralin.core_ui.navigation.navigateUpSafe
import com.briralin.util.extension.viewBinding
import com.briralin.util.service.DateTimeService
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class MyJourneyFragment : Fragment(R.layout.fragment_my_journey) {

    private val binding by viewBinding(FragmentMyJourneyBinding::bind)
    private val viewModel by viewModel<CompleteDailyWorshipViewModel>()
    /**
     * Scoped to the host activity rather than this fragment, so the user data comes from the
     * activity-level instance.
     */
    private val activityViewModel by activityViewModel<BriralinActivityViewModel>()

    private val dateTimeService by inject<DateTimeService>()

    private fun initListeners() {
        binding.closeBtn.setSafeGuardOnClickListener {
            onCloseClick(it)
        }
    }

    private fun onCloseClick(view: View) {
        findNavController().navigateUpSafe()
    }

    private fun initObservers() {
        viewModel.treesGrown
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .filterNotNull()
            .onEach { treesGrown ->
                val treeText =
                    if (treesGrown == 1) R.string.trees_grown_singular else R.string.trees_grown_plural
                binding.treesGrownTv.text = getString(treeText)
                binding.treesGrownCountTv.text = treesGrown.toString()
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.actualLevel
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .map { level -> level?.toIntOrNull() }
            .filterNotNull()
            .onEach { level ->
                binding.treeProgressCount.text = level.toString()
                // The number text is set at once, but the indicator's progress update is queued
                // through postSafe with this fragment.
                binding.dashedProgressIndicatorView.postSafe(this@MyJourneyFragment) {
                    binding.dashedProgressIndicatorView.setProgressCount(level)
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.devotionalCompleteAnimationUrls
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { animationUrls ->
                val animationUrl = viewModel.getAnimationUrl(animationUrls, resources)

                binding.lottieView.setAnimationFromUrlSafe(animationUrl)
                binding.lottieView.playAnimation()
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.currentStreak
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .filterNotNull()
            .onEach { streak ->
                binding.currentStreakCountTv.text = streak.toString()
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        activityViewModel.user
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .map { user -> user?.longestStreak?.toString() ?: "" }
            .onEach { streak -> binding.longestStreakCountTv.text = streak }
            .launchIn(viewLifecycleOwner.lifecycleScope)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Today's date is formatted as yyyy-MM-dd and set on the view model before the observers
        // start.
        val today = dateTimeService.getDateFormatted(dateTimeService.now(), "yyyy-MM-dd")
        viewModel.setTreeStatsDate(today)

        // Only the top and left insets are applied as padding.
        binding.root.applySystemWindowInsetsPadding(
            top = true,
            left = true
        )

        initObservers()
        initListeners()
    }

}
