/*
 * Hosts a two-page pager of private and shared prayers with a tab strip, a start-prayer button, an
 * offline state and one-time tutorial overlays. onViewCreated wires the offline ribbon and
 * empty-state text first, then the pager and its TabMediator, then the button. Tab selection
 * drives the tutorials and stops the prayer service, connectivity changes hide the content and
 * remove any overlay, and once the tabs have loaded a notification count flow toggles a badge on
 * the shared tab. The fields tutorial, isAutoChange, shouldConsiderSelectedPage and
 * currentTabPosition are shared between these callbacks and outlive the view.
 */
package com.briralin.app.feature.prayers

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.briralin.app.BriralinActivityViewModel
import com.briralin.app.R
import com.briralin.app.databinding.FragmentPrayersBinding
import com.briralin.app.extensions.reduceDragSensitivity
import com.briralin.app.extensions.stopPrayerService
import com.briralin.app.util.internetconnection.InternetConnectionRibbonController
import com.briralin.app.util.internetconnection.InternetConnectionRibbonScreen
import com.briralin.core_ui.common_ui.tabs.TabAdapter
import com.briralin.core_ui.common_ui.tabs.TabMediator
import com.briralin.core_ui.common_ui.tutorials.TutorialService
import com.briralin.core_ui.common_ui.extensions.applyNavAndStatusBarInsets
import com.briralin.core_ui.navigation.navigateSafe
import com.briralin.model.prayers.PrayerTabsEnum
import com.briralin.util.accessor.UserAccessor
import com.briralin.util.controller.InternetConnectionDetectionController
import com.briralin.util.extension.doIfSafeToAccessBinding
import com.briralin.util.extension.drawable
import com.briralin.util.extension.isResumed
import com.briralin.util.extension.viewBinding
import com.briralin.util.manager.StorageManager
import com.briralin.util.manager.UserSelectionManager
import com.briralin.util.notifier.NotificationCountNotifier
import dev.chrisbanes.insetter.applyInsetter
import kotlinx.coroutines.flow.collectLatest
import me.toptas.fancyshowcase.FancyShowCaseView
import me.toptas.fancyshowcase.listener.DismissListener
import me.toptas.fancyshowcase.listener.OnViewInflateListener
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import com.google.android.material.floatingactionbutton.FloatingActionButton

class PrayersFragment : Fragment(R.layout.fragment_prayers) {

    private val binding by viewBinding(FragmentPrayersBinding::bind)

    /**
     * Kept so onDestroyView can detach it; it is null whenever no view exists.
     */
    private var tabMediator: TabMediator? = null

