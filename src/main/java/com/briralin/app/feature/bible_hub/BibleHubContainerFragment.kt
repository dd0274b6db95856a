/*
 * Shows a full-screen bottom-sheet dialog that hosts a nested navigation graph for a Bible passage
 * hub. The companion's show packs the passage data into arguments, and onCreate unpacks them into
 * a view model scoped to the activity and starts the hub; onDismiss ends it. Once the view exists,
 * the sheet is expanded and a wrapped window callback allows dragging only for touches that start
 * above the header area. Lifecycle-bound collectors keep the toolbar title, menu, loading
 * indicator, errors and back icon in step with the view model and the nested back stack.
 */
package com.briralin.app.feature.bible_hub

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.briralin.app.R
import com.briralin.app.databinding.FragmentBibleHubContainerBinding
import com.briralin.core_ui.common_ui.extensions.applySystemWindowInsetsPadding
import com.briralin.core_ui.extensions.addNavigationStackBackKeyHandler
import com.briralin.core_ui.extensions.setBottomSheetDialogFragmentFullScreen
import com.briralin.domain.model.bible.BibleReferenceInfo
import com.briralin.model.bible.BibleVerse
import com.briralin.util.extension.getParcelableCompat
import com.briralin.util.extension.showAllowingStateLoss
import com.briralin.util.extension.viewBinding
import com.briralin.util.service.AnnouncementService
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import reactivecircus.flowbinding.appcompat.navigationClicks

class BibleHubContainerFragment : BottomSheetDialogFragment() {

    /**
     * Scoped to the host activity, so this dialog configures a view model that outlives it;
     * onDismiss calls onEndBibleHub on it.
     */
    private val viewModel: BibleHubViewModel by activityViewModel()
    private val announcementService: AnnouncementService by inject()

    /**
     * Lazy because the nav host exists only after the layout is inflated; reading it earlier makes
     * the cast fail on a null lookup.
     */
    private val navHostFragment: NavHostFragment by lazy {
        findNavHostFragment(this)
    }
    private val binding by viewBinding(FragmentBibleHubContainerBinding::bind)

    /**
     * Valid only while the dialog exists; the cast throws if the dialog is absent.
     */
    private val bottomSheetBehavior: BottomSheetBehavior<*>
        get() = (dialog as BottomSheetDialog).behavior

    private val navController: NavController
        get() = navHostFragment.navController

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_bible_hub_container, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before the dialog is created, which is why it sits in onCreate.
        setStyle(STYLE_NORMAL, R.style.FullScreenBottomSheetDialogTheme_Rebrand)

        val args = requireArguments()
        // The launch context travels as an enum ordinal (see show), so reordering the enum entries
        // changes what stored arguments mean.
        viewModel.launchContext = args.getLaunchContextArg()
        // Forwarding instructions are optional; when absent the view model is not told anything.
        args.getNavigationForwardingInstructions()?.let { viewModel.setNavigationForwardingInstructions(it) }
        viewModel.setPassageData(
            args.getBibleVersion(),
            args.getBibleVerse(),
            args.getBibleReferenceInfo(),
            args.isHighlighted(),
            args.hasPrivateNote(),
        )

        // Runs on every onCreate, so a recreated fragment re-applies its arguments and calls
        // onStartBibleHub again.
        viewModel.onStartBibleHub()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setBottomSheetDialogFragmentFullScreen(true)
        dialog.window?.run {
            setBackgroundDrawableResource(R.color.bottom_sheet_behind_color)
        }
        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        viewModel.onEndBibleHub()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.root.applySystemWindowInsetsPadding(left = true, right = true)

        // Hands the nested nav host's fragment manager to the dialog's back-key handling.
        dialog?.addNavigationStackBackKeyHandler(navHostFragment.childFragmentManager)
        // Opens fully expanded instead of at the peek height.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED

