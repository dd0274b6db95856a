/*
 * Helpers for the passage listening screen, in the order it needs them. They build the playback
 * list, with the passage first and then the listenable items after it. They fill the title and
 * verse text and choose which tutorial, if any, to show. They attach the screen's listeners and
 * pass playback state changes on to the listening view. They also set narrator voices. Tutorial
 * flags and reading counts live in UserSelectionManager, so each tutorial is shown once per user.
 * The temporary narrator choice is held by the listening continuity view model.
 */
package com.briralin.app.feature.dailyworship.habit_helpers

import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ScrollView
import android.widget.TextView

import androidx.fragment.app.FragmentManager
import androidx.media3.exoplayer.ExoPlayer

import com.briralin.app.R
import com.briralin.app.data.mapper.toWorshipItem
import com.briralin.app.data.model.setFontSizeForLongFormText
import com.briralin.app.data.model.worship.WorshipItem
import com.briralin.app.databinding.FragmentPassageListenBinding
import com.briralin.app.extensions.determineAndSetAppropriateNarratorVoice
import com.briralin.app.extensions.getDefaultNarratorVoice
import com.briralin.app.feature.dailyworship.ListeningExperienceContinuityViewModel
import com.briralin.app.feature.dailyworship.mediaplayback.DailyWorshipMediaPlayerCommand
import com.briralin.app.feature.home.TextSizeSeekBar
import com.briralin.app.feature.home.dailyworship.extensions.setNarrator
import com.briralin.app.feature.home.dailyworship.extensions.toWorshipItem
import com.briralin.app.feature.listen.PlaybackSpeedBottomSheetDialog
import com.briralin.app.util.view.FontSizeAccessor
import com.briralin.core_ui.common_ui.extensions.gone
import com.briralin.core_ui.common_ui.extensions.setVisibilityWithFade
import com.briralin.core_ui.common_ui.extensions.visible
import com.briralin.model.dailyworship.Passage
import com.briralin.model.modularized_daily_worship.DailyWorshipItem
import com.briralin.model.modularized_daily_worship.cards.CardDailyWorshipItem
import com.briralin.util.extension.color
import com.briralin.util.manager.StorageManager
import com.briralin.util.manager.UserSelectionManager

/**
 * The passage always comes first and starts the session's listening. Each following item continues
 * it. An empty next list yields just the passage.
 */
fun buildPassageListeningWorshipItems(
    passage: Passage,
    nextListenableDailyWorshipItems: List<DailyWorshipItem>
): List<WorshipItem> {
    // For a passage plus items [A, B, C] where B's habit maps to null, the result is [passage, A,
    // C].
    return mutableListOf<WorshipItem>().apply {
        add(passage.toWorshipItem(isContinued = false))
        nextListenableDailyWorshipItems.forEach {
            // return@forEach skips only the current item that yields no WorshipItem; the rest of
            // the list is still added.
            add(it.habit.toWorshipItem(isContinued = true) ?: return@forEach)
        }
    }
}

fun initBasePassageListeningViews(
    binding: FragmentPassageListenBinding,
    passage: Passage,
    nextListenableDailyWorshipItem: DailyWorshipItem?,
    fontSizeAccessor: FontSizeAccessor,
    versesText: CharSequence,
    context: Context,
) {
    // Initialize title and verses
    binding.titleTv.text = passage.versesInterval
    val contentContainer = binding.worshipListening.getContentContainer()
    contentContainer.visible()
    contentContainer.apply {
        // The SPANNABLE buffer keeps the link spans in the verse text, and LinkMovementMethod
        // below makes those spans respond to taps.
        setText(versesText, TextView.BufferType.SPANNABLE)
        setFontSizeForLongFormText(fontSizeAccessor.getCurrentFontSizeStyleForLongFormText())
        setLinkTextColor(context.color(R.color.default_text_color))
        movementMethod = LinkMovementMethod.getInstance()
    }

    // Initialize Continue button
    (nextListenableDailyWorshipItem as? CardDailyWorshipItem)?.let { card ->
        card.cardTitle?.let {
            // The button text changes only when the next item is a card with a non-null title;
            // otherwise it keeps its existing text.
            binding.continuePb.setButtonText(context.getString(R.string.format_daily_worship_habit_continue_button, it))
        }
    }
}

// <editor-fold desc="Setup Tutorial">
fun showPassageListeningTutorialIfNeeded(
    internalStorageManager: StorageManager,
    userSelectionManager: UserSelectionManager,
    passage: Passage,
    setUpTutorialCallback: (Boolean) -> Unit
): Boolean {
    // With no stored user or user id, nothing is marked as seen and the result is false.
    internalStorageManager.getUser()?.userId?.let { userId ->
        if (!userSelectionManager.getHasUserSeenTutorial(userId, "verse")) {
            val userPassageReadingCount = userSelectionManager.getUserPassageReadingCount(userId)
            // The count must equal the constant exactly. With a value of 3, counts of 2 or 4 show
            // nothing and leave the flag unset.
            if (userPassageReadingCount == PASSAGE_LISTENING_COUNT_BEFORE_TUTORIAL) {
                // The flag is stored before the callback runs, so the tutorial is not offered
                // again. The callback receives true for the verse tutorial.
                userSelectionManager.setHasUserSeenTutorial(userId, "verse")
                setUpTutorialCallback(true)
                return true
            }
        } else if (!userSelectionManager.getHasUserSeenTutorial(userId, "passage_context") && passage.hasContext) {
            userSelectionManager.setHasUserSeenTutorial(userId, "passage_context")
            setUpTutorialCallback(false)
            return true
        }
    }
    return false
}