    private val internalStorageManager by inject<StorageManager>()
    private val userSelectionManager by inject<UserSelectionManager>()
    private val userAccessor by inject<UserAccessor>()
    private val tutorialService: TutorialService by inject()
    private val activityViewModel: BriralinActivityViewModel by activityViewModel()
    private val internetConnectionRibbonController: InternetConnectionRibbonController by inject()
    private val internetConnectionDetectionController: InternetConnectionDetectionController by inject()
    private val notificationCountNotifier: NotificationCountNotifier by inject()
    /**
     * The overlay currently on screen, or null; the connectivity observer uses a non-null value to
     * decide whether to record the tutorial as seen.
     */
    private var tutorial: FancyShowCaseView? = null
    /**
     * True while the pager page was set by code for a user who has not done a demo prayer; it
     * suppresses the shared tutorial until the private tab is selected.
     */
    private var isAutoChange = false
    /**
     * Set by the first tab selection; since fields survive view recreation, later calls to
     * initViewPager then skip restoring the page.
     */
    private var shouldConsiderSelectedPage = false
    /**
     * Written to the saved state and read back as lastTabPosition when the view is recreated.
     */
    private var currentTabPosition: Int = PrayerTabsEnum.PRIVATE_PRAYERS.position
    /**
     * Runs deferred work on the main thread; onDestroyView drops anything still pending.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.root.applyNavAndStatusBarInsets()

        // Null on a fresh start, so the pager falls back to the private tab.
        val lastTabPosition = savedInstanceState?.getInt(LAST_TAB_POSITION)
        initOfflineRibbon()
        initOfflineText()
        initViewPager(lastTabPosition)
        initListeners()
    }

    override fun onDestroyView() {
        // Releases the pager and tab list before the view goes away; a new mediator is created in
        // the next onViewCreated.
        tabMediator?.detach()
        tabMediator = null
        // Clears the pending page assignment posted in initViewPager so it cannot run against a
        // destroyed view.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()

        // Dismiss tutorial
        dismissTutorial()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(LAST_TAB_POSITION, currentTabPosition)
    }

    private fun initListeners() {
        binding.startPrayerFab.setOnClickListener {
            onStartPrayerClickListener()
        }
    }

    private fun initViewPager(lastPosition: Int?) {
        // The user id may be null when no user is loaded. For example, a user without a demo
        // prayer whose saved position is 1 gets auto-change, so page 1 is restored and its shared
        // tutorial stays hidden.
        val shouldAutoChange =
            userSelectionManager.getHasDoneDemoPrayer(userAccessor.getUser()?.userId).not() && shouldConsiderSelectedPage.not()
        if (shouldAutoChange) {
            isAutoChange = true
        }
        with(binding) {
            prayersViewPager.adapter =
                PrayersPagerAdapter(childFragmentManager, lifecycle)
            prayersViewPager.reduceDragSensitivity()
            if (shouldAutoChange) {
                // Select the restored tab, falling back to private prayers
                handler.post {
                    doIfSafeToAccessBinding {
                        binding.prayersViewPager.currentItem =
                            lastPosition ?: PrayerTabsEnum.PRIVATE_PRAYERS.position
                    }
                }
            }

            tabMediator = TabMediator(
                prayersTabLayout.tabsRv,
                prayersViewPager
            ).apply {
                setOnTabSelectedListener { position ->
                    currentTabPosition = binding.prayersViewPager.currentItem
                    // The tab left behind takes its tutorial overlay with it.
                    dismissTutorial()
                    shouldConsiderSelectedPage = true
                    when (position) {
                        PrayerTabsEnum.PRIVATE_PRAYERS.position -> {
                            // Entering the private tab stops the prayer service and ends
                            // auto-change mode, so later visits to the shared tab may show its
                            // tutorial.
                            requireActivity().stopPrayerService()
                            isAutoChange = false

                            if (internalStorageManager.shouldShowPrivatePrayerTutorialOverlay) {
                                showPrayerTutorial(tabType = PrayerTabsEnum.PRIVATE_PRAYERS)
                            }
                        }

                        PrayerTabsEnum.SHARED_PRAYERS.position -> {
                            // A shared tab reached by the code-driven page change shows no
                            // tutorial; only a user-driven selection does.
                            if (isAutoChange.not()) {
                                if (internalStorageManager.shouldShowSharedPrayerTutorialOverlay) {
                                    showPrayerTutorial(tabType = PrayerTabsEnum.SHARED_PRAYERS)
                                }
                            }
                        }
                    }
                }
                setOnTabsLoadedListener {
                    // The badge is set through the tab adapter, so counting starts only after the
                    // tabs exist.
                    initNotificationDisplay()
                }
                attach()
            }

            prayersTabLayout.tabsRv.background =
                binding.root.context.drawable(R.drawable.bg_embossed_tab)
        }
    }

    // region notification handling
    private fun initNotificationDisplay() {
        // repeatOnLifecycle restarts collection each time the view reaches STARTED and cancels it
        // below that state; collectLatest drops work for a count that has already been replaced.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                notificationCountNotifier.notificationCountFlow.collectLatest {
                    setNotificationDotForTab(it.prayerCount)
                }
            }
        }
    }

    private fun setNotificationDotForTab(prayerNotificationCount: Int) {
        // Any count above zero shows the dot, and zero or less hides it; the dot is only ever
        // placed on the shared tab.
        val show = prayerNotificationCount > 0
        (binding.prayersTabLayout.tabsRv.adapter as TabAdapter).setNotificationBadge(
            PrayerTabsEnum.SHARED_PRAYERS.position,
            show
        )
    }
    // endregion - notifications

    private fun initOfflineRibbon() {
        internetConnectionRibbonController.initialize(
            viewLifecycleOwner,
            InternetConnectionRibbonScreen.PRAYER,
            binding.container,
            binding.internetConnectionRibbon,
            binding.prayerToolbar
        )
        // Going offline hides the tabs, button and pager and shows the offline view, while going
        // back online reverses this; the overlay is not restored.
        internetConnectionDetectionController.isConnected().observe(
            viewLifecycleOwner
        ) { connected ->
            if (!connected) {
                // A tutorial showing for the selected tab is marked seen before it is removed, so
                // going offline stops it from reappearing later.
                if (tutorial != null) markTutorialAsSeen()
                dismissTutorial()
            }
            binding.prayersTabLayout.isVisible = connected
            binding.startPrayerFab.isVisible = connected
            binding.prayersViewPager.isVisible = connected
            binding.offlineView.isVisible = !connected
        }

        internetConnectionRibbonController.shouldShowMarginFromTabs.observe(
            viewLifecycleOwner
        ) { shouldShow ->
            val layoutParams = binding.prayersTabLayout.layoutParams as ConstraintLayout.LayoutParams
            // The top margin is spacing_beta when the ribbon asks for space and 0 otherwise, and
            // the bottom margin is always 0.
            val spacing: Int = if (shouldShow) {
                resources.getDimensionPixelSize(R.dimen.spacing_beta)
            } else {
                0
            }

            layoutParams.setMargins(
                layoutParams.marginStart, // Keep side margins
                spacing,
                layoutParams.marginEnd, // Keep side margins
                0
            )

            // Assigning the params back makes the change take effect in the layout.
            binding.prayersTabLayout.layoutParams = layoutParams
        }
    }

    private fun initOfflineText() {
        binding.offlineView.apply {
            setTitle(getString(R.string.offline_empty_state_other_screen_title))
            setSubtitle(getString(R.string.offline_empty_state_other_screen_subtitle))
        }
    }

    /**
     * MARK: Tutorial
     */