        setupDragFromHeaderArea()
        initObservers()
    }

    /**
     * Wraps the window's existing callback by delegation. On each ACTION_DOWN it takes the bottom
     * screen edge of the summary divider, or of the app bar when the divider is missing, and makes
     * the sheet draggable only if the touch starts at or above that edge. For example, an app bar
     * at screen y 100 with height 56 gives a threshold of 156, so a touch at 150 can drag the
     * sheet and a touch at 200 cannot. Only the down event sets the flag, so the whole gesture
     * keeps that choice.
     */
    private fun setupDragFromHeaderArea() {
        dialog?.window?.run {
            val dialogWindowCallback = callback

            // Without an existing callback nothing is wrapped and the sheet keeps its default
            // dragging.
            if (dialogWindowCallback != null) {
                callback = object : Window.Callback by dialogWindowCallback {
                    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
                        if (ev != null && ev.action == MotionEvent.ACTION_DOWN) {
                            // Looked up on every touch-down because the divider may come and go as
                            // nested destinations change; null falls back to the app bar.
                            val confluenceHubDividerView = binding.root.findViewById<View>(
                                R.id.bibleHubSummaryDividerActionsAndAnnotations,
                            )
                            val screenYValueToCheckBottomSheetAgainst = if (confluenceHubDividerView == null) {
                                // getLocationOnScreen fills x at index 0 and y at index 1; only
                                // the top y is used.
                                IntArray(2)
                                    .apply {
                                        binding.appBarLayout.getLocationOnScreen(this)
                                    }
                                    .let {
                                        it[1] + binding.appBarLayout.height
                                    }
                            } else {
                                IntArray(2)
                                    .apply {
                                        confluenceHubDividerView.getLocationOnScreen(this)
                                    }
                                    .let {
                                        it[1] + confluenceHubDividerView.height
                                    }
                            }

                            bottomSheetBehavior.isDraggable = ev.rawY <= screenYValueToCheckBottomSheetAgainst
                        }
                        // Every event is forwarded whatever the drag decision, so content still
                        // receives its touches.
                        return dialogWindowCallback.dispatchTouchEvent(ev)
                    }
                }
            }
        }
    }

    /**
     * Every collector is tied to the view lifecycle and, with flowWithLifecycle's default, runs
     * only while the view is at least STARTED.
     */
    private fun initObservers(): Unit = with(viewLifecycleOwner) {
        binding.toolbar.navigationClicks()
            .flowWithLifecycle(lifecycle)
            .onEach { navigateBack() }
            .launchIn(lifecycleScope)

        viewModel.hubScreenName
            .flowWithLifecycle(lifecycle)
            .onEach {
                binding.toolbarTitle.text = it
            }
            .launchIn(lifecycleScope)

        viewModel.toolbarMenuConfig
            .flowWithLifecycle(lifecycle)
            .onEach { toolbarConfig ->
                updateToolbarMenu(toolbarConfig)
            }
            .launchIn(lifecycleScope)

        viewModel.bibleHubErrorMessage
            .flowWithLifecycle(lifecycle)
            .onEach {
                // Errors are shown against the dialog so they appear above the sheet.
                announcementService.showError(dialog, it)
            }
            .launchIn(lifecycleScope)

        viewModel.isLoading
            .flowWithLifecycle(lifecycle)
            .onEach { isLoading ->
                binding.loadingIndicator.isVisible = isLoading
            }
            .launchIn(lifecycleScope)

        // update nav icon whenever the visible back stack entries change
        navController.visibleEntries
            .flowWithLifecycle(lifecycle)
            .onEach {
                // Uses the child fragment manager's back-stack count: the start destination gives
                // zero, which hides the back icon.
                updateToolbarNavIcon(navHostFragment.childFragmentManager.backStackEntryCount)
            }
            .launchIn(lifecycleScope)
    }

    private fun navigateBack() {
        // Pops only the nested graph; the dialog itself stays open.
        navController.popBackStack()
    }

    /**
     * A null icon removes the navigation button, so no navigation clicks can occur at the root.
     */
    private fun updateToolbarNavIcon(stackSize: Int) {
        binding.toolbar.run {
            if (stackSize == 0) {
                navigationIcon = null
            } else {
                setNavigationIcon(R.drawable.bic_arrow_left)
            }
        }
    }

    /**
     * Clears first so successive configs don't pile up menu items; a null config leaves an empty
     * menu and removes the click listener.
     */
    private fun updateToolbarMenu(toolbarConfig: ToolbarMenuConfig?) {
        with(binding.toolbar) {
            menu?.clear()
            setOnMenuItemClickListener(toolbarConfig?.clickListener)
            toolbarConfig?.let {
                inflateMenu(it.menuResId)
            }
        }
    }

    companion object {
        private const val FRAGMENT_TAG = "BibleHubContainerFragment"

        private const val BIBLE_VERSION_ARG = "bibleVersion"
        private const val BIBLE_VERSE_ARG = "bibleVerse"
        private const val BIBLE_REFERENCE_INFO = "bibleReferenceInfo"
        private const val IS_HIGHLIGHTED_ARG = "isHighlighted"
        private const val HAS_PRIVATE_NOTE_ARG = "hasPrivateNote"
        private const val LAUNCH_CONTEXT_ARG = "launchContext"
        private const val NAVIGATION_FORWARDING_INSTRUCTIONS = "navigationForwardingInstructions"

        /**
         * The cast throws if the inflated layout has no fragment with this id.
         */
        private fun findNavHostFragment(fragment: BibleHubContainerFragment) = fragment.childFragmentManager
            .findFragmentById(R.id.bibleHubNavHostFragment) as NavHostFragment

        fun show(
            fragmentManager: FragmentManager,
            bibleVersion: String,
            bibleVerse: BibleVerse,
            bibleReferenceInfo: BibleReferenceInfo,
            isHighlighted: Boolean,
            hasPrivateNote: Boolean,
            launchContext: BibleHubViewModel.Companion.LaunchContext,
            navigationForwardingInstructions: BibleHubNavigationForwardingInstructions?,
        ) {
            val fragment = BibleHubContainerFragment().apply {
                arguments = bundleOf(
                    BIBLE_VERSION_ARG to bibleVersion,
                    BIBLE_VERSE_ARG to bibleVerse,
                    BIBLE_REFERENCE_INFO to bibleReferenceInfo,
                    IS_HIGHLIGHTED_ARG to isHighlighted,
                    HAS_PRIVATE_NOTE_ARG to hasPrivateNote,
                    LAUNCH_CONTEXT_ARG to launchContext.ordinal,
                    NAVIGATION_FORWARDING_INSTRUCTIONS to navigationForwardingInstructions,
                )
            }
            // Commits even after the host has saved its state, so callers need not check the
            // lifecycle before showing.
            fragment.showAllowingStateLoss(fragmentManager, FRAGMENT_TAG)
        }

        /**
         * Required argument; a missing value throws on the non-null assertion, as do the two
         * getters below.
         */
        private fun Bundle.getBibleVersion() = getString(BIBLE_VERSION_ARG)!!

        private fun Bundle.getBibleVerse() = getParcelableCompat(BIBLE_VERSE_ARG, BibleVerse::class.java)!!

        private fun Bundle.getBibleReferenceInfo() =
            getParcelableCompat(BIBLE_REFERENCE_INFO, BibleReferenceInfo::class.java)!!

        /**
         * A missing flag reads as false, as does hasPrivateNote.
         */
        private fun Bundle.isHighlighted() = getBoolean(IS_HIGHLIGHTED_ARG, false)

        private fun Bundle.hasPrivateNote() = getBoolean(HAS_PRIVATE_NOTE_ARG, false)

        /**
         * A missing key reads as 0 and so yields the first entry; an ordinal past the end throws.
         */
        private fun Bundle.getLaunchContextArg() =
            BibleHubViewModel.Companion.LaunchContext.entries[getInt(LAUNCH_CONTEXT_ARG)]

        /**
         * Left nullable with no assertion; onCreate passes it on only when present.
         */
        private fun Bundle.getNavigationForwardingInstructions() =
            getParcelableCompat(
                NAVIGATION_FORWARDING_INSTRUCTIONS,
                BibleHubNavigationForwardingInstructions::class.java,
            )
    }
}
