/*
 * Runs the Bible tab screen. It shows a toolbar with a version picker and an annotations toggle, a
 * view pager linked to a tab strip, a search entry and a bookmark shortcut button. onViewCreated
 * wires the views, observers and click listeners, then asks the activity-scoped view model to load
 * versions. Each current-version emission updates the toolbar label and decides whether the
 * bookmark button, the player margin and the bookmark coach mark apply. Click handlers pass
 * arguments and a navigation lambda to saveBibleArgumentsAndNavigateAway, and the navigateAway
 * observer logs and invokes each navigation the view model emits. Two view-lifecycle observers
 * pause and resume the books tutorial, dismiss the coach mark and release the tab mediator.
 */
package com.briralin.app.feature.bible.fragments

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.briralin.app.R
import com.briralin.app.databinding.FragmentBibleBinding
import com.briralin.app.feature.bible.BibleBooksTutorialOrchestratorCreator
import com.briralin.app.feature.bible.adapters.BibleViewPagerAdapter
import com.briralin.app.feature.bible.viewmodel.BibleViewModel
import com.briralin.app.feature.bible_hub.announcement.BibleHubAnnouncementDialogPresenter
import com.briralin.app.feature.music.track.minimisedPlayer.MinimisedPlayerActions
import com.briralin.app.feature.music.track.minimisedPlayer.MinimisedPlayerMargin
import com.briralin.app.feature.offline.BackToTodayListener
import com.briralin.app.util.internetconnection.InternetConnectionRibbonController
import com.briralin.app.util.internetconnection.InternetConnectionRibbonScreen
import com.briralin.app.util.observers.ScreenViewObserver
import com.briralin.core.experiment.feature_flags.BibleHubMvpFeatureFlag
import com.briralin.core_ui.common_ui.BriralinToolbar
import com.briralin.core_ui.common_ui.dialog.DialogService
import com.briralin.core_ui.common_ui.extensions.addTwoWayBinding
import com.briralin.core_ui.common_ui.extensions.applyNavAndStatusBarInsets
import com.briralin.core_ui.common_ui.extensions.gone
import com.briralin.core_ui.common_ui.extensions.setSafeGuardOnClickListener
import com.briralin.core_ui.common_ui.tabs.TabMediator
import com.briralin.core_ui.common_ui.tutorials.CoachMarkPopup
import com.briralin.core_ui.extensions.dp
import com.briralin.core_ui.navigation.navigateSafe
import com.briralin.domain.model.bible.BibleVersion
import com.briralin.model.arguments.bible.BibleReadingArguments
import com.briralin.model.arguments.bible.BibleSearchArguments
import com.briralin.model.bible.BibleReadingContext
import com.briralin.util.accessor.UserAccessor
import com.briralin.util.controller.InternetConnectionDetectionController
import com.briralin.util.extension.color
import com.briralin.util.extension.viewBinding
import com.briralin.util.manager.StorageManager
import com.briralin.util.manager.UserSelectionManager
import com.briralin.util.service.AnnouncementService
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import com.briralin.app.BriralinActivityViewModel

class BibleFragment : Fragment(R.layout.fragment_bible) {
    /**
     * Scoped to the activity, so any other fragment of the same activity that asks for
     * BibleViewModel gets this same instance, including its current version.
     */
    private val viewModel: BibleViewModel by activityViewModel()
    /**
     * The activity's BriralinActivityViewModel, used only through MinimisedPlayerActions to move
     * the minimised player above or below the bookmark button.
     */
    private val minimisedPlayerActions: MinimisedPlayerActions by activityViewModel<BriralinActivityViewModel>()
    private val binding by viewBinding(FragmentBibleBinding::bind)

    private val userSelectionManager by inject<UserSelectionManager>()

