/*
 * Hosts a three-page pager (mind, music, courses) below a tab strip and records analytics for
 * entering and leaving it. onCreate picks the starting tab and sends the open event. onViewCreated
 * then builds the pager at that tab, wires the connection ribbon, and collects toolbar state from
 * an activity-scoped view model. The tab mediator keeps currentTabPosition in step with the
 * selected tab. That value is saved across recreation and reported in the end event from onDetach.
 */
package com.briralin.app.feature.listen

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.OneShotPreDrawListener
import androidx.fragment.app.Fragment
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.briralin.app.BriralinActivityViewModel
import com.briralin.app.R
import com.briralin.app.data.model.BranchItemType
import com.briralin.app.data.model.SharedItemType
import com.briralin.app.feature.offline.BackToTodayListener
import com.briralin.app.util.branch.BranchContentManager
import com.briralin.app.util.internetconnection.InternetConnectionRibbonController
import com.briralin.app.util.internetconnection.InternetConnectionRibbonScreen
import com.briralin.core.analytics.interactor.ListenAnalyticsInteractor
import com.briralin.core_ui.common_ui.tabs.TabMediator
import com.briralin.core_ui.common_ui.extensions.applyNavAndStatusBarInsets
import com.briralin.util.extension.viewBinding
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import me.toptas.fancyshowcase.FancyShowCaseView
import org.json.JSONObject
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import com.briralin.app.databinding.FragmentListenContainerBinding

class ListenContainerFragment : Fragment(R.layout.fragment_listen_container) {

    /**
     * These constants are the pager page indices, and the analytics string mappings below convert
     * them to and from tab names.
     */
    companion object {
        const val MIND_POSITION = 0
        const val MUSIC_POSITION = 1
        const val COURSE_POSITION = 2

        /**
         * Bundle key written in onSaveInstanceState and read back by setTabPosition.
         */
        private const val LAST_TAB_POSITION = "lastTabPosition"
    }

    private var backToTodayListener: BackToTodayListener? = null
    private val binding by viewBinding { FragmentListenContainerBinding.bind(it) }
    private val briralinActivityViewModel: BriralinActivityViewModel by activityViewModel()
    private val internetConnectionRibbonController: InternetConnectionRibbonController by inject()
    private val branchContentManager: BranchContentManager by inject()
    /**
     * Scoped to the activity, so its state outlives this fragment's view and the fragment itself.
     */
    private val viewModel: ListenContainerViewModel by activityViewModel()
    private var tabMediator: TabMediator? = null
    private val listenAnalyticsInteractor: ListenAnalyticsInteractor by inject()
    private val args: ListenContainerFragmentArgs by navArgs()
    /**
     * Set in onCreate, then overwritten by the mediator's tab-selected callback each time a tab is
     * picked.
     */
    private var currentTabPosition: Int = 0
    private var tutorial: FancyShowCaseView? = null

    private fun initListeners() = with(binding) {
        listenToolbar.setFavoritesClickListener {
            viewModel.onFavoritesClicked()
        }
    }

