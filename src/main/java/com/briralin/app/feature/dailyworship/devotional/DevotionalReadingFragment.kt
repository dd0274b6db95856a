/*
 * Shows one devotional reading, loaded by a view model from the navigation id, and wires the
 * optional community reactions bar beneath it. Once the arguments arrive, onViewCreated sets up
 * listeners, views and the share observer, passes the reading date to the reactions data view
 * model, and binds the text. The reactions experiment flag and the reactions toggle decide which
 * buttons are visible, and updateReactionsVisibility keeps the two button layouts mutually
 * exclusive. Discussion and prayer taps fetch a space summary before navigating to the story chat
 * viewer, and both summaries are fetched again when that viewer stops. Stopping this fragment
 * marks the devotional's worship item as completed.
 */
package com.briralin.app.feature.dailyworship.devotional

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.briralin.app.R
import com.briralin.app.databinding.FragmentDevotionalReadingBinding
import com.briralin.app.extensions.observeOrRestartActivityIfNull
import com.briralin.app.feature.dailyworship.habit_helpers.initBaseDevotionalListeners
import com.briralin.app.feature.dailyworship.habit_helpers.navigateBackFromDevotional
import com.briralin.app.feature.dailyworship.habit_helpers.setUpBaseDevotionalViews
import com.briralin.app.feature.dailyworship.reactions.StoryChatViewerBottomSheetFragment
import com.briralin.app.feature.home.TextSizeSeekBar
import com.briralin.app.feature.home.TodayViewModel
import com.briralin.app.feature.home.dailyworship.DailyWorshipListItem
import com.briralin.app.feature.home.dailyworship.cards.DiscussionMessageCountFlow
import com.briralin.app.feature.home.dailyworship.cards.PrayerRequestMessageCountFlow
import com.briralin.app.feature.home.dailyworship.cards.SharedDevotionalCountFlow
import com.briralin.app.feature.home.dailyworship.DailyWorshipViewModel
import com.briralin.app.feature.home.dailyworship.cards.ui.DailyDevotionalReactionsViewHolder
import com.briralin.app.feature.home.dailyworship.interactions.DailyDevotionalReactionsDataViewModel
import com.briralin.app.util.view.FontSizeAccessor
import com.briralin.core.analytics.interactor.DailyWorshipAnalyticsInteractor
import com.briralin.core.experiment.feature_flags.DailyDevotionalReactionsExperiment
import com.briralin.core_ui.common_ui.extensions.applySystemWindowInsetsPadding
import com.briralin.core_ui.common_ui.extensions.checks
import com.briralin.core_ui.common_ui.extensions.gone
import com.briralin.core_ui.common_ui.extensions.setSafeGuardOnClickListener
import com.briralin.core_ui.common_ui.extensions.visible
import com.briralin.core_ui.extensions.dp
import com.briralin.core_ui.navigation.navigateSafe
import com.briralin.core_ui.share.ShareSheetViewModel
import com.briralin.model.arguments.dailyworship.DevotionalReadingArguments
import com.briralin.model.dailyworship.Devotional
import com.briralin.util.extension.viewBinding
import com.briralin.util.manager.StorageManager
import com.briralin.util.service.AnnouncementService
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.launchIn
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Implements CoroutineScope itself, with a context tied to checkProgressJob, while the launches
 * shown here use lifecycleScope or viewLifecycleOwner.lifecycleScope instead.
 */
