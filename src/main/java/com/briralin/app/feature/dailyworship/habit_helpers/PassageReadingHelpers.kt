/*
 * Top-level helpers for the passage reading screen. They fill the screen from a Passage, turn taps
 * into verse-by-verse navigation, render the current verse, animate the intro panel, queue the
 * tutorials and send the analytics events. initPassageReadingViews prepares the views once. After
 * that, a tap caught by initPassageTouchListeners reaches goToNextOrPrevPassage through a
 * callback, using the tap's raw x position. That function returns the new index and moves the
 * MultiProgressBar one step, so the caller must keep its stored index and the bar in step. The
 * tutorial helpers hide the minimised player while a tutorial is showing and restore it when the
 * last step is dismissed.
 */
package com.briralin.app.feature.dailyworship.habit_helpers

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.text.Spannable
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.res.ResourcesCompat
import com.jaldarix.multiprogressbar.MultiProgressBar
import com.briralin.app.R
import com.briralin.app.data.model.setFontSizeForLongFormText
import com.briralin.app.databinding.FragmentPassageReadingBinding
import com.briralin.app.extensions.buildSpannableVerse
import com.briralin.app.extensions.getBibleDisplayVersion
import com.briralin.app.feature.dailyworship.passage.PassageReadingViewModel
import com.briralin.app.feature.journal.viewmodel.NotesViewModel
import com.briralin.app.feature.music.track.minimisedPlayer.MinimisedPlayerActions
import com.briralin.app.util.view.FontSizeAccessor
import com.briralin.core.analytics.interactor.DailyWorshipAnalyticsInteractor
import com.briralin.core_ui.common_ui.extensions.getXPositionInScreen
import com.briralin.core_ui.common_ui.extensions.getYPositionInScreen
import com.briralin.core_ui.common_ui.extensions.gone
import com.briralin.core_ui.common_ui.extensions.invisible
import com.briralin.core_ui.common_ui.extensions.setVisibilityWithFade
import com.briralin.core_ui.common_ui.extensions.visible
import com.briralin.core_ui.common_ui.tutorials.CircleFocusArea
import com.briralin.core_ui.common_ui.tutorials.PassageReadingTutorialViewInflateListener
import com.briralin.core_ui.common_ui.tutorials.TutorialService
import com.briralin.model.bible.BibleVerse
import com.briralin.model.dailyworship.Passage
import com.briralin.model.isAutomationBuild
import com.briralin.util.accessor.BuildConfigAccessor
import com.briralin.util.controller.InternetConnectionDetectionController
import com.briralin.util.extension.color
import com.briralin.util.extension.getPxFromDp
import com.briralin.util.manager.UserSelectionManager
import java.time.OffsetDateTime
import kotlin.math.abs
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow

// MOTION_THRESHOLD is used to check the user has tapped
// on the view and not moved the finger from the same place
const val MOTION_THRESHOLD = 10
const val TUTORIAL_CIRCLE_FOCUS_RADIUS = 54

// offset applied on the coordinates of a view to show the tutorial
// at the right place on the user screen
const val FOCUS_VIEW_IMMERSIVE_MODE_DIFFERENCE_POSITION = 80

const val KEY_CURRENT_VERSE_INDEX = "keyCurrentVerseIndex"
const val TUTORIAL_DELAY = 100L


/**
 * Duration in milliseconds for both intro animations. It replaces whatever duration the loaded
 * animation resources define.
 */
private const val SLIDE_ANIMATION_DURATION = 500L
/**
 * Value in dp, converted to pixels, used as start padding on versesIntervalTv when the passage has
 * no intro.
 */
private const val NO_INTRO_VERSES_INTERVAL_MARGIN_HORIZONTAL = 2f

/**
 * Fills the labels, applies the long-form font size and renders the starting verse through
 * setCurrentVerseCallback. It also brings the progress bar up to currentVerseIndex and decides
 * whether the intro panel is shown. The returned pair tells the caller whether an intro was opened
 * and which callback the tutorial flow should run afterwards.
 */
