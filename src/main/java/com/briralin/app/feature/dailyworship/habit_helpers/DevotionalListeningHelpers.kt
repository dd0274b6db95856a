package com.briralin.app.feature.dailyworship.habit_helpers

import android.content.Context
import android.view.View
import android.widget.ScrollView
import androidx.fragment.app.FragmentManager
import androidx.media3.exoplayer.ExoPlayer
import com.briralin.app.R
import com.briralin.app.data.mapper.toWorshipItem
import com.briralin.app.data.model.setFontSizeForLongFormText
import com.briralin.app.data.model.worship.WorshipItem
import com.briralin.app.databinding.FragmentDevotionalListenBinding
import com.briralin.app.extensions.determineAndSetAppropriateNarratorVoice
import com.briralin.app.extensions.getDefaultNarratorVoice
import com.briralin.app.feature.dailyworship.ListeningExperienceContinuityViewModel
import com.briralin.app.feature.dailyworship.mediaplayback.DailyWorshipMediaPlayerCommand
import com.briralin.app.feature.home.TextSizeSeekBar
import com.briralin.app.feature.home.dailyworship.extensions.setNarrator
import com.briralin.app.feature.home.dailyworship.extensions.toWorshipItem
import com.briralin.app.feature.listen.PlaybackSpeedBottomSheetDialog
import com.briralin.app.util.dialog.volumepicker.VolumePickerBottomDialog
import com.briralin.app.util.view.FontSizeAccessor
import com.briralin.core_ui.common_ui.extensions.setVisibilityWithFade
import com.briralin.model.dailyworship.Devotional
import com.briralin.model.modularized_daily_worship.DailyWorshipItem
import com.briralin.model.modularized_daily_worship.cards.CardDailyWorshipItem

/**
 * Wires the shared listening controls. The share listener is only attached when a handler is
 * passed, and close and complete both end through the same onCompleteDevotional callback.
 */
fun initBaseDevotionalListeningListeners(
    binding: FragmentDevotionalListenBinding,
    textSizeSeekBar: TextSizeSeekBar,
    fragmentManager: FragmentManager,
    fragmentTag: String?,
    getWorshipPlayer: () -> ExoPlayer?,
    onCompleteDevotional: () -> Unit,
    onContinueProgressComplete: () -> Unit,
    onShareButtonClicked: (() -> Unit)? = null
) {
    binding.increaseFontIb.setOnClickListener {
        // A text size change here re-lays out the content container, which the layout listener
        // below picks up to recalculate the scroll speed.
        textSizeSeekBar.display(
            binding.root,
            highlightedTextView = binding.worshipListening.getContentContainer()
        )
    }

    // Watch for layout changes (such as text size changes) to automatically
    // adjust the scroll speed proportionally to the total content height.
    binding.worshipListening.getContentContainer()
        .addOnLayoutChangeListener { _, _, _, _, h, _, _, _, old ->
            if (old != 0) {
                binding.worshipListening.updateScrollSpeedBasedOnHeight(
                    getWorshipPlayer(), h
                )
            }
        }

    binding.worshipListening.setPlaybackSpeedClickListener {
        // Shown under the caller's fragmentTag, so each screen can tell its own dialog apart.
        PlaybackSpeedBottomSheetDialog().show(fragmentManager, fragmentTag)
    }

    // Set up share button if the handler is provided
    onShareButtonClicked?.let { handler ->
        binding.worshipListening.setShareButtonClickListener {
            handler.invoke()
        }
    }

    // Closing and completing share one handler, so both end the devotional the same way.
    binding.closeIb.setOnClickListener { onCompleteDevotional() }
    binding.completeDevotionBtn.setOnClickListener { onCompleteDevotional() }
    binding.continuePb.setOnProgressCompleteListener(onContinueProgressComplete)
}

/**
 * Fills the listening screen from the devotional. The continue button text is only replaced when
 * the next item is a CardDailyWorshipItem with a non-null cardTitle; otherwise it keeps its
 * existing text.
 */
fun initBaseDevotionalListeningViews(
    binding: FragmentDevotionalListenBinding,
    devotional: Devotional,
    nextListenableDailyWorshipItem: DailyWorshipItem?,
    fontSizeAccessor: FontSizeAccessor,
    context: Context
) {
    binding.worshipListening.getContentContainer().apply {
        visibility = View.VISIBLE
        text = devotional.content
        setFontSizeForLongFormText(fontSizeAccessor.getCurrentFontSizeStyleForLongFormText())
        // Only the bottom padding changes, to spacing_theta, so the end of the text can scroll
        // clear of the bottom of the screen. The other three sides keep their current values.
        setPadding(
            paddingLeft, paddingTop, paddingRight,
            context.resources.getDimensionPixelSize(R.dimen.spacing_theta)
        )
    }

    binding.titleTv.text = devotional.title
    binding.verseTv.text = devotional.verses
    (nextListenableDailyWorshipItem as? CardDailyWorshipItem)?.cardTitle?.let { title ->
        binding.continuePb.setButtonText(
            context.getString(R.string.format_daily_worship_habit_continue_button, title)
        )
    }
}

/**
 * Call this function when a pause event occurs in the playback.
 */
