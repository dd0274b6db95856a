/*
 * Hosts the feed screen: a toolbar with an activity badge, a feedback link, and a child fragment
 * of feed items placed in the content container. The activity-scoped FeedViewModel supplies error
 * messages and the activity count. The fragment-scoped FeedContainerViewModel marks the start of
 * the feed session in onCreate and its end in onDestroy, and it emits one-shot forwarding
 * instructions. Each instruction is cleared in that view model before it is handled. It is then
 * acted on after a short delay, either by opening the Bible hub through the child fragment manager
 * or by navigating to the small groups home. Every collector runs only while the view lifecycle is
 * at least STARTED.
 */
package com.briralin.app.feature.feed

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import com.briralin.app.R
import com.briralin.app.SplashGraphDirections
import com.briralin.app.databinding.FragmentFeedContainerBinding
import com.briralin.app.feature.bible_hub.BibleHubPresenter
import com.briralin.app.feature.bible_hub.BibleHubViewModel
import com.briralin.app.feature.feed.item.FeedItemsFragment
import com.briralin.app.feature.journal.viewmodel.NotesViewModel
import com.briralin.core_ui.common_ui.extensions.applySystemWindowInsetsPadding
import com.briralin.core_ui.common_ui.extensions.setSafeGuardOnClickListener
import com.briralin.core_ui.extensions.launchCustomTabsBrowser
import com.briralin.core_ui.navigation.navigateSafe
import com.briralin.groups.ui.GroupNavigationForwardingInstructions
import com.briralin.util.extension.findNavControllerAsync
import com.briralin.util.extension.viewBinding
import com.briralin.util.service.AnnouncementService
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class FeedContainerFragment : Fragment(R.layout.fragment_feed_container) {

    private val feedViewModel: FeedViewModel by activityViewModel()
    private val feedContainerViewModel: FeedContainerViewModel by viewModel()
    /**
     * Cached so that a recreated view gets the same child instance back. It is nulled in
     * onDestroy, so a new fragment instance builds a fresh one.
     */
    private var feedItemsFragment: FeedItemsFragment? = null

    private val announcementService: AnnouncementService by inject()

    private val notesViewModel: NotesViewModel by activityViewModel()
    /**
     * The presenter receives the activity-scoped NotesViewModel, the same instance that other
     * fragments of this activity get through activityViewModel.
     */
    private val bibleHubPresenter: BibleHubPresenter by inject { parametersOf(notesViewModel) }

    private val binding: FragmentFeedContainerBinding by viewBinding(FragmentFeedContainerBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // These calls sit in onCreate rather than onViewCreated, so they fire once per fragment
        // instance and not on every view recreation from the back stack. They are paired with
        // onEndFeed in onDestroy.
        feedContainerViewModel.onStartFeed()
        feedContainerViewModel.sendFeedScreenViewEvent()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.root.applySystemWindowInsetsPadding(true, true)

        initViews()
        initListeners()
        initObservers()
    }

    override fun onDestroy() {
        super.onDestroy()

        feedItemsFragment = null

        feedContainerViewModel.onEndFeed()
    }

    private fun initViews() {
        initToolbar()

        // The transaction uses replace instead of add, so rerunning initViews after a view
        // recreation does not stack a second child in the container.
        childFragmentManager
            .beginTransaction().apply {
                replace(binding.feedContentContainer.id, getFeedItemsFragment())
            }.commit()
    }

    private fun initListeners() {
        binding.feedBetaFeedbackLink.setSafeGuardOnClickListener {
            launchBetaFeedback()
        }
    }

    fun initObservers() {
        feedViewModel.feedErrorMessage
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach {
                activity?.let { activity ->
                    announcementService.showError(activity, it)
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        feedViewModel.feedActivityCount
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { onUpdateFeedActivityCount(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // The instruction is cleared before it is handled, so a lifecycle restart or view
        // recreation does not replay it. filterNotNull then drops the null that clearing emits.
        feedContainerViewModel.feedNavigationForwardingInstructions
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .filterNotNull()
            .onEach { feedContainerViewModel.clearFeedNavigationForwardingInstructions() }
            .onEach { handleFeedNavigationForwardingInstructions(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        feedContainerViewModel.groupsNavigationForwardingInstructions
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .filterNotNull()
            .onEach { feedContainerViewModel.clearGroupNavigationForwardingInstructions() }
            .onEach { groupNavigationForwardingInstructions ->
                forwardToGroups(groupNavigationForwardingInstructions)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }


    private fun getFeedItemsFragment(): FeedItemsFragment {
        if (feedItemsFragment == null) {
            feedItemsFragment = FeedItemsFragment.create()
        }
        // The assertion holds because the branch above assigns the field whenever it is null.
        return feedItemsFragment!!
    }

    private fun initToolbar() {
        with(binding.feedToolbar) {
            hideConnectView()
            addMenuItems(R.menu.feed_toolbar_menu)
            setOnMenuItemClickListener { menuItem ->
                when (menuItem.itemId) {
                    // Returning true marks the click as consumed. Other ids return false so the
                    // toolbar can fall back to its default handling.
                    R.id.feed_activity_menu_item -> {
                        findNavController().navigateSafe(SplashGraphDirections.actionToFeedActivityFragment())
                        true
                    }
                    else -> false
                }
            }
        }
    }

    private fun launchBetaFeedback() {
        val url = "https://docs.google.com/forms/d/e/YOUR_FORM_ID/viewform"
        context?.launchCustomTabsBrowser(url)
    }

    private fun onUpdateFeedActivityCount(activityCount: Int) {
        binding.feedToolbar.setBadgeNumber(R.id.feed_activity_menu_item, activityCount)
    }

    /**
     * The when has a single branch, so any other subtype added later is silently ignored here.
     */
    private fun handleFeedNavigationForwardingInstructions(forwardingInstructions: FeedNavigationForwardingInstructions) {
        when (forwardingInstructions) {
            is FeedNavigationForwardingInstructions.ToBibleHubAnnotationId -> forwardToBibleHubAnnotation(
                forwardingInstructions
            )
        }
    }

    private fun forwardToBibleHubAnnotation(
        forwardingInstructions: FeedNavigationForwardingInstructions.ToBibleHubAnnotationId
    ) {
        // The Bible hub opens 200 ms after the instruction arrives, through the child fragment
        // manager, so it is scoped to this fragment.
        doAfterDelay(NAV_FORWARDING_DELAY) {
            bibleHubPresenter.launchBibleHub(
                childFragmentManager,
                forwardingInstructions.bibleAnnotationId,
                BibleHubViewModel.Companion.LaunchContext.FEED
            )
        }
    }

    private fun forwardToGroups(navigationForwardingInstructions: GroupNavigationForwardingInstructions) {
        navigateAfterDelay(
            navDirections = FeedContainerFragmentDirections.feedContainerFragmentToSmallGroupsHomeFragment(
                navigationForwardingInstructions, feedViewModel.feedAnalyticsContext
            )
        )
    }

    private fun navigateAfterDelay(
        navDirections: NavDirections,
        navOptions: NavOptions? = null
    ) {
        // The NavController is looked up only when the delayed action runs, not when the
        // instruction is received.
        doAfterDelay(NAV_FORWARDING_DELAY) {
            findNavControllerAsync().navigateSafe(navDirections, navOptions)
        }
    }

    private fun doAfterDelay(
        delay: Long,
        action: suspend () -> Unit
    ) {
        // The coroutine runs on the fragment's lifecycleScope, not the view's. It survives a view
        // teardown during the wait but is cancelled once the fragment is destroyed, so the action
        // never runs after onDestroy.
        lifecycleScope.launch {
            delay(delay)
            action()
        }
    }

    companion object {
        /**
         * The value is in milliseconds because it is passed to the coroutine delay(Long). For
         * example, an instruction emitted at time t is acted on at about t + 200 ms.
         */
        private const val NAV_FORWARDING_DELAY = 200L
    }
}