fun initPassageReadingViews(
    binding: FragmentPassageReadingBinding,
    passage: Passage,
    currentVerseIndex: Int,
    passageReadingViewModel: PassageReadingViewModel,
    fontSizeAccessor: FontSizeAccessor,
    buildConfigAccessor: BuildConfigAccessor,
    dailyWorshipAnalyticsInteractor: DailyWorshipAnalyticsInteractor,
    context: Context,
    resources: Resources,
    setCurrentVerseCallback: () -> Unit,
    openPassageIntroCallback: () -> Unit
): InitPassageReadingViewsResult {
    binding.bibleVersionTv.text = context.getString(
        R.string.passage_reading_bible_version_format, passage.bibleVersion.getBibleDisplayVersion()
    )
    val (title, description) = passage.introTitle to passage.introDescription
    binding.passageIntroView.passageTitleTv.text = title
    binding.passageIntroView.passageDescriptionTv.text = description
    binding.passageIntroView.passageBibleContextTv.text = passage.versesInterval
    binding.currentVerseTv.run {
        setFontSizeForLongFormText(fontSizeAccessor.getCurrentFontSizeStyleForLongFormText())
        setLinkTextColor(context.color(R.color.default_text_color))
    }
    binding.versesIntervalTv.text = passage.versesInterval

    setCurrentVerseCallback()

    // When the screen opens already on the last verse, the complete button and version label take
    // the same state that goToNextOrPrevPassage sets on reaching the end.
    if (currentVerseIndex == passage.verses.lastIndex) {
        binding.completePassageBtn.visible()
        binding.bibleVersionTv.gone()
    }
    // For example, with five verses and currentVerseIndex 2, the bar gets five steps and next()
    // runs three times.
    binding.versesProgressMpb.run {
        setProgressStepsCount(passage.verses.size)

        // Only automation builds expose the verse count through the bar's contentDescription.
        if (buildConfigAccessor.environment.isAutomationBuild()) {
            contentDescription = passage.verses.size.toString()
        }

        // Steps up to the current verse are advanced after the step count is set, so the bar
        // starts with the current verse's step filled.
        repeat(currentVerseIndex + 1) { next() }
    }
    // The intro is shown only when both title and description exist and the view model has not yet
    // recorded it as seen. The flag is set here, before anything else, so a later call with the
    // same view model takes the else branch.
    val (shouldShowTutorial, tutorialCallback: () -> Unit) = if (
        title != null && description != null && !passageReadingViewModel.hasUserSeenPassageIntro
    ) {
        passageReadingViewModel.hasUserSeenPassageIntro = true
        binding.passageIntroView.root.setPadding(0, 0, 0, 0)
        binding.passageIntroView.root.visible()
        dailyWorshipAnalyticsInteractor.sendPassageContextOpened("read")
        // The info button gets its click listener only in this branch. In the other branch it is
        // made invisible and has no listener set here.
        binding.buttonInfoIb.setOnClickListener {
            openPassageIntroCallback()
        }
        true to openPassageIntroCallback
    } else {
        // Without an intro, the tutorial callback is an empty lambda, and the layout is adjusted
        // in the also block.
        false to {
            // no implementation or tutorial callback here
        }.also {
            binding.passageIntroView.root.gone()
            binding.buttonInfoIb.invisible()
            binding.versesIntervalTv.setPadding(
                resources.getPxFromDp(NO_INTRO_VERSES_INTERVAL_MARGIN_HORIZONTAL), 0, 0, 0
            )
            // Cloning copies the container's current constraints, so only the start edge of
            // versesIntervalTv changes. It is re-anchored to the progress bar's start with no
            // margin.
            val set = ConstraintSet()
            set.clone(binding.passageContainerCl)
            set.connect(
                R.id.versesIntervalTv,
                ConstraintSet.START,
                R.id.versesProgressMpb,
                ConstraintSet.START,
                0
            )
            set.applyTo(binding.passageContainerCl)
        }
    }
    return InitPassageReadingViewsResult(shouldShowTutorial, tutorialCallback)
}


/**
 * Only the vertical distance between down and up decides whether a gesture counts as a tap. For
 * example, with a threshold of 10, down at rawY 500 and up at 506 triggers navigation, but up at
 * 515 does not. Horizontal drift is not checked.
 */
@SuppressLint("ClickableViewAccessibility")
fun initPassageTouchListeners(
    scrollView: ScrollView,
    goToNextOrPrevCallback: (tapMotionPosition: Float) -> Unit,
    motionThreshold: Int
) {
    // Kept by the listener closure across events. It holds the rawY of the most recent ACTION_DOWN
    // and starts at 0.
    var startRawY = 0f
    // The event is nullable here, so a null event matches no branch and is still consumed by the
    // final true.
    scrollView.setOnTouchListener { view, event ->
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                // if user has tapped on the view save the y position
                startRawY = event.rawY
            }
            MotionEvent.ACTION_MOVE -> {
                // if the user moves the finger don't run any animation
                // and let the scrollview handle the touch action
                return@setOnTouchListener false
            }
            MotionEvent.ACTION_UP -> {
                // only if the user has tapped on the view run the animation
                if (abs(startRawY - event.rawY) < motionThreshold) {
                    goToNextOrPrevCallback(event.rawX)
                }
            }
        }
        // even if the action up or action down is triggered by the user don't let it bubble
        true
    }
}

