/*
 * Shows a Bible passage one verse at a time as an onboarding sample. It reuses the daily-worship
 * reading layout but hides the Bible hub, notes, highlight and share buttons. When the
 * PassageReadingViewModel's arguments arrive, onViewCreated wires up views, listeners, touch
 * handling and observers, loads notes for the passage's chapter, and reports a passage start.
 * Rendering, paging, the intro overlay, tutorials and exit analytics are all passed to shared
 * habit helper functions. The verse on screen is tracked in currentVerseIndex, which is kept
 * across recreation in the saved-instance bundle, and tutorials appear after the intro closes only
 * while shouldShowTutorials is true.
 */
package com.briralin.app.feature.onboarding.sample_daily_worship_habits

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.briralin.app.R
import com.briralin.app.databinding.FragmentPassageReadingBinding
import com.briralin.app.BriralinActivityViewModel
import com.briralin.app.extensions.observeOrRestartActivityIfNull
import com.briralin.app.feature.dailyworship.habit_helpers.*
import com.briralin.app.feature.dailyworship.passage.PassageReadingFragmentArgs
import com.briralin.app.feature.dailyworship.passage.PassageReadingViewModel
import com.briralin.app.feature.home.TextSizeSeekBar
import com.briralin.app.feature.home.TodayViewModel
import com.briralin.app.feature.home.dailyworship.DailyWorshipViewModel
import com.briralin.app.feature.journal.viewmodel.NotesViewModel
import com.briralin.app.feature.music.track.minimisedPlayer.MinimisedPlayerActions
import com.briralin.app.util.view.FontSizeAccessor
import com.briralin.core.analytics.interactor.DailyWorshipAnalyticsInteractor
import com.briralin.core.experiment.feature_flags.BibleHubMvpFeatureFlag
import com.briralin.core_ui.common_ui.extensions.*
import com.briralin.core_ui.common_ui.tutorials.TutorialService
import com.briralin.util.accessor.BuildConfigAccessor
import com.briralin.util.controller.InternetConnectionDetectionController
import com.briralin.util.extension.addOnBackPressedCallback
import com.briralin.util.extension.viewBinding
import com.briralin.util.manager.StorageManager
import com.briralin.util.manager.UserSelectionManager
import dev.chrisbanes.insetter.applyInsetter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The layout id is given to the Fragment constructor, so the binding delegate binds the view that
 * is already inflated.
 */
class SamplePassageReadingFragment : Fragment(R.layout.fragment_passage_reading) {
    private val binding by viewBinding(FragmentPassageReadingBinding::bind)
    private val args by navArgs<PassageReadingFragmentArgs>()
    /**
     * Koin passes args.id to the PassageReadingViewModel definition as a parameter.
     */
    private val passageReadingViewModel by viewModel<PassageReadingViewModel> { parametersOf(args.id) }
    /**
     * This delegate and activityViewModel both request BriralinActivityViewModel from the
     * activity. This one is typed as MinimisedPlayerActions and goes only to the tutorial helpers.
     */
    private val minimisedPlayerActions: MinimisedPlayerActions by activityViewModel<BriralinActivityViewModel>()
    private val activityViewModel by activityViewModel<BriralinActivityViewModel>()
    private val todayViewModel by activityViewModel<TodayViewModel>()
    private val dailyWorshipViewModel by activityViewModel<DailyWorshipViewModel>()
    private val notesViewModel by activityViewModel<NotesViewModel>()
    private val internalStorageManager by inject<StorageManager>()
    private val userSelectionManager by inject<UserSelectionManager>()
    private val buildConfigAccessor by inject<BuildConfigAccessor>()
    private val internetConnectionDetectionController by inject<InternetConnectionDetectionController>()
    private val dailyWorshipAnalyticsInteractor by inject<DailyWorshipAnalyticsInteractor>()
    private val fontSizeAccessor by inject<FontSizeAccessor>()
    private val tutorialService by inject<TutorialService>()
    private val textSizeSeekBar by inject<TextSizeSeekBar>()
    /**
     * Index into the passage's verses. It starts at 0, is restored from the bundle in
     * onViewCreated, and is replaced after each tap-driven page change.
     */
    private var currentVerseIndex = 0
    /**
     * Set from the result of initViews' helper and cleared when the connection drops. It decides
     * whether dismissing the intro starts the tutorials.
     */
    private var shouldShowTutorials = false
    /**
     * Read fresh on each access, so it stays null until the arguments LiveData holds a value.
     */
    private val currentArguments get() = passageReadingViewModel.arguments.value
    private val passage get() = currentArguments?.passage