    /** Show demo prayer tutorial
     * @param tabType determines type of prayer to be shown
     */
    private fun showPrayerTutorial(
        tabType: PrayerTabsEnum
    ) {
        // Only a known offline state blocks the overlay; a null value, before connectivity is
        // known, still lets it show.
        if (internetConnectionDetectionController.isConnected().value == false) {
            return
        }
        // The minimised player is hidden while the overlay is up and shown again in onDismiss.
        activityViewModel.notifyMinimisedPlayerVisibility(false)
        tutorial = tutorialService.getTutorialWithListenerOverlay(
            requireActivity(),
            R.layout.view_tutorial_prayer,
            dismissListener = object : DismissListener {
                override fun onDismiss(id: String?) {
                    //Check if the fragment is active when dismission is called
                    if (lifecycle.isResumed.not()){
                        return
                    }

                    when (tabType) {
                        PrayerTabsEnum.PRIVATE_PRAYERS -> {
                            internalStorageManager.shouldShowPrivatePrayerTutorialOverlay = false
                        }

                        PrayerTabsEnum.SHARED_PRAYERS -> {
                            internalStorageManager.shouldShowSharedPrayerTutorialOverlay = false
                        }
                    }
                    activityViewModel.notifyMinimisedPlayerVisibility(true)
                }

                override fun onSkipped(id: String?) {

                }
            },
            viewInflateListener = object : OnViewInflateListener {
                override fun onViewInflated(view: View) {
                    // Only a ConstraintLayout root gets insets, text and a click handler.
                    if (view is ConstraintLayout) {
                        /**
                         * Apply window insets*/
                        view.applyInsetter {
                            type(
                                navigationBars = true,
                                statusBars = true
                            ) {
                                margin()
                            }
                        }

                        val message: TextView = view.requireViewById(R.id.messageTV)
                        val ctaPrayer: FloatingActionButton = view.requireViewById(R.id.startPrayerFab)

                        message.text = when (tabType) {
                            PrayerTabsEnum.SHARED_PRAYERS -> {
                                view.context.getString(R.string.tutorial_empty_shared_prayers)
                            }

                            PrayerTabsEnum.PRIVATE_PRAYERS -> {
                                view.context.getString(R.string.tutorial_empty_private_prayer)
                            }
                        }

                        ctaPrayer.setImageResource(R.drawable.ic_pray)

                        // The overlay's button removes the overlay and then acts like the real
                        // start-prayer button for the current page.
                        ctaPrayer.setOnClickListener {
                            dismissTutorial()
                            onStartPrayerClickListener()
                        }
                    }
                }
            }
        )
        tutorial?.show()
    }

    private fun markTutorialAsSeen() {
        val adapter: TabAdapter = binding.prayersTabLayout.tabsRv.adapter as TabAdapter
        // The selected tab is found from the adapter's item flags; if none is selected, the result
        // is -1 and the private flag is cleared.
        val selectedTabPosition = adapter.currentList.indexOfFirst { it.isSelected }
        if (selectedTabPosition == PrayerTabsEnum.SHARED_PRAYERS.position) {
            internalStorageManager.shouldShowSharedPrayerTutorialOverlay = false
        } else {
            internalStorageManager.shouldShowPrivatePrayerTutorialOverlay = false
        }
    }

    private fun dismissTutorial() {
        // Nulling the field after removal makes repeated calls, from onPause, tab changes and
        // going offline, do nothing.
        tutorial?.removeView()
        tutorial = null
    }

    companion object {
        private const val LAST_TAB_POSITION = "lastTabPosition"
    }

    private fun onStartPrayerClickListener() {
        doIfSafeToAccessBinding {
            // Picks the dialog from the pager page, so the private page opens topic selection and
            // the shared page opens shared prayer type selection; any other page does nothing.
            when (binding.prayersViewPager.currentItem) {
                PrayerTabsEnum.PRIVATE_PRAYERS.position -> {
                    findNavController().navigateSafe(PrayersFragmentDirections.actionToPrayerTopicsDialog())
                }

                PrayerTabsEnum.SHARED_PRAYERS.position -> {
                    findNavController().navigateSafe(PrayersFragmentDirections.actionToSharedPrayerTypeDialog())
                }
            }
        }
    }
}