/**
 * The done event is sent before navigateUpCallback runs, so it is recorded while the passage
 * screen is still the current destination.
 */
fun navigateBackFromPassage(
    passageId: String,
    readType: String,
    isDailyWorshipComplete: Boolean,
    currentDailyWorshipDate: OffsetDateTime?,
    dailyWorshipAnalyticsInteractor: DailyWorshipAnalyticsInteractor,
    navigateUpCallback: () -> Unit,
    appSection: String? = null
) {
    dailyWorshipAnalyticsInteractor.sendPassageDone(
        id = passageId,
        type = readType,
        isDailyWorshipComplete = isDailyWorshipComplete,
        appSection = appSection,
        currentDailyWorshipDate = currentDailyWorshipDate
    )
    navigateUpCallback()
}

/**
 * A tap left of the midpoint goes back one verse, any other tap goes forward one. screenWidth / 2
 * is integer division, so with a width of 1081 the midpoint is 540, and a tap at 540.0 goes
 * forward. On the first verse a back tap does nothing, and on the last verse a forward tap does
 * nothing. In both cases no callback, bar change or analytics event happens, and the original
 * index is returned.
 */
fun goToNextOrPrevPassage(
    passage: Passage,
    currentVerseIndex: Int,
    tapMotionPosition: Float,
    screenWidth: Int,
    progressBar: MultiProgressBar,
    completeButton: View,
    bibleVersionTv: View,
    dailyWorshipAnalyticsInteractor: DailyWorshipAnalyticsInteractor,
    setCurrentVerseCallback: (index: Int) -> Unit
): GoToNextOrPrevPassageResult {
    var verseIndex = currentVerseIndex
    if (tapMotionPosition < screenWidth / 2) {
        if (verseIndex > 0) {
            verseIndex--
            setCurrentVerseCallback(verseIndex)
            // The bar moves one step only when the index changes, which keeps its filled steps
            // equal to index + 1.
            progressBar.previous()
            if (verseIndex < passage.verses.lastIndex) {
                completeButton.setVisibilityWithFade(false)
                bibleVersionTv.setVisibilityWithFade(true)
            }
            dailyWorshipAnalyticsInteractor.sendPassageNavigationBack(passage.id)
        }
    } else {
        if (verseIndex < passage.verses.lastIndex) {
            verseIndex++
            setCurrentVerseCallback(verseIndex)
            progressBar.next()
            // Reaching the last verse swaps the version label for the complete button, with a
            // fade.
            if (verseIndex == passage.verses.lastIndex) {
                completeButton.setVisibilityWithFade(true)
                bibleVersionTv.setVisibilityWithFade(false)
            }
            dailyWorshipAnalyticsInteractor.sendPassageNavigationNext(passage.id)
        }
    }
    return GoToNextOrPrevPassageResult(verseIndex)
}

/**
 * Runs two overlays in sequence. The right container shows first, tapping it swaps to the left
 * container, and tapping the left one hides it and restores the player. When offline it returns
 * before touching the player or either container.
 */
fun showPassageNavigationTutorial(
    rightTutorialContainer: View,
    leftTutorialContainer: View,
    minimisedPlayerActions: MinimisedPlayerActions,
    internetConnectionDetectionController: InternetConnectionDetectionController
) {
    // run the tutorial only if the internet is available
    if (!internetConnectionDetectionController.isNetworkAvailable()) {
        return
    }
    // The player is hidden only when the tutorial shows; its last step restores it.
    minimisedPlayerActions.notifyMinimisedPlayerVisibility(false)

    rightTutorialContainer.visible()
    leftTutorialContainer.gone()

    rightTutorialContainer.setOnClickListener {
        leftTutorialContainer.visible()
        rightTutorialContainer.gone()
    }
    leftTutorialContainer.setOnClickListener {
        leftTutorialContainer.gone()
        minimisedPlayerActions.notifyMinimisedPlayerVisibility(true)
    }
}