    private val userAccessor by inject<UserAccessor>()
    private val announcementService by inject<AnnouncementService>()
    private val internetConnectionRibbonController by inject<InternetConnectionRibbonController>()
    private val internetConnectionDetectionController by inject<InternetConnectionDetectionController>()
    private val bibleHubAnnouncementDialogPresenter by inject<BibleHubAnnouncementDialogPresenter>()
    private val storageManager by inject<StorageManager>()
    private val dialogService by inject<DialogService>()
    /**
     * Lazy because requireContext only works once the fragment is attached. getBinding is a lambda
     * so the creator reads whatever view binding is current when it runs, not one captured at
     * creation.
     */
    private val bibleBooksTutorialOrchestratorCreator by lazy {
        BibleBooksTutorialOrchestratorCreator(
            context = requireContext(),
            coroutineScope = lifecycleScope,
            dialogService = dialogService,
            getBinding = { binding },
        )
    }
    /**
     * Built once per fragment instance on first use in onViewCreated, then kept across view
     * recreations so its paused state survives them.
     */
    private val tutorialOrchestrator by lazy { bibleBooksTutorialOrchestratorCreator.create() }
    /**
     * Holds the most recently shown coach mark so dismissPopups can close it when the view pauses;
     * it is replaced each time a coach mark is built.
     */
    private var coachMarkPopup: CoachMarkPopup? = null
    /**
     * Set in initViews and detached and cleared in the view's onDestroy, so a recreated view
     * always gets a fresh mediator.
     */
    private var tabMediator: TabMediator? = null
    /**
     * The host context if it implements BackToTodayListener, otherwise null because of the safe
     * cast.
     */
    private var backToTodayListener: BackToTodayListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        backToTodayListener = context as? BackToTodayListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, so it happens once per fragment instance rather than once per
        // view.
        ScreenViewObserver.observe(this, "menu_bible")
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.applyNavAndStatusBarInsets()

        // Called on every view creation, not only the first.
        viewModel.setBibleFeatureSeen()
        // Skipped when the fragment has no activity.
        activity?.let { bibleHubAnnouncementDialogPresenter.showBibleHubAnnouncementDialogIfNotSeen(it) }
        initViews()
        initObservers()
        setBibleVersionClickListener()
        setBibleSearchClickListener()
        // Runs after initObservers, so the loading indicator and the version observer are already
        // in place when versions start loading.
        viewModel.loadBibleVersions()
        // Picks up a tutorial that was paused when an earlier view paused; the onResume hook below
        // makes the same call.
        tutorialOrchestrator.resumeIfPaused()