    private fun fadeOut() {
        with(binding) {
            fadeOutPassageIntro(passageIntroView.root, requireContext(), dailyWorshipAnalyticsInteractor)
        }
    }

    private fun goToNextOrPrevPassage(tapMotionPosition: Float) {
        // Taps that arrive before a passage is loaded are ignored.
        val currentPassage = passage ?: return

        with(binding) {
            // The callback stores the new index before calling setCurrentVerse, so the verse it
            // draws uses that index. The returned newVerseIndex is then assigned again, so the
            // field ends up holding the helper's result.
            currentVerseIndex = goToNextOrPrevPassage(
                currentPassage, currentVerseIndex, tapMotionPosition,
                verseSv.width, versesProgressMpb, completePassageBtn, bibleVersionTv,
                dailyWorshipAnalyticsInteractor
            ) { newIndex ->
                currentVerseIndex = newIndex
                setCurrentVerse()
            }.newVerseIndex
        }
    }

    private fun initListeners() {
        with(binding) {
            // The system back press cancels queued tutorials before leaving. The close and
            // complete buttons go straight to navigateBack.
            addOnBackPressedCallback {
                tutorialService.cancelTutorialQueue()
                navigateBack()
            }

            buttonCloseIb.setOnClickListener { navigateBack() }
            buttonChangeFontSizeIb.setOnClickListener {
                textSizeSeekBar.display(root, currentVerseTv)
            }

            completePassageBtn.setOnClickListener {
                navigateBack()
            }

            // The intro root, its scroll view and its content wrapper each dismiss the intro, so a
            // tap on any of them closes it.
            passageIntroView.root.setOnClickListener {
                onPassageIntroDismissed()
            }

            passageIntroView.contentSv.setOnClickListener {
                onPassageIntroDismissed()
            }

            passageIntroView.contentWrapper.setOnClickListener {
                onPassageIntroDismissed()
            }
        }
    }