class DevotionalReadingFragment :
    Fragment(R.layout.fragment_devotional_reading),
    CoroutineScope {

    /**
     * The today, daily worship and share sheet view models are activity-scoped, so their state is
     * shared with other screens of the same activity; the reactions data view model and the
     * reading view model belong to this fragment.
     */
    private val todayViewModel: TodayViewModel by activityViewModel()
    private val dailyWorshipViewModel: DailyWorshipViewModel by activityViewModel()
    private val dailyDevotionalReactionsDataViewModel: DailyDevotionalReactionsDataViewModel by viewModel()
    private val args: DevotionalReadingFragmentArgs by navArgs()

    /**
     * The navigation argument id is passed to the view model's constructor, so the reading is
     * fetched for exactly the id this fragment was opened with.
     */
    private val viewModel: DevotionalReadingViewModel by viewModel {
        parametersOf(args.id)
    }

    private val shareBottomSheetViewModel: ShareSheetViewModel by activityViewModel()
    internal val dailyWorshipAnalyticsInteractor: DailyWorshipAnalyticsInteractor by inject()
    internal val internalStorageManager: StorageManager by inject()

    private val fontSizeAccessor: FontSizeAccessor by inject()
    private val textSizeSeekBar: TextSizeSeekBar by inject()
    private val announcementService: AnnouncementService by inject()

    private var reactionsViewHolder: DailyDevotionalReactionsViewHolder? = null

    private var shareObserverJob: Job? = null

    /**
     * Created with the fragment and cancelled in onDestroy, which also cancels any coroutine
     * launched in this fragment's own scope.
     */
    private var checkProgressJob: Job = Job()

    /**
     * Every coroutine started through this scope runs on the main thread and is a child of
     * checkProgressJob.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + checkProgressJob

    /**
     * Both getters read the view model's current value on each access, so they return null until
     * the arguments have been loaded.
     */
    private val devotional: Devotional?
        get() = viewModel.arguments.value?.devotional

    private val currentArguments: DevotionalReadingArguments?
        get() = viewModel.arguments.value

    internal val binding by viewBinding(FragmentDevotionalReadingBinding::bind)

    /**
     * Reacts when the story chat viewer bottom sheet is stopped.
     */
    private val fragmentLifecycleCallback = object : FragmentManager.FragmentLifecycleCallbacks() {
        // Registered on the parent fragment manager in onCreate; the refresh is launched on the
        // fragment's lifecycleScope because this callback cannot suspend.
        override fun onFragmentStopped(fm: FragmentManager, f: Fragment) {
            super.onFragmentStopped(fm, f)

            if (f is StoryChatViewerBottomSheetFragment) {
                lifecycleScope.launch {
                    onStoryChatViewerStopped()
                }
            }
        }
    }

    /**
     * Refreshes the reactions spaces once the story chat viewer is closed.
     */
    private suspend fun onStoryChatViewerStopped() {
        dailyDevotionalReactionsDataViewModel.getDiscussionSpaceSummaryForCurrentDateAndRefreshIfNecessary()
        dailyDevotionalReactionsDataViewModel.getPrayerRequestsSpaceSummaryForCurrentDateAndRefreshIfNecessary()
    }

    /**
     * Callbacks are registered here and removed in onDestroy, so the manager does not keep calling
     * into a destroyed fragment. The false flag limits them to fragments managed directly by
     * parentFragmentManager, not their children.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dailyDevotionalReactionsDataViewModel.registerExceptionHandler(todayViewModel::handleException)
        parentFragmentManager.registerFragmentLifecycleCallbacks(fragmentLifecycleCallback, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        checkProgressJob.cancel()
        parentFragmentManager.unregisterFragmentLifecycleCallbacks(fragmentLifecycleCallback)
    }

    /**
     * Runs on every stop, not only when finishing, so sending the app to the background with the
     * reading open also activates and completes the worship item. If the arguments have not
     * loaded, devotional is null and nothing is reported.
     */
    override fun onStop() {
        super.onStop()
        devotional?.id?.let { id ->
            dailyWorshipViewModel.activateAndCompleteDailyWorshipItemById(id)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.applySystemWindowInsetsPadding(true, true)

        // The setup below runs each time the arguments value is delivered to this non-null
        // callback, so listeners, views and observers are set up again on each delivery.
        viewModel.arguments.observeOrRestartActivityIfNull(viewLifecycleOwner, requireActivity()) { arguments: DevotionalReadingArguments ->
            val devotional = arguments.devotional
            initListeners()
            setUpViews()
            initObservers()

            // A shared date from the arguments wins over today's date. For example, a devotional
            // opened with a shared date keeps that date for reactions, while a normal open uses
            // todayViewModel's current date. If both are null, the reactions date is not updated.
            val date = arguments.dailyWorshipSharedDate ?: todayViewModel.currentDailyWorshipDate.value
            date?.let {
                dailyDevotionalReactionsDataViewModel.updateDate(it)
            }

            // Binding is launched on the view's lifecycle scope, so it is cancelled when the view
            // is destroyed.
            viewLifecycleOwner.lifecycleScope.launch {
                bindDevotionalReading(devotional)
            }
        }
    }

    private fun initListeners() =
        with(binding) {
            // The shared listener setup receives completeDevotional as its completion action, so
            // every completion path in this fragment goes through the same navigate-back logic.
            initBaseDevotionalListeners(binding, textSizeSeekBar) {
                completeDevotional()
            }

            binding.communityDiscussionButtonSetView.discussionButton.setSafeGuardOnClickListener {
                launchDailyDevotionalDiscussionUi()
            }
            binding.communityDiscussionButtonSetView.completeButton.setSafeGuardOnClickListener {
                completeDevotional()
            }

            // The switch is seeded from storage before its changes are collected. Each later value
            // updates visibility, writes the new value back to storage, and shows the matching on
            // or off toast.
            devotionalReactionsToggleSwitch.isChecked = internalStorageManager.isCommunityReactionsOn().value
            devotionalReactionsToggleSwitch.checks().flowWithLifecycle(viewLifecycleOwner.lifecycle).onEach { isChecked ->
                updateReactionsVisibility(isChecked)
                internalStorageManager.isCommunityReactionsOn().value = isChecked

                if (isChecked) {
                    showToast(R.string.community_reactions_devotional_toggle_on_toast)
                } else {
                    showToast(R.string.community_reactions_devotional_toggle_off_toast)
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)

            completeDevotionButton.setSafeGuardOnClickListener {
                completeDevotional()
            }
        }

    private fun initObservers() {
        val itemToShare = shareBottomSheetViewModel.shareRequestInfo

        // Observe ShareRequestInfo and track values that match this domain.
        shareObserverJob?.cancel()
        // Only share results carrying this fragment's request id are handled, so shares started by
        // other screens through the same activity-scoped share sheet are ignored. The request is
        // cleared before the shared count is reported.
        shareObserverJob = itemToShare.filter { it.requestId == DAILY_DEVOTIONAL_SHARE_REQUEST_ID }.onEach {
            shareBottomSheetViewModel.clearReportedShare()
            dailyDevotionalReactionsDataViewModel.reportSharedDailyDevotional()
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun initReactionsViewHolder() {
        // A new holder is built on each setUpViews call and replaces the previous one; it binds
        // against the fragment's lifecycleScope rather than the view's.
        reactionsViewHolder = DailyDevotionalReactionsViewHolder(lifecycleScope, binding.dailyDevotionalReactions, true)
    }

    /**
     * Discussion and prayer counts map null to zero, so a missing count shows as 0, while the
     * shared count flow is passed through as it is. The three callbacks open the discussion, open
     * the prayer space and start a share.
     */
    private fun createDailyDevotionalReactions(): DailyWorshipListItem.DailyDevotionalReactions {
        val props = DailyWorshipListItem.DailyDevotionalReactions(
            DiscussionMessageCountFlow(dailyDevotionalReactionsDataViewModel.dailyDevotionalReactionsData).map { it ?: 0 },
            PrayerRequestMessageCountFlow(dailyDevotionalReactionsDataViewModel.dailyDevotionalReactionsData).map { it ?: 0 },
            SharedDevotionalCountFlow(dailyDevotionalReactionsDataViewModel.dailyDevotionalReactionsData),
            {
                launchDailyDevotionalDiscussionUi()
            },
            ::launchDailyDevotionalPrayerUi,
            ::launchDevotionalShare,
        )

        return props
    }

    private fun launchDailyDevotionalDiscussionUi() {
        lifecycleScope.launch {
            // Does nothing until the arguments are loaded.
            val args = currentArguments ?: return@launch
            args.isFromSharedContent
            // The summary call may refresh before returning. When it yields no summary or no space
            // id, navigation is skipped and the tap has no visible effect.
            val spaceId = dailyDevotionalReactionsDataViewModel.getDiscussionSpaceSummaryForCurrentDateAndRefreshIfNecessary()?.spaceId

            if (spaceId != null) {
                findNavController().navigateSafe(
                    DevotionalReadingFragmentDirections.actionDevotionalReadingFragmentToStoryChatViewerBottomSheetFragment(
                        "cd4162a8-aa9d-4e2f-a438-7d2b9bc704cf",
                        spaceId,
                        "devotional"
                    ),
                )
            }
        }
    }

    private fun launchDailyDevotionalPrayerUi() {
        lifecycleScope.launch {
            // Mirrors the discussion launcher for the prayer requests space, but does not wait for
            // the arguments to be loaded.
            val spaceId = dailyDevotionalReactionsDataViewModel.getPrayerRequestsSpaceSummaryForCurrentDateAndRefreshIfNecessary()?.spaceId

            if (spaceId != null) {
                findNavController().navigateSafe(
                    DevotionalReadingFragmentDirections.actionDevotionalReadingFragmentToStoryChatViewerBottomSheetFragment(
                        "cd4162a8-aa9d-4e2f-a438-7d2b9bc704cf",
                        spaceId,
                        "devotional"
                    ),
                )
            }
        }
    }

    /**
     * Without loaded arguments, the devotional and shared date passed are null and
     * isFromSharedContent falls back to false. The request id lets initObservers recognise the
     * result.
     */
    private fun launchDevotionalShare() {
        dailyWorshipViewModel.createDevotionalShareLink(
            devotional,
            currentArguments?.dailyWorshipSharedDate,
            requireContext(),
            currentArguments?.isFromSharedContent ?: false,
            DAILY_DEVOTIONAL_SHARE_REQUEST_ID,
        )
    }

    private fun setUpViews() {
        with(binding) {
            setUpBaseDevotionalViews(binding, devotional, fontSizeAccessor, requireContext())

            // With the experiment on, the reactions bar and toggle are shown and the saved toggle
            // value picks the layout. With it off, the toggle and community buttons are hidden,
            // and only the single share reaction and the complete button remain.
            if (DailyDevotionalReactionsExperiment.isEnabled()) {
                dailyDevotionalReactions.root.visible()
                devotionalReactionsToggleLayout.visible()

                initReactionsViewHolder()
                reactionsViewHolder?.bind(createDailyDevotionalReactions())

                updateReactionsVisibility(internalStorageManager.isCommunityReactionsOn().value)
            } else {
                dailyDevotionalReactions.root.visible()
                devotionalReactionsToggleLayout.gone()
                communityDiscussionButtonSetView.gone()

                initReactionsViewHolder()
                reactionsViewHolder?.bind(createDailyDevotionalReactions())
                dailyDevotionalReactions.devotionalReactionDiscussionReaction.gone()
                dailyDevotionalReactions.devotionalReactionPrayerReaction.gone()
                dailyDevotionalReactions.devotionalReactionShareReaction.gone()
                dailyDevotionalReactions.devotionalReactionShareReaction2.visible()

                completeDevotionButton.visible()
                // The complete button is re-anchored directly below the reactions bar with a 48 dp
                // gap, replacing the top constraint the layout gave it.
                completeDevotionButton.layoutParams = (completeDevotionButton.layoutParams as ConstraintLayout.LayoutParams).apply {
                    topToBottom = R.id.dailyDevotionalReactions
                    topMargin = 48.dp
                }
            }
        }
    }

    private fun showToast(@StringRes messageStringId: Int) {
        // Skipped when the fragment is no longer attached to an activity.
        activity?.let { activity ->
            announcementService.showToastMessage(activity, getString(messageStringId))
        }
    }

    /**
     * Switches between two mutually exclusive layouts. For true, the discussion, prayer and first
     * share reactions are visible, as are the community button set and both its buttons, while the
     * second share reaction and the standalone complete button are gone. For false, exactly the
     * reverse holds.
     */
    private fun updateReactionsVisibility(showAllReactions: Boolean) {
        binding.apply {
            dailyDevotionalReactions.devotionalReactionDiscussionReaction.visibility = if (showAllReactions) {
                View.VISIBLE
            } else {
                View.GONE
            }
            dailyDevotionalReactions.devotionalReactionPrayerReaction.visibility = if (showAllReactions) {
                View.VISIBLE
            } else {
                View.GONE
            }
            dailyDevotionalReactions.devotionalReactionShareReaction.visibility = if (showAllReactions) {
                View.VISIBLE
            } else {
                View.GONE
            }
            dailyDevotionalReactions.devotionalReactionShareReaction2.visibility = if (showAllReactions) {
                View.GONE
            } else {
                View.VISIBLE
            }

            completeDevotionButton.visibility = if (showAllReactions) {
                View.GONE
            } else {
                View.VISIBLE
            }

            communityDiscussionButtonSetView.visibility = if (showAllReactions) {
                View.VISIBLE
            } else {
                View.GONE
            }
            communityDiscussionButtonSetView.completeButton.visibility = if (showAllReactions) {
                View.VISIBLE
            } else {
                View.GONE
            }
            communityDiscussionButtonSetView.discussionButton.visibility = if (showAllReactions) {
                View.VISIBLE
            } else {
                View.GONE
            }

            // The toggle row's bottom is anchored to whichever bottom control is visible: for true
            // it sits above communityDiscussionButtonSetView, and for false above
            // completeDevotionButton.
            devotionalReactionsToggleLayout.layoutParams = (devotionalReactionsToggleLayout.layoutParams as ConstraintLayout.LayoutParams).apply {
                bottomToTop = if (showAllReactions) {
                    R.id.communityDiscussionButtonSetView
                } else {
                    R.id.completeDevotionButton
                }
            }
        }
    }

    /**
     * Completes the devotional and navigates up.
     */
    private fun completeDevotional() {
        // Without loaded arguments there is no id to complete, so the tap is ignored.
        val currentDevotionalData = viewModel.arguments.value ?: return

        navigateBackFromDevotional(
            currentDevotionalData.devotional.id,
            dailyWorshipAnalyticsInteractor,
            dailyWorshipViewModel,
            todayViewModel,
            {
                // Navigating up is handed to the helper as a lambda, so the helper decides when it
                // runs.
                findNavController().navigateUp()
            },
        )
    }

    companion object {
        /**
         * Used both when starting a share and when filtering share results, so the two uses must
         * stay identical or shared counts will not be reported.
         */
        private const val DAILY_DEVOTIONAL_SHARE_REQUEST_ID = "dailyDevotionalShareRequestFromDevotionalRead"
    }
}