        binding.bibleMyAnnotationsAction.gone()
    }

    private fun dismissPopups() {
        coachMarkPopup?.dismiss()
    }

    /**
     * Runs on every non-null current-version emission. It returns with nothing changed when there
     * is no user. The bookmark is looked up by user and version abbreviation, so switching
     * versions can show or hide the button. With no bookmark, the button is GONE and the player
     * sits at BOTTOM_NAV. With one, the button shows, the player moves to BUTTON_ABOVE_BOTTOM_NAV
     * and the click listener is rebound to that bookmark.
     */
    private fun initBibleBookmarkBtn(version: BibleVersion) {
        val userId = userAccessor.getUser()?.userId ?: return
        val bookmark = userSelectionManager.getBibleReadingBookmark(userId, version.abbreviation)
        if (bookmark == null) {
            binding.bibleBookmarkIb.visibility = View.GONE
            minimisedPlayerActions.setMinimisedPlayerMargin(
                margin = MinimisedPlayerMargin.BOTTOM_NAV,
            )
        } else {
            binding.bibleBookmarkIb.visibility = View.VISIBLE
            minimisedPlayerActions.setMinimisedPlayerMargin(
                margin = MinimisedPlayerMargin.BUTTON_ABOVE_BOTTOM_NAV,
            )

            setBibleBookmarkBtnClickListener(
                bookmarkChapter = bookmark.bibleChapterId,
                bookmarkBook = bookmark.bibleBookId,
                bookmarkParagraph = bookmark.bibleParagraphId,
            )
            // Only reached when a bookmark exists, because the coach mark anchors to the visible
            // button.
            showBibleBookmarkCoachMarkIfNecessary()
        }
    }

    private fun initObservers() {
        viewLifecycleOwner.lifecycle.addObserver(
            object : DefaultLifecycleObserver {
                override fun onCreate(owner: LifecycleOwner) {
                    super.onCreate(owner)
                }

                override fun onDestroy(owner: LifecycleOwner) {
                    super.onDestroy(owner)
                }

                override fun onPause(owner: LifecycleOwner) {
                    // Popups are dismissed and the books tutorial is paused whenever the view
                    // pauses; onResume calls resumeIfPaused to pick the tutorial up again.
                    dismissPopups()
                    pauseBibleBooksTutorial()
                    super.onPause(owner)
                }

                override fun onResume(owner: LifecycleOwner) {
                    super.onResume(owner)
                    tutorialOrchestrator.resumeIfPaused()
                }

                override fun onStart(owner: LifecycleOwner) {
                    super.onStart(owner)
                }

                override fun onStop(owner: LifecycleOwner) {
                    super.onStop(owner)
                }
            },
        )

        // flowWithLifecycle collects only while the view lifecycle is at least STARTED and stops
        // when it drops below.
        viewModel.isLoading().flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach {
                binding.loadingIndicator.isVisible = it
            }.launchIn(viewLifecycleOwner.lifecycleScope)

        // The class name of the navigation lambda is logged before it is invoked.
        viewModel.navigateAway.observe(
            viewLifecycleOwner,
            Observer { navigation ->
                viewModel.logNavigationMessage(navigation::class.java.name)
                navigation.invoke()
            },
        )

        // Null versions are ignored, so the label and the bookmark button keep their last state.
        viewModel.currentVersion.observe(
            viewLifecycleOwner,
            Observer { version ->
                version?.let {
                    binding.bibleToolbar.setBibleVersionText(text = it.displayName)
                    initBibleBookmarkBtn(it)
                }
            },
        )

        // The emitted value is not inspected; each emission shows the generic error message.
        viewModel.isError().observe(
            viewLifecycleOwner,
            Observer {
                announcementService.showError(
                    activity = requireActivity(),
                    message = getString(R.string.error),
                )
            },
        )

        viewLifecycleOwner.lifecycle.addObserver(
            object : DefaultLifecycleObserver {
                override fun onCreate(owner: LifecycleOwner) {
                    super.onCreate(owner)
                }

                override fun onDestroy(owner: LifecycleOwner) {
                    // Detached here so the mediator stops linking the tab list and the pager of
                    // the view being destroyed.
                    tabMediator?.detach()
                    tabMediator = null
                    super.onDestroy(owner)
                }

                override fun onPause(owner: LifecycleOwner) {
                    super.onPause(owner)
                }

                override fun onResume(owner: LifecycleOwner) {
                    super.onResume(owner)
                }

                override fun onStart(owner: LifecycleOwner) {
                    super.onStart(owner)
                }

                override fun onStop(owner: LifecycleOwner) {
                    super.onStop(owner)
                }
            },
        )
        // Each emission goes to onLoadBibleBooksMetadata, which in turn runs the books tutorial
        // check.
        viewModel.onFirstLoadBibleBooksMetadata.flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { onLoadBibleBooksMetadata() }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // drop(1) discards the first value, so the current state raises no toast and only later
        // toggles do. flowWithLifecycle re-collects the upstream each time the view returns to
        // STARTED, so the first value is dropped again after every restart.
        userSelectionManager.isBibleReadingPublicAnnotationsEnabled()
            .drop(1)
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { enabled ->
                val messageResId = if (enabled) {
                    R.string.bible_public_annotation_toggle_on_message
                } else {
                    R.string.bible_public_annotation_toggle_off_message
                }
                activity?.let { announcementService.showToastMessage(it, getString(messageResId)) }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun initViews() {
        internetConnectionRibbonController.initialize(
            viewLifecycleOwner = viewLifecycleOwner,
            screen = InternetConnectionRibbonScreen.BIBLE,
            container = binding.container,
            internetConnectionRibbon = binding.internetConnectionRibbon,
            parentToolbar = binding.bibleTabLayout,
        )
        // The adapter gets the fragment's own lifecycle, not viewLifecycleOwner's, together with
        // childFragmentManager.
        binding.bibleViewPager.adapter = BibleViewPagerAdapter(childFragmentManager, lifecycle)

        // Links the tab strip's RecyclerView to the pager. getParentWidth reads the strip's width
        // each time it is called, so the measured width is used rather than the zero width it has
        // before layout.
        tabMediator =
            TabMediator(
                binding.bibleTabLayout.tabsRv,
                binding.bibleViewPager,
                true,
                true,
                true,
                getParentWidth = { binding.bibleTabLayout.tabsRv.width },
            ).also {
                it.attach()
            }

        // The tint is only applied while a context is available.
        context?.let {
            val color = it.color(R.color.Background_FloralWhiteDark)
            binding.bibleTabLayout.backgroundTintList = ColorStateList.valueOf(color)
        }

        binding.bibleToolbar.apply {
            hideConnectView()

            // The toggle is shown only when the Bible hub feature flag is on. The two-way binding
            // keeps it and the view model's value in step for as long as the view lifecycle lasts.
            setBiblePublicAnnotationsToggleVisible(BibleHubMvpFeatureFlag.isEnabled())
            getBiblePublicAnnotationsToggle().addTwoWayBinding(
                lifecycleOwner = viewLifecycleOwner,
                value = viewModel.isBibleReadingPublicAnnotationsEnabled(),
            )
        }
    }

    private fun onLoadBibleBooksMetadata() {
        showBibleBooksTutorialsIfNecessary()
    }

    private fun pauseBibleBooksTutorial() {
        tutorialOrchestrator.pauseIfActive()
    }

    /**
     * The key joins book and chapter with no separator; for example, book "GEN" and chapter "1"
     * give "GEN1". The paragraph goes only into the saved arguments, not the navigation
     * directions.
     */
    private fun setBibleBookmarkBtnClickListener(
        bookmarkChapter: String,
        bookmarkBook: String,
        bookmarkParagraph: String?,
    ) {
        binding.bibleBookmarkIb.setSafeGuardOnClickListener {
            val key = "${bookmarkBook}${bookmarkChapter}"
            val arguments =
                BibleReadingArguments(
                    bookId = bookmarkBook,
                    chapterId = bookmarkChapter,
                    paragraphId = bookmarkParagraph,
                    bibleReadingContext = BibleReadingContext.BOOKMARK,
                )
            viewModel.saveBibleArgumentsAndNavigateAway(
                id = key,
                arguments = arguments,
            ) {
                findNavController().navigateSafe(
                    BibleFragmentDirections.actionBibleFragmentToBibleReadingFragment(
                        chapterId = bookmarkChapter,
                        bookId = bookmarkBook,
                    ),
                )
            }
        }
    }

    /**
     * Tapping before any version has loaded does nothing. The search arguments are saved under a
     * fixed id.
     */
    private fun setBibleSearchClickListener() {
        binding.searchView.setSafeGuardOnClickListener {
            val version = viewModel.currentVersion.value ?: return@setSafeGuardOnClickListener
            val arguments = BibleSearchArguments(bibleVersion = version.abbreviation)
            viewModel.saveBibleArgumentsAndNavigateAway(
                id = "Id_Bible_Search_Arguments",
                arguments = arguments,
            ) {
                findNavController().navigateSafe(BibleFragmentDirections.actionBibleFragmentToBibleSearchFragment())
            }
        }
    }

    /**
     * The version dialog opens through showBibleVersionDialog, which guards against opening it
     * twice.
     */
    private fun setBibleVersionClickListener() {
        binding.bibleToolbar.setBibleVersionClickListener(
            object : BriralinToolbar.BibleVersionClickListener {
                override fun onBibleVersionClicked() = showBibleVersionDialog()
            },
        )
    }

    /**
     * The popup is anchored at once only if the button is already laid out with no pending layout.
     * Otherwise it waits for the button's next layout change. Both branches build the same popup
     * inside lifecycleScope.
     */
    private fun showBibleBookmarkCoachMark() {
        val bibleBookmarkIb = binding.bibleBookmarkIb
        if (bibleBookmarkIb.isLaidOut && !bibleBookmarkIb.isLayoutRequested) {
            val context = context ?: return
            lifecycleScope.launch {
                coachMarkPopup =
                    CoachMarkPopup(
                        context = context,
                        message = getString(R.string.bible_bookmark_coachmark_message),
                        buttonText = getString(R.string.button_got_it),
                        isDismissOnOutsideTouch = false,
                        horizontalArrowAlignment =
                            CoachMarkPopup.HorizontalArrowAlignment.End(
                                offsetFromEnd = 16.dp,
                            ),
                        verticalArrowAlignment = 1,
                    )
                coachMarkPopup?.showWithDelay(
                    anchor = bibleBookmarkIb,
                    gravity = Gravity.END,
                )
            }
        } else {
            // Wait for the next layout pass before anchoring the coach mark
            bibleBookmarkIb.addOnLayoutChangeListener(
                object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View?,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int,
                    ) {
                        // The listener removes itself first, so it fires only once even if the
                        // button is laid out again.
                        v?.removeOnLayoutChangeListener(this)
                        // If the fragment has been detached by the time layout happens, no popup
                        // is built.
                        val context = context ?: return
                        lifecycleScope.launch {
                            coachMarkPopup =
                                CoachMarkPopup(
                                    context = context,
                                    message = getString(R.string.bible_bookmark_coachmark_message),
                                    buttonText = getString(R.string.button_got_it),
                                    isDismissOnOutsideTouch = false,
                                    horizontalArrowAlignment =
                                        CoachMarkPopup.HorizontalArrowAlignment.End(
                                            offsetFromEnd = 16.dp,
                                        ),
                                    verticalArrowAlignment = 1,
                                )
                            coachMarkPopup?.showWithDelay(
                                anchor = v ?: return@launch,
                                gravity = Gravity.END,
                            )
                        }
                    }
                },
            )
        }
    }

    /**
     * Shown only after the books tutorials are marked seen. compareAndSet(false, true) succeeds
     * just once, so the coach mark shows at most once even though this runs on every version
     * emission. The flag is set before the popup is shown, so it is not retried if showing fails.
     */
    private fun showBibleBookmarkCoachMarkIfNecessary() {
        if (storageManager.hasUserSeenBibleBooksTutorials.value &&
            storageManager.hasUserSeenBibleBookmarkCoachMark.compareAndSet(false, true)
        ) {
            showBibleBookmarkCoachMark()
        }
    }

    private fun showBibleBooksTutorialsIfNecessary() {
        if (BibleHubMvpFeatureFlag.isEnabled()) {
            // No tutorial is started here.
        }
    }

    private fun showBibleVersionDialog() {
        // The tag lookup keeps repeated taps from stacking a second version dialog while one is
        // already open.
        if (childFragmentManager.findFragmentByTag(TAG_BIBLE_VERSION_DIALOG) == null) {
            BibleVersionBottomSheetDialog().show(childFragmentManager, TAG_BIBLE_VERSION_DIALOG)
        }
    }

    companion object {
        /**
         * Tag under which the version bottom sheet is added to and found in childFragmentManager.
         */
        private const val TAG_BIBLE_VERSION_DIALOG = "BibleVersionDialog"
    }
}