fun setUpPassageListeningTutorial(contentContainer: View, shouldShow: Boolean, showVerseTutorialCallback: () -> Unit) {
    // Showing the tutorial needs the view in a window, so when it is detached the call waits for
    // attachment.
    if (contentContainer.isAttachedToWindow) {
        if (shouldShow) {
            showVerseTutorialCallback()
        }
    } else {
        object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(view: View) {
                // The listener removes itself on first attach, so the callback runs at most once
                // per registration.
                contentContainer.removeOnAttachStateChangeListener(this)
                if (shouldShow) {
                    showVerseTutorialCallback()
                }
            }

            override fun onViewDetachedFromWindow(v: View) {}
        }.let(contentContainer::addOnAttachStateChangeListener)
    }
}
// </editor-fold>

// <editor-fold desc="Setup Listeners">
fun initBasePassageListeningListeners(
    binding: FragmentPassageListenBinding,
    textSizeSeekBar: TextSizeSeekBar,
    fragmentManager: FragmentManager,
    fragmentTag: String?,
    getWorshipPlayer: () -> ExoPlayer?,
    fontSizeChangeBlock: () -> Unit,
    onCompletePassage: () -> Unit,
    onContinueProgressComplete: () -> Unit,
    introTitle: String?,
    introDescription: String?,
    onInfoButtonClicked: (() -> Unit)?,
) {
    binding.increaseFontIb.setOnClickListener {
        textSizeSeekBar.display(binding.root, null, binding.worshipListening.getContentContainer(), fontSizeChangeBlock)
    }

    // Each later layout pass with a new bottom, such as after a font size change, recalculates the
    // scroll speed from the content's height.
    binding.worshipListening.getContentContainer().addOnLayoutChangeListener { _, _, _, _, bottom, _, _, _, oldBottom ->
        if (oldBottom == 0) return@addOnLayoutChangeListener

        binding.worshipListening.updateScrollSpeedBasedOnHeight(getWorshipPlayer(), bottom)
    }

    binding.worshipListening.setPlaybackSpeedClickListener {
        PlaybackSpeedBottomSheetDialog().show(fragmentManager, fragmentTag)
    }

    // Closing and the complete button lead to the same completion action.
    binding.closeIb.setOnClickListener { onCompletePassage() }

    binding.completePassageBtn.setOnClickListener { onCompletePassage() }

    binding.continuePb.setOnProgressCompleteListener { onContinueProgressComplete() }

    // The info button is only shown when there is intro content to display
    if (introTitle != null && introDescription != null && onInfoButtonClicked != null) {
        binding.buttonInfoIb.apply { setOnClickListener { onInfoButtonClicked() }; visible() }
    } else {
        binding.buttonInfoIb.gone()
    }
}
// </editor-fold>

// <editor-fold desc="Setup Observers">
fun onPassageListeningIsPlaying(binding: FragmentPassageListenBinding) {
    binding.worshipListening.onResume()
}

fun onPassageListeningIsPaused(binding: FragmentPassageListenBinding) {
    binding.worshipListening.onPause()
}

fun onPassageListeningPlaybackReady(binding: FragmentPassageListenBinding) {
    // When playback becomes ready, the complete and continue controls are hidden. The continue
    // progress animation is cancelled, so it cannot finish and fire onContinueProgressComplete.
    binding.completePassageBtn.setVisibilityWithFade(false)
    binding.continuePb.setVisibilityWithFade(false)
    binding.continuePb.cancelAnimation()
    binding.worshipListening.onPlaybackStateReady()
}

fun onPassageListeningPlaybackDiscontinued(binding: FragmentPassageListenBinding, worshipPlayer: ExoPlayer?) {
    binding.worshipListening.onDiscontinued(worshipPlayer)
}
// </editor-fold>

// <editor-fold desc="Narrator Setup">
fun setupPassageListeningNarratorVoices(
    passage: Passage,
    narrator: String?,
    listeningContinuityViewModel: ListeningExperienceContinuityViewModel,
    nextListenableDailyWorshipItems: List<DailyWorshipItem>,
    shouldDefaultNarratorVoice: Boolean = false
) {
    // Set initial temporary narrator selection for this passage
    listeningContinuityViewModel.setTemporaryNarratorSelection(if (!shouldDefaultNarratorVoice) {
        passage.determineAndSetAppropriateNarratorVoice(narrator)
    } else {
        passage.getDefaultNarratorVoice(narrator)
    })

    // The following items get the raw narrator argument, not the voice resolved for the passage.
    nextListenableDailyWorshipItems.setNarrator(narrator)
}

fun onPassageListeningVoiceSelected(
    voice: String,
    binding: FragmentPassageListenBinding,
    worshipPlayer: ExoPlayer?,
    commandExecutor: ((DailyWorshipMediaPlayerCommand) -> Unit)?,
    onSetupNarratorVoices: (String) -> Unit,
    buildWorshipItems: () -> List<WorshipItem>
) {
    // The setup callback runs before buildWorshipItems, so any narrator state it sets is in place
    // when the ChangeNarrator items are built.
    onSetupNarratorVoices(voice)

    commandExecutor?.invoke(DailyWorshipMediaPlayerCommand.ChangeNarrator(buildWorshipItems()))

    // Without the containerSv scroll view the function returns early: the narrator change is
    // already sent, but the scroll speed keeps its old value.
    val scrollView = binding.worshipListening.findViewById<ScrollView>(R.id.containerSv) ?: return
    // The scroll view's first child gives the full content height, which is the same basis the
    // layout listener uses when it updates the scroll speed.
    binding.worshipListening.updateScrollSpeedBasedOnHeight(worshipPlayer, scrollView.getChildAt(0).height)
}
// </editor-fold>

const val PASSAGE_LISTENING_COUNT_BEFORE_TUTORIAL = 3