fun onDevotionalListeningIsPaused(binding: FragmentDevotionalListenBinding) {
    binding.worshipListening.onPause()
}

/**
 * Call this function when a resume event occurs in the playback.
 */
fun onDevotionalListeningIsPlaying(binding: FragmentDevotionalListenBinding) {
    binding.worshipListening.onResume()
}

/**
 * Call this function when a discontinue event occurs in the playback.
 */
fun onDevotionalListeningPlaybackDiscontinued(
    binding: FragmentDevotionalListenBinding,
    worshipPlayer: ExoPlayer?
) {
    binding.worshipListening.onDiscontinued(worshipPlayer)
}

/**
 * Call this function when a play through (playback ended) event occurs in the playback.
 */
fun onDevotionalListeningPlaybackEnded(
    binding: FragmentDevotionalListenBinding,
    nextListenableDailyWorshipItem: DailyWorshipItem?,
    getVolumePickerDialog: () -> VolumePickerBottomDialog?,
    clearVolumePickerDialog: () -> Unit
) {
    // The continue button only appears when another habit follows, while the complete button below
    // always appears once playback ends.
    if (nextListenableDailyWorshipItem?.habit != null) {
        binding.continuePb.setVisibilityWithFade(true)

        // Wait for dismiss event before starting button animation, if volume picker is shown
        getVolumePickerDialog()?.setOnDismissListener {
            binding.continuePb.startAnimation()
            clearVolumePickerDialog()
        } ?: binding.continuePb.startAnimation()
    }

    binding.completeDevotionBtn.setVisibilityWithFade(true)
    binding.worshipListening.onPlaybackStateEnded()
}

/**
 * Call this function when a ready state event occurs in the playback.
 */
fun onDevotionalListeningPlaybackReady(binding: FragmentDevotionalListenBinding) {
    // Reverses the ended state. Cancelling the continue animation stops a pending countdown from
    // firing onContinueProgressComplete while playback runs again.
    binding.completeDevotionBtn.setVisibilityWithFade(false)
    binding.continuePb.setVisibilityWithFade(false)
    binding.continuePb.cancelAnimation()
    binding.worshipListening.onPlaybackStateReady()
}

/**
 * Call this function when a narrator voice is selected.
 */
fun onDevotionalListeningVoiceSelected(
    voice: String,
    binding: FragmentDevotionalListenBinding,
    worshipPlayer: ExoPlayer?,
    commandExecutor: ((DailyWorshipMediaPlayerCommand) -> Unit)?,
    onSetupNarratorVoices: (String?) -> Unit,
    buildWorshipItems: () -> List<WorshipItem>
) {
    // Runs before the command is built, so the items built next can pick up the new voice.
    onSetupNarratorVoices(voice)

    // Send command to update playback
    commandExecutor?.invoke(
        DailyWorshipMediaPlayerCommand.ChangeNarrator(buildWorshipItems())
    )

    // Update the scroll speed using the measured height of the content.
    val scrollView = binding.worshipListening.findViewById<ScrollView>(R.id.containerSv) ?: return
    binding.worshipListening.updateScrollSpeedBasedOnHeight(
        worshipPlayer = worshipPlayer,
        height = scrollView.getChildAt(0).height
    )
}

/**
 * Sets up narrator voices for the entire listening experience (main + habits).
 *
 * @param devotional The main devotional content
 * @param narrator The selected narrator ID (nullable)
 * @param listeningContinuityViewModel ViewModel for managing listening experience continuity
 * @param nextListenableDailyWorshipItems List of habit items that will be played after the devotional
 * @param shouldDefaultNarratorVoice If true, uses default narrator voice instead of specific one
 */
fun setupDevotionalListeningNarratorVoices(
    devotional: Devotional,
    narrator: String?,
    listeningContinuityViewModel: ListeningExperienceContinuityViewModel,
    nextListenableDailyWorshipItems: List<DailyWorshipItem>,
    shouldDefaultNarratorVoice: Boolean = false
) {
    // Store the main devotional narrator selection
    listeningContinuityViewModel.setTemporaryNarratorSelection(
        if (!shouldDefaultNarratorVoice) {
            devotional.determineAndSetAppropriateNarratorVoice(narrator)
        } else {
            // Either way, the habits below receive the raw narrator argument, not this resolved
            // value.
            devotional.getDefaultNarratorVoice(narrator)
        }
    )

    // Set the narrator voice for all habit items
    nextListenableDailyWorshipItems.setNarrator(narrator)
}


/**
 * Builds a list of WorshipItems for the listening experience, including the
 * main devotional and any subsequent habit items.
 *
 * @param devotional The main devotional item
 * @param nextListenableDailyWorshipItems List of habit items to include in the listening experience
 * @param isContinued Whether this is a continued playback
 * @return List of WorshipItems ready for playback
 */
fun buildDevotionalListeningWorshipItems(
    devotional: Devotional,
    nextListenableDailyWorshipItems: List<DailyWorshipItem>,
    isContinued: Boolean
): List<WorshipItem> = buildList {
    // Add main devotional
    add(devotional.toWorshipItem(isContinued = isContinued))

    // Add habit items
    nextListenableDailyWorshipItems.forEach { item ->
        item.habit.toWorshipItem(isContinued = true)?.let { add(it) }
    }
}
