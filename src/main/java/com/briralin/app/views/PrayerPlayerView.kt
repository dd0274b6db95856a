/*
 * Shows a recorded prayer as a row with a play/pause button, a waveform, a duration label and an
 * optional delete button. Colors and the delete button's visibility come from styled attributes at
 * inflation. The host sets the duration text, the play icon, the progress and the waveform samples
 * through setters, and receives play and delete taps through callbacks it registers. Touches on
 * the waveform are consumed, so it only displays progress.
 */
package com.briralin.app.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.briralin.app.R
import com.briralin.app.databinding.ViewPrayerPlayerBinding

@SuppressLint("ClickableViewAccessibility")
class PrayerPlayerView @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

  private val binding = ViewPrayerPlayerBinding.inflate(LayoutInflater.from(context), this, true)
  /**
   * Both callbacks stay null until their setters are called, so a tap before that does nothing
   * because of the safe call.
   */
  private var onPlayingStateChanged: (() -> Unit)? = null
  private var onDeleteRecordingClick: (() -> Unit)? = null

  init {
    context.obtainStyledAttributes(attrs, R.styleable.PrayerPlayerView).apply {
      // Attributes are read by index 0 to 3; each falls back to the given default resource when
      // the attribute is absent.
      binding.waveFormBackgroundView.setBackgroundResource(getResourceId(0, R.color.praying_label_color))
      binding.waveForm.setWaveBackgroundColor(
        context.getColor(
          getResourceId(
            3,
            R.color.waveform_color_praying_experience
          )
        )
      )
      binding.durationTV.setTextColor(
        context.getColor(
          getResourceId(
            1,
            R.color.waveform_color_praying_experience
          )
        )
      )
      // The delete button is shown unless the attribute turns it off.
      binding.deleteRecordingIV.isVisible = getBoolean(2, true)
      recycle()
    }

    binding.playIV.setOnClickListener {
      onPlayingStateChanged?.invoke()
    }

    binding.deleteRecordingIV.setOnClickListener {
      onDeleteRecordingClick?.invoke()
    }

    // Consume all touches so the waveform can't be scrubbed directly.
    binding.waveForm.setOnTouchListener { _, _ ->
      return@setOnTouchListener true
    }
  }

  fun setDuration(duration: String) {
    binding.durationTV.text = duration
  }

  fun setIsPlaying(isPlaying: Boolean) {
    if (isPlaying) {
      binding.playIV.setImageResource(R.drawable.ic_pause)
    } else {
      binding.playIV.setImageResource(R.drawable.ic_play_small)
    }
  }

  fun setOnPlayingStateChangedListener(onPlayingStateChanged: () -> Unit) {
    this.onPlayingStateChanged = onPlayingStateChanged
  }

  fun setOnDeleteRecordingClickListener(onDeleteRecordingClick: () -> Unit) {
    this.onDeleteRecordingClick = onDeleteRecordingClick
  }

  /**
   * Zero passes through unchanged, so an unstarted waveform shows no progress. Any other value is
   * raised by 2.5 and capped at 100: for example, 10 becomes 12.5 and 99 becomes 100.
   */
  fun setProgress(progress: Float) {
    binding.waveForm.progress = when {
      progress == NO_PROGRESS -> NO_PROGRESS
      else -> minOf(progress + PROGRESS_BIAS, MAX_PROGRESS)
    }
  }

  fun setSampleForm(sample: List<Int>) {
    binding.waveForm.setSampleFrom(sample.toIntArray())
  }

  private companion object {
    const val PROGRESS_BIAS = 2.5F
    const val NO_PROGRESS = 0F
    const val MAX_PROGRESS = 100F
  }
}