    private fun initObservers() {
        passageReadingViewModel.navigateAway.observe(viewLifecycleOwner) { navigationAction ->
            navigationAction.invoke()
        }

        notesViewModel.isLoading.observe(viewLifecycleOwner) {
            binding.loadingIndicator.visibility = if (it) View.VISIBLE else View.GONE
        }

        // The share loader is hidden on every emission, whatever value is emitted.
        activityViewModel.isLoaderInvisible.observe(viewLifecycleOwner) {
            binding.shareButtonLoadingIndicator.gone()
        }

        internetConnectionDetectionController.isConnected()
            .observe(viewLifecycleOwner) { isConnected ->
                // Without a connection, drop pending tutorials and hide their overlays
                if (!isConnected) {
                    tutorialService.cancelTutorialQueue()
                    shouldShowTutorials = false
                    binding.rightTutorialContainer.root.gone()
                    binding.leftTutorialContainer.root.gone()
                }
            }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initTouchListeners() {
        with(binding) {
            // Each tap position from verseSv is sent to goToNextOrPrevPassage, which does nothing
            // while passage is null.
            initPassageTouchListeners(verseSv, { motionPosition ->
                goToNextOrPrevPassage(motionPosition)
            }, 10)
        }
    }

    private fun initViews() {
        val currentPassage = passage ?: return

        with(binding) {
            // The helper draws the first verse through the setCurrentVerse callback and opens the
            // intro through the openPassageIntro callback. Only the shouldShowTutorials flag of
            // its result is kept.
            shouldShowTutorials = initPassageReadingViews(
                this, currentPassage, currentVerseIndex, passageReadingViewModel,
                fontSizeAccessor, buildConfigAccessor, dailyWorshipAnalyticsInteractor,
                requireContext(), resources,
                {
                    setCurrentVerse()
                },
                {
                    openPassageIntro()
                }
            ).shouldShowTutorials

            // These actions are hidden after the shared setup, so this sample screen offers
            // reading only.
            buttonBibleHub.gone()
            buttonTakeNotesIb.gone()
            buttonHighlightIb.gone()
            buttonShareIb.gone()
        }
    }

    private fun navigateBack() {
        // Exit analytics are sent with mode "read" and source "onboarding". If no passage has
        // loaded, an empty id is passed, and navigateUp runs through the callback.
        navigateBackFromPassage(
            passage?.id ?: "", "read", dailyWorshipViewModel.isDailyWorshipComplete(),
            todayViewModel.currentDailyWorshipDate.value, dailyWorshipAnalyticsInteractor,
            {
                findNavController().navigateUp()
            },
            "onboarding"
        )
    }

    private fun onPassageIntroDismissed() {
        fadeOut()

        // The intro fades out on every dismissal. Tutorials also run only if initViews allowed
        // them and the connection has not dropped since.
        if (shouldShowTutorials) {
            showTutorialsIfNeeded()
        }
    }

    private fun openPassageIntro() {
        with(binding) {
            openPassageIntro(passageIntroView.root, requireContext(), dailyWorshipAnalyticsInteractor)
        }
    }

    private fun setCurrentVerse() {
        with(binding) {
            // A new MutableStateFlow holding null is created on each call, so nothing carries over
            // from one render to the next through that argument.
            setCurrentVerse(
                passage,
                currentVerseIndex,
                MutableStateFlow(null),
                currentVerseTv,
                requireContext(),
                null
            )
        }
    }

    private fun showNavigationTutorial() {
        with(binding) {
            showPassageNavigationTutorial(
                rightTutorialContainer.root,
                leftTutorialContainer.root,
                minimisedPlayerActions,
                internetConnectionDetectionController
            )
        }
    }

    private fun showPassageReadingActionsTutorial() {
        // Runs in the view's lifecycle scope, so the coroutine is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            showPassageReadingActionsTutorial(
                binding,
                tutorialService,
                internetConnectionDetectionController,
                minimisedPlayerActions,
                requireContext(),
                80,
                54,
                100L,
                false
            )
        }
    }

    private fun showTutorialsIfNeeded(): Boolean {
        // The user id is null when no user is stored. The two strings name the navigation tutorial
        // and the buttons tutorial, and the feature flag is read anew on each call.
        return showPassageTutorialsIfNeeded(
            internalStorageManager.user?.userId,
            userSelectionManager,
            {
                showNavigationTutorial()
            },
            {
                showPassageReadingActionsTutorial()
            },
            "passage_navigation",
            "passage_buttons",
            BibleHubMvpFeatureFlag.isEnabled()
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // This key must match the getInt in onViewCreated for the verse position to survive
        // recreation.
        outState.putInt("keyCurrentVerseIndex", currentVerseIndex)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pads the top by the display cutout inset so the content stays clear of it.
        binding.root.applyInsetter {
            type(displayCutout = true) {
                padding(top = true)
            }
        }

        // The index is restored before the arguments observer runs initViews, so the first verse
        // drawn is the saved one rather than 0.
        savedInstanceState?.let {
            currentVerseIndex = it.getInt("keyCurrentVerseIndex")
        }

        passageReadingViewModel.arguments.observeOrRestartActivityIfNull(
            viewLifecycleOwner,
            requireActivity()
        ) { passageArguments ->
            passageArguments.passage.apply {
                // Setup runs inside the arguments observer, so passage is already set when
                // initViews and the listeners read it.
                initViews()
                initListeners()
                initTouchListeners()
                notesViewModel.setCurrentChapter(chapter)
                notesViewModel.fetchNotes(bibleVersion)
                initObservers()

                viewLifecycleOwner.lifecycleScope.launch {
                    // The start event is sent each time the view reaches STARTED, including when
                    // it returns from the background, not only once.
                    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                        dailyWorshipAnalyticsInteractor.sendPassageStart(
                            id, name, "read", "onboarding"
                        )
                        // Cleared on the same STARTED pass that reports the start, so later code
                        // sees that a passage has been opened.
                        internalStorageManager.isFirstPassageEver = false
                    }
                }
            }
        }
    }
}