    private fun initObservers() = with(binding) {
        // Collection pauses while the fragment's view is below STARTED and resumes when it starts again.
        viewModel.shouldShowFavoritesInToolbar.flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach(listenToolbar::shouldShowExploreFavoritesButton)
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.favoritesLoadingStatus.flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { binding.listenToolbar.shouldDisableExploreFavoritesButton(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun initToolbar() = with(binding) {
        internetConnectionRibbonController.initialize(
            viewLifecycleOwner,
            InternetConnectionRibbonScreen.LISTEN,
            container,
            internetConnectionRibbon,
            listenTabLayout,
        )
    }

    /**
     * Swiping is turned off, so pages change only through the tab mediator or setCurrentItem.
     */
    private fun initViewPager(startPosition: Int) = binding.listenViewPager.apply {
        isUserInputEnabled = false
        adapter = ListenContainerPagerAdapter(childFragmentManager, lifecycle)

        // The jump to startPosition runs once, just before the pager's first draw after the
        // adapter is set, and the listener then removes itself.
        OneShotPreDrawListener.add(this) {
            binding.listenViewPager.setCurrentItem(startPosition)
        }

        // The trailing lambda supplies the current width of the tab strip.
        tabMediator = TabMediator(
            binding.listenTabLayout.tabsRv,
            binding.listenViewPager,
            true,
            true,
            true,
        ) {
            binding.listenTabLayout.tabsRv.width
        }.apply {
            setOnTabSelectedListener { this@ListenContainerFragment.currentTabPosition = it }
            // Runs after the tabs finish loading so any pending deep-link content is checked
            // against a ready tab strip.
            setOnTabsLoadedListener { handleBranchContent() }
            attach()
        }
    }

    /**
     * Runs in onCreate, before any view exists, so currentTabPosition is ready when initViewPager
     * needs it.
     */
    private fun setTabPosition(savedInstanceState: Bundle?) {
        val lastPosition: Int? = savedInstanceState?.getInt(LAST_TAB_POSITION)

        // The subject is either a String or an Int, and lookup order is intent extra, then nav
        // argument, then saved position, then 0. For example, a nav argument "music" gives 1. With
        // no strings but a saved 2, the Int 2 falls to else and yields 2. On a first launch with
        // nothing, 0 falls to else, where lastPosition is null, so the result is 0.
        val tabPosition = when (activity?.intent?.getStringExtra("listenTabPosition")
            ?: args.listenTabPosition
            ?: lastPosition ?: 0) {
            "mind" -> MIND_POSITION
            "music" -> MUSIC_POSITION
            "courses" -> COURSE_POSITION
            else -> lastPosition
        }
        currentTabPosition = tabPosition ?: 0

        // Positions outside 0 to 2 are reported as the literal text "null".
        val toTab = when (currentTabPosition) {
            MIND_POSITION -> "mind"
            MUSIC_POSITION -> "music"
            COURSE_POSITION -> "courses"
            else -> "null"
        }

        // Several community destinations collapse into one analytics label, and a missing
        // tab-change event falls to "null".
        val fromTab = when (briralinActivityViewModel.currentTabChangeEvent?.fromDestination) {
            R.id.todayFragment -> "today"
            R.id.feedContainerFragment -> "community"
            R.id.smallGroupsHomeFragment -> "community"
            R.id.spacesFragment -> "community"
            R.id.bibleFragment -> "bible"
            R.id.journalFragment -> "journal"
            R.id.prayersFragment -> "prayers"
            else -> "null"
        }

        listenAnalyticsInteractor.sendExploreOpen(fromTab, toTab)
    }

    private fun handleBranchContent() {
        // optString gives an empty string instead of throwing when a key is absent, so
        // BranchItemType.from always receives two non-null strings.
        fun getBranchItemType(json: JSONObject): BranchItemType? {
            val type = json.optString("type")
            val code = json.optString("code")
            return BranchItemType.from(type, code)
        }

        // Only the current value is read, so content that arrives after the tabs load is not
        // handled by this call.
        val branchContent = branchContentManager.branchContent.value

        when (val itemType = branchContent?.let(::getBranchItemType)) {
            is BranchItemType.Shared -> when (itemType.sharedItemType) {
                SharedItemType.SHARED_PLAYLIST -> Unit
                SharedItemType.SHARED_SONG -> Unit
                else -> Unit
            }

            else -> Unit
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A safe cast, so a host that does not implement the interface leaves the listener null.
        backToTodayListener = context as? BackToTodayListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTabPosition(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding.root) { applyNavAndStatusBarInsets() }
        binding.listenToolbar.hideConnectView()
        binding.listenTabLayout.tabsRv.background

        initToolbar()
        initViewPager(currentTabPosition)
        initObservers()
        initListeners()
    }

    override fun onDestroyView() {
        // Detaching before the view goes away releases the mediator's links to the old
        // RecyclerView and pager, and nulling it lets the next view build a fresh one.
        tabMediator?.detach()
        tabMediator = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        tutorial?.removeView()
        tutorial = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Lets a recreated fragment restore the tab, but only when no intent extra or nav argument
        // names a tab, since those are checked first.
        outState.putInt(LAST_TAB_POSITION, currentTabPosition)
    }

    override fun onDetach() {
        super.onDetach()
        // Reports the last selected tab as the one the user left from, using the same names as the
        // open event.
        val fromTab = when (currentTabPosition) {
            MIND_POSITION -> "mind"
            MUSIC_POSITION -> "music"
            COURSE_POSITION -> "courses"
            else -> "null"
        }
        listenAnalyticsInteractor.sendExploreEnd(fromTab)
    }

}