/**
 * Suspends for tutorialDelay, then builds one focus overlay per action button and shows them as a
 * single queue. focusViewImmersiveModePosition is added to both the x and y screen positions of
 * each button. The positions are read only after the delay has finished.
 */
suspend fun showPassageReadingActionsTutorial(
    binding: FragmentPassageReadingBinding,
    tutorialService: TutorialService,
    internetConnectionDetectionController: InternetConnectionDetectionController,
    minimisedPlayerActions: MinimisedPlayerActions,
    context: Context,
    focusViewImmersiveModePosition: Int,
    tutorialCircleRadius: Int,
    tutorialDelay: Long,
    includeShareTutorial: Boolean
) {
    // run the tutorial only if the internet is available
    if (!internetConnectionDetectionController.isNetworkAvailable()) {
        return
    }
    delay(tutorialDelay)
    minimisedPlayerActions.notifyMinimisedPlayerVisibility(false)
    // Anything other than an Activity context ends the function here, after the player has already
    // been hidden above.
    val activity = context as? Activity ?: return
    val fontSizeTutorial = tutorialService.getTutorialWithListenerOverlay(
        activity = activity,
        layoutRes = R.layout.view_tutorial_passage_reading_text_size,
        focusArea = CircleFocusArea(
            x = binding.buttonChangeFontSizeIb.getXPositionInScreen() + focusViewImmersiveModePosition,
            y = binding.buttonChangeFontSizeIb.getYPositionInScreen() + focusViewImmersiveModePosition,
            radius = tutorialCircleRadius
        ),
        viewInflateListener = PassageReadingTutorialViewInflateListener()
    )
    val notesTutorial = tutorialService.getTutorialWithListenerOverlay(
        activity = activity,
        layoutRes = R.layout.view_tutorial_passage_reading_quick_note,
        focusArea = CircleFocusArea(
            x = binding.buttonTakeNotesIb.getXPositionInScreen() + focusViewImmersiveModePosition,
            y = binding.buttonTakeNotesIb.getYPositionInScreen() + focusViewImmersiveModePosition,
            radius = tutorialCircleRadius
        ),
        viewInflateListener = PassageReadingTutorialViewInflateListener()
    )
    val highlightTutorial = tutorialService.getTutorialWithListenerOverlay(
        activity = activity,
        layoutRes = R.layout.view_tutorial_passage_reading_highlight,
        focusArea = CircleFocusArea(
            x = binding.buttonHighlightIb.getXPositionInScreen() + focusViewImmersiveModePosition,
            y = binding.buttonHighlightIb.getYPositionInScreen() + focusViewImmersiveModePosition,
            radius = tutorialCircleRadius
        ),
        viewInflateListener = PassageReadingTutorialViewInflateListener()
    )
    // The queue order sets the order on screen: font size, then notes, then highlight, then share
    // when included.
    tutorialService.addTutorialToQueue(fontSizeTutorial)
    tutorialService.addTutorialToQueue(notesTutorial)
    tutorialService.addTutorialToQueue(highlightTutorial)

    if (includeShareTutorial) {
        val shareTutorial = tutorialService.getTutorialWithListenerOverlay(
            activity = activity,
            layoutRes = R.layout.view_tutorial_passage_reading_share,
            focusArea = CircleFocusArea(
                x = binding.buttonShareIb.getXPositionInScreen() + focusViewImmersiveModePosition,
                y = binding.buttonShareIb.getYPositionInScreen() + focusViewImmersiveModePosition,
                radius = tutorialCircleRadius
            ),
            viewInflateListener = PassageReadingTutorialViewInflateListener()
        )
        tutorialService.addTutorialToQueue(shareTutorial)
    }

    // The completion lambda runs after the queue ends and is the only place here that shows the
    // player again.
    tutorialService.showTutorialQueue {
        minimisedPlayerActions.notifyMinimisedPlayerVisibility(true)
    }
}

/**
 * Logs the context-opened event, then plays the vertical enter animation with
 * SLIDE_ANIMATION_DURATION. The view is set visible only once the animation ends, after its
 * animation has been cleared.
 */
