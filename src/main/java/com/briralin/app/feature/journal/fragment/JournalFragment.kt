/*
 * Runs the journal screen: a view pager of journal tabs with a tab strip above it, a button for
 * adding a note, a search entry and an offline view. The connection state from the injected
 * controller and the view model's all-tabs-empty flow together decide which of these are shown.
 * Whenever the tab strip goes from hidden to shown, the tab mediator is rebuilt after layout. A
 * tutorial focused on the note button is presented after each resume while online, and it is
 * removed on pause or when the connection drops. Navigators come from the host context in onAttach
 * and are cleared in onDestroy.
 */
package com.briralin.app.feature.journal.fragment

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.briralin.app.BriralinActivityViewModel
import com.briralin.app.R
import com.briralin.app.databinding.FragmentJournalBinding
import com.briralin.app.feature.journal.JournalPagerAdapter
import com.briralin.app.util.internetconnection.InternetConnectionRibbonController
import com.briralin.app.util.internetconnection.InternetConnectionRibbonScreen
import com.briralin.app.util.observers.ScreenViewObserver
import com.briralin.core_ui.common_ui.extensions.applySystemWindowInsetsPadding
import com.briralin.core_ui.common_ui.extensions.gone
import com.briralin.core_ui.common_ui.extensions.postSafe
import com.briralin.core_ui.common_ui.extensions.setSafeGuardOnClickListener
import com.briralin.core_ui.common_ui.extensions.visible
import com.briralin.core_ui.common_ui.tabs.TabMediator
import com.briralin.core_ui.common_ui.tutorials.CircleFocusArea
import com.briralin.core_ui.common_ui.tutorials.TutorialService
import com.briralin.core_ui.navigation.navigateSafe
import com.briralin.model.arguments.note.AddNoteArguments
import com.briralin.util.controller.InternetConnectionDetectionController
import com.briralin.util.extension.color
import com.briralin.util.extension.viewBinding
import com.briralin.util.lifecycle.doOnceOnLifecycleState
import com.briralin.util.navigation.BibleNavigation
import com.briralin.util.navigation.GamificationNavigation
import com.briralin.util.navigation.PaywallNavigation
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import me.toptas.fancyshowcase.FancyShowCaseView
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class JournalFragment : Fragment(R.layout.fragment_journal) {

    private val binding by viewBinding(FragmentJournalBinding::bind)
    private val minimisedPlayerActions by activityViewModel<BriralinActivityViewModel>()

    private val viewModel by viewModel<JournalContainerViewModel>()
    private val internetConnectionDetectionController by inject<InternetConnectionDetectionController>()
    private val tutorialService by inject<TutorialService>()
    private val internetConnectionRibbonController by inject<InternetConnectionRibbonController>()

    /**
     * Navigators stay null when the host context does not implement their interface, and every
     * call goes through ?. so a missing navigator makes the action do nothing.
     */
    private var gamificationNavigator: GamificationNavigation? = null
    private var paywallNavigator: PaywallNavigation? = null
    private var bibleNavigator: BibleNavigation? = null
    private var tabMediator: TabMediator? = null
    /**
     * Holds the tutorial currently on screen so that a pause or going offline can remove it; it is
     * null when no tutorial is held.
     */
    private var tutorial: FancyShowCaseView? = null

    private val args: JournalFragmentArgs by navArgs()

    private fun setListeners() {
        binding.noteFab.setOnClickListener {
            // The navigation to the add-note screen runs inside the callback handed to the view
            // model together with the "text" note type, not directly in the click handler.
            viewModel.saveAddNoteArgumentsAndNavigateAway("text", AddNoteArguments("text")) {
                findNavController().navigateSafe(
                    JournalFragmentDirections.actionJournalFragmentToAddNoteFragment(
                        "text"
                    )
                )
            }
        }

        binding.searchView.setSafeGuardOnClickListener {
            findNavController().navigateSafe(JournalFragmentDirections.actionJournalFragmentToJournalSearchFragment())
        }

        binding.offlineView.apply {
            setOnRetryListener {
                internetConnectionRibbonController.retry(InternetConnectionRibbonScreen.JOURNAL)
            }
            setOnOpenBibleListener { bibleNavigator?.openBible() }
        }
    }

    private fun initObservers() {
        viewModel.navigateAway.observe(viewLifecycleOwner) { logNavigation(it) }
        // Going offline dismisses any tutorial and swaps the offline view in for the note button;
        // the current isAllTabEmpty value is passed along so tab visibility always depends on both
        // inputs.
        internetConnectionDetectionController.isConnected.observe(viewLifecycleOwner) { isConnected ->
            if (!isConnected) dismissTutorial()

            binding.offlineView.visibility = if (isConnected) View.GONE else View.VISIBLE
            binding.noteFab.visibility = if (isConnected) View.VISIBLE else View.GONE
            updateTabLayoutVisibility(isConnected, viewModel.isAllTabEmpty.value)
        }

        viewModel.isAllTabEmpty
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { isEmpty ->
                val isConnected = internetConnectionDetectionController.isConnected.value == true
                updateTabLayoutVisibility(isConnected, isEmpty)

                if (isEmpty) {
                    binding.searchView.gone()
                } else {
                    binding.searchView.visible()
                }

                // Swiping between pages is turned off while every tab is empty, because the tab
                // strip is hidden too.
                binding.journalViewPager.isUserInputEnabled = !isEmpty
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        internetConnectionRibbonController.shouldShowMarginFromTabs
            .observe(viewLifecycleOwner) { updateTabLayoutMargin(it) }
    }

    private fun updateTabLayoutVisibility(isConnected: Boolean, isAllEmpty: Boolean) {
        // For example, connected with content shows the tabs; connected but all empty, or offline
        // with content, hides them.
        val shouldShowTab = isConnected && !isAllEmpty
        // Anything other than VISIBLE, including INVISIBLE, counts as hidden, so any change to
        // visible triggers the rebind.
        val wasTabsGone = binding.journalTabLayout.visibility != View.VISIBLE
        binding.journalTabLayout.visibility = if (shouldShowTab) View.VISIBLE else View.GONE

        // The tabs become visible again, so rebind the mediator once they have been laid out
        if (shouldShowTab && wasTabsGone) binding.journalTabLayout.post { reattachTabMediator() }
    }

    private fun reattachTabMediator() {
        // The old mediator is detached first so only one mediator links the tab list to the pager.
        tabMediator?.detach()
        // The width lambda reads tabsRv.width each time it is called, so it gets the laid-out
        // width rather than the width at construction.
        tabMediator = TabMediator(
            binding.journalTabLayout.tabsRv,
            binding.journalViewPager,
            true,
            true,
            true,
            true,
            getParentWidth = { binding.journalTabLayout.tabsRv.width },
        ).apply { attach() }
    }

    private fun updateTabLayoutMargin(shouldShowMargin: Boolean) {
        val params = binding.journalTabLayout.layoutParams as ConstraintLayout.LayoutParams

        val topMargin =
            if (shouldShowMargin) resources.getDimensionPixelSize(R.dimen.spacing_beta)
            else 0

        // Start and end margins are kept, and the bottom margin is always reset to 0; only the top
        // margin follows the ribbon.
        params.setMargins(params.marginStart, topMargin, params.marginEnd, 0)
        binding.journalTabLayout.layoutParams = params
    }

    private fun showTutorial() {
        // Only an explicit false stops here; an unknown (null) connection state still goes ahead
        // to the tutorial.
        if (internetConnectionDetectionController.isConnected.value == false) return

        lifecycleScope.launch {
            // Presentation is deferred through doOnceOnLifecycleState until the lifecycle is
            // RESUMED.
            lifecycle.doOnceOnLifecycleState(Lifecycle.State.RESUMED) {
                presentTutorial()
            }
        }
    }

    private fun presentTutorial() {
        // If the fragment has no activity, nothing is built; the inflate and dismiss callbacks
        // hide the minimised player while the tutorial is up and bring it back afterwards.
        tutorial = tutorialService.getTutorial(
            activity = activity ?: return,
            lifecycle = lifecycle,
            customView = R.layout.view_tutorial_journal,
            tutorialType = "journal",
            focusArea = CircleFocusArea(),
            focusView = binding.noteFab,
            onInflate = {
                minimisedPlayerActions.notifyMinimisedPlayerVisibility(false)
            },
            onDismiss = {
                minimisedPlayerActions.notifyMinimisedPlayerVisibility(true)
            }
        )
        tutorial?.show()
    }

    private fun dismissTutorial() {
        // Clearing the reference after removal makes repeated calls from onPause and the offline
        // observer harmless.
        tutorial?.removeView()
        tutorial = null
    }

    private fun logNavigation(navigation: () -> Unit) {
        // The lambda's class name is logged before the navigation itself runs.
        viewModel.logNavigationMessage(navigation.javaClass.name)
        navigation.invoke()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The safe casts give null instead of throwing when the host lacks one of the navigation
        // interfaces.
        gamificationNavigator = context as? GamificationNavigation
        paywallNavigator = context as? PaywallNavigation
        bibleNavigator = context as? BibleNavigation
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Screen-view tracking is registered once per fragment instance under the "menu_journal"
        // name.
        ScreenViewObserver.observe(this, "menu_journal")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.applySystemWindowInsetsPadding(top = true, bottom = true)
        // The ribbon controller gets the container, ribbon and toolbar for this screen; its
        // shouldShowMarginFromTabs output drives the tab strip's top margin.
        internetConnectionRibbonController.initialize(
            viewLifecycleOwner = viewLifecycleOwner,
            screen = InternetConnectionRibbonScreen.JOURNAL,
            container = binding.container,
            internetConnectionRibbon = binding.internetConnectionRibbon,
            parentToolbar = binding.journalToolbar
        )

        setListeners()
        initObservers()

        // The adapter must be set before the mediator is attached, since the mediator ties the tab
        // list to this pager.
        binding.journalViewPager.adapter = JournalPagerAdapter(childFragmentManager, lifecycle)
        reattachTabMediator()

        context?.let { ctx ->
            val color = ctx.color(R.color.Background_FloralWhiteDark)
            binding.journalTabLayout.backgroundTintList = ColorStateList.valueOf(color)
        }
        // The toolbar variant follows the shouldShowBottomNav navigation argument.
        binding.journalToolbar.shouldShowJournalNoBottomNavToolBar(args.shouldShowBottomNav)

    }

    override fun onDestroyView() {
        // The mediator refers to the pager and tab list of this view, so it is detached and
        // dropped along with the view.
        tabMediator?.detach()
        tabMediator = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Posting on the note button defers the tutorial until pending work on that view has run,
        // and postSafe receives this fragment.
        binding.noteFab.postSafe(this) { showTutorial() }
    }

    override fun onPause() {
        super.onPause()
        // Any tutorial is removed when the screen pauses; the next onResume may present it again.
        dismissTutorial()
    }

    override fun onDestroy() {
        super.onDestroy()

        // These references are cleared here, matching where onAttach set them.
        gamificationNavigator = null
        paywallNavigator = null
        bibleNavigator = null
    }
}