fun openPassageIntro(
    passageIntroView: View,
    context: Context,
    dailyWorshipAnalyticsInteractor: DailyWorshipAnalyticsInteractor
) {
    dailyWorshipAnalyticsInteractor.sendPassageContextOpened("read")
    val slideUp = AnimationUtils.loadAnimation(context, R.anim.nav_slide_vertical_enter)
    slideUp.duration = SLIDE_ANIMATION_DURATION
    slideUp.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation) {}
        override fun onAnimationEnd(animation: Animation) {
            passageIntroView.clearAnimation()
            passageIntroView.visible()
        }

        override fun onAnimationRepeat(animation: Animation) {}
    })
    passageIntroView.startAnimation(slideUp)
}

/**
 * Mirror of openPassageIntro. The view is set gone only in onAnimationEnd, so it stays laid out
 * and can be seen while it fades.
 */
fun fadeOutPassageIntro(
    passageIntroView: View,
    context: Context,
    dailyWorshipAnalyticsInteractor: DailyWorshipAnalyticsInteractor
) {
    dailyWorshipAnalyticsInteractor.sendPassageContextClosed("read")
    val fadeOutAnim = AnimationUtils.loadAnimation(context, R.anim.dialog_fade_out)
    fadeOutAnim.duration = SLIDE_ANIMATION_DURATION
    fadeOutAnim.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation) {}
        override fun onAnimationEnd(animation: Animation) {
            passageIntroView.clearAnimation()
            passageIntroView.gone()
        }
        override fun onAnimationRepeat(animation: Animation) {}
    })
    passageIntroView.startAnimation(fadeOutAnim)
}

/**
 * Returns null and changes nothing when passage is null. Otherwise currentVerseIndex must be a
 * valid index into passage.verses, or the list lookup throws. The verse is pushed into
 * currentVerseFlow before the text is set, so collectors see it even if the caller ignores the
 * result.
 */
fun setCurrentVerse(
    passage: Passage?,
    currentVerseIndex: Int,
    currentVerseFlow: MutableStateFlow<BibleVerse?>,
    verseTv: TextView,
    context: Context,
    notesViewModel: NotesViewModel? = null
): SetCurrentVerseResult? {
    if (passage == null) {
        return null
    }

    val verse = passage.verses[currentVerseIndex]
    currentVerseFlow.value = verse
    // BufferType.SPANNABLE is required for the cast that follows. It makes the text view hold its
    // text as a Spannable.
    verseTv.setText(
        verse.buildSpannableVerse(
            verseNumberColor = context.color(R.color.bible_verse_number_text_color),
            boldTypeface = ResourcesCompat.getFont(
                context,
                R.font.switzer_600_semibold
            ),
            isSelected = false
        ),
        TextView.BufferType.SPANNABLE
    )
    // Read back from the view after setText, so this is the text view's own buffer rather than the
    // value passed in.
    val spannable = verseTv.text as Spannable
    // When a notes view model is given, it is pointed at the new verse id and reloads notes for
    // the passage's Bible version.
    notesViewModel?.run {
        setCurrentVerse(verse.id)
        fetchNotes(passage.bibleVersion)
    }
    return SetCurrentVerseResult(verse, spannable)
}

/**
 * Triggers at most one tutorial per call and returns true only when one was triggered. A null
 * userId returns false and records nothing. Each tutorial is marked seen before its callback runs,
 * so it counts as seen even if the callback then returns early, for example when offline.
 */
fun showPassageTutorialsIfNeeded(
    userId: String?,
    userSelectionManager: UserSelectionManager,
    showNavigationTutorialCallback: () -> Unit,
    showActionsTutorialCallback: () -> Unit,
    navigationTutorialType: String,
    buttonsTutorialType: String,
    isBibleHubEnabled: Boolean
): Boolean {
    if (userId == null) return false

    // For example, a new user gets the navigation tutorial on the first call. On a later call they
    // get the buttons tutorial, but only if Bible Hub is disabled. While Bible Hub is enabled, the
    // buttons flag is never set, so that tutorial can still appear on a later call made after
    // Bible Hub is disabled.
    return when {
        // Show navigation tutorial first if not seen
        !userSelectionManager.getHasUserSeenTutorial(userId, navigationTutorialType) -> {
            userSelectionManager.setHasUserSeenTutorial(userId, navigationTutorialType)
            showNavigationTutorialCallback()
            true
        }
        // Show the buttons tutorial if the navigation tutorial has been seen and Bible Hub is disabled
        !userSelectionManager.getHasUserSeenTutorial(userId, buttonsTutorialType) && !isBibleHubEnabled -> {
            userSelectionManager.setHasUserSeenTutorial(userId, buttonsTutorialType)
            showActionsTutorialCallback()
            true
        }
        else -> false
    }
}
