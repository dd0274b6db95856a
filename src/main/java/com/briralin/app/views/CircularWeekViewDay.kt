/*
 * Draws one day of a circular week strip inside this layout: a day label, a progress ring, a
 * current-day background, a streak icon and a lock icon. Every public method writes straight into
 * the shared binding, so how a cell looks depends on the calls made so far. clear resets it to a
 * plain labelled day. setDailyWorshipProgress works out the ring, lock, streak and label state
 * from a session, while the other setters each set one state, and the completion animation
 * schedules delayed fades and a vibration on this view.
 */
package com.briralin.app.views

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams

import com.briralin.app.R
import com.briralin.app.databinding.ViewWeekCircleDayBinding
import com.briralin.app.util.controller.VibrationController
import com.briralin.model.modularized_daily_worship.DailyWorshipUserSession
import com.briralin.model.modularized_daily_worship.completionPercentage
import com.briralin.model.modularized_daily_worship.isStreak
import com.briralin.util.extension.color

class CircularWeekViewDay @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * Inflating with this as the parent attaches the day layout's views to this ConstraintLayout.
     */
    private val binding = ViewWeekCircleDayBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Gives callers direct access to the streak icon, whose alpha the methods below still set.
     */
    val streak: ImageView = binding.streakIv

    /**
     * Resets to a plain labelled day: hides the ring and the highlight, empties both progress
     * values and makes the streak and lock icons transparent rather than gone, so they keep their
     * space. The flag only picks the label colour.
     */
    fun clear(isUseRebrand: Boolean = true) {
        binding.progressBar.isVisible = false
        binding.progressBar.progress = 0
        binding.progressBar.secondaryProgress = 0
        binding.currentDayBg.isVisible = false
        binding.streakIv.alpha = ALPHA_INVISIBLE
        binding.lockIv.alpha = ALPHA_INVISIBLE
        binding.dayTv.isVisible = true
        binding.dayTv.alpha = ALPHA_VISIBLE
        if (!isUseRebrand) {
            binding.dayTv.setTextColor(context.color(R.color.calendar_default_text))
        } else {
            binding.dayTv.setTextColor(
                context.color(
                        R.color.Brand_DelightfulPeach200
                )
            )
        }
    }

    /**
     * The ring shows only when isActive. The label colour and streak tint set here are replaced if
     * setCurrentDay is called afterwards.
     */
    fun setDay(text: String, isActive: Boolean = false) {
        binding.dayTv.text = text
        binding.dayTv.setTextColor(context.color(R.color.Brand_DelightfulPeach200))
        binding.streakIv.imageTintList =
            ColorStateList.valueOf(context.color(R.color.Strokes_Brand))
        binding.progressBar.isVisible = isActive
    }

    /**
     * Replaces the label with the streak icon, and the black ring stays visible unless this is the
     * selected day.
     */
    fun setStreak(isSelected: Boolean) {
        binding.progressBar.setIndicatorColor(context.getColor(R.color.black))
        binding.progressBar.isVisible = !isSelected
        binding.dayTv.isVisible = false
        binding.streakIv.alpha = 1f
    }

    /**
     * Draws a full ring with the lock icon on top. Only the older style also swaps the lock image,
     * sizes it to wrap its content and sets the track colour; the rebrand path changes just the
     * indicator colour.
     */
    fun setLock(isUseRebrand: Boolean = true) {
        binding.progressBar.progress = MAX_PERCENTAGE
        if (!isUseRebrand) {
            binding.lockIv.setImageResource(R.drawable.bg_lock_day)
            binding.lockIv.imageTintList =
                ColorStateList.valueOf(context.color(R.color.orange))
            binding.lockIv.updateLayoutParams<ViewGroup.LayoutParams> {
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                width = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            binding.progressBar.setIndicatorColor(context.getColor(R.color.orange))
            binding.progressBar.setTrackColor(context.getColor(R.color.week_view_bg))
        } else {
            binding.progressBar.setIndicatorColor(context.getColor(R.color.Brand_DelightfulPeach200))
        }
        binding.progressBar.isVisible = true
        binding.dayTv.isVisible = false
        binding.lockIv.alpha = ALPHA_VISIBLE
        binding.streakIv.alpha = ALPHA_INVISIBLE
    }

    fun setProgressTrackColor(@ColorRes color: Int) {
        binding.progressBar.setTrackColor(context.color(color))
    }

    /**
     * Shows an empty ring for a past day that was not completed.
     */
    fun setUncompletedPastDay() {
        binding.progressBar.isVisible = true
        binding.progressBar.progress = 0
    }

    /**
     * Highlights this view as the current day.
     */
    fun setCurrentDay(isProgressBarVisible: Boolean) {
        binding.currentDayBg.isVisible = true
        binding.streakIv.imageTintList = ColorStateList.valueOf(context.getColor(R.color.TextContent_Light))
        binding.progressBar.isVisible = isProgressBarVisible
        binding.dayTv.setTextColor(context.color(R.color.white))
    }

    /**
     * Worked cases: locked with no streak shows the lock over a full ring and hides the label.
     * Locked with a streak takes the progress branch, so the lock hides, the streak shows and the
     * label stays hidden. Unlocked days show the session's completion percentage.
     */
    fun setDailyWorshipProgress(
        dailyWorshipUserSession: DailyWorshipUserSession,
        isLocked: Boolean = false,
        isSelectedDay: Boolean = false,
        isUseRebrand: Boolean = true,
    ) {
        val percentage = if (isLocked && !dailyWorshipUserSession.isStreak()) {
            binding.dayTv.isVisible = false
            if (!isUseRebrand) {
                binding.progressBar.setIndicatorColor(context.getColor(R.color.orange))
                binding.progressBar.setTrackColor(context.getColor(R.color.week_view_bg))
            } else {
                binding.progressBar.setIndicatorColor(context.getColor(R.color.Brand_DelightfulPeach200))
            }
            binding.lockIv.alpha = 1f
            MAX_PERCENTAGE
        } else {
            if (!isUseRebrand) {
                binding.progressBar.setIndicatorColor(context.getColor(R.color.yellow))
                binding.progressBar.setTrackColor(context.getColor(R.color.week_view_bg))
            } else {
                binding.progressBar.setIndicatorColor(context.getColor(R.color.Strokes_Brand))
            }
            binding.lockIv.alpha = ALPHA_INVISIBLE
            dailyWorshipUserSession.completionPercentage
        }
        // Hidden only when the day is selected, has a streak and is not locked, so the streak icon
        // stands alone.
        binding.progressBar.isVisible = !(isSelectedDay && dailyWorshipUserSession.isStreak() && !isLocked)
        binding.progressBar.progress = percentage
        // Only the older style swaps the streak image and clears its tint; the rebrand path keeps
        // the tint set by setDay or setCurrentDay.
        if (!isUseRebrand) {
            binding.streakIv.setImageResource(R.drawable.bg_streak_day)
            binding.streakIv.imageTintList = null
        }
        binding.streakIv.alpha = if (dailyWorshipUserSession.isStreak()) 1f else 0f
        binding.dayTv.isVisible = !dailyWorshipUserSession.isStreak() && !isLocked
        invalidate()
    }

    /**
     * Fills the progress, fades the day text out and then fades the streak icon in with a vibration.
     */
    fun setCurrentDayForCompletedDailyWorshipAnimation(
        vibrationController: VibrationController,
    ) {
        // The label and the icon are both made visible first, so the animators below only need to
        // change alpha.
        binding.progressBar.progress = MAX_PERCENTAGE
        binding.progressBar.isVisible = true
        binding.dayTv.isVisible = true
        binding.streakIv.isVisible = true
        binding.streakIv.alpha = ALPHA_INVISIBLE
        val showAnimator = ValueAnimator.ofFloat(ALPHA_INVISIBLE, ALPHA_VISIBLE).apply {
            duration = FADE_IN_DURATION
            addUpdateListener {
                val value = it.animatedValue as? Float ?: return@addUpdateListener
                binding.streakIv.alpha = value
            }
        }
        val fadeOutAnimator = ValueAnimator.ofFloat(ALPHA_VISIBLE, ALPHA_INVISIBLE).apply {
            duration = FADE_OUT_DURATION
            addUpdateListener {
                val value = it.animatedValue as? Float ?: return@addUpdateListener
                binding.dayTv.alpha = value
            }
        }
        // Timeline from the call: the label fades out from 1200 to 1500 ms, the icon fades in from
        // 1300 to 1800 ms, so the two overlap by 200 ms, and the 150 ms vibration starts at 1300
        // ms.
        postDelayed(
            { fadeOutAnimator.start() },
            FADE_OUT_DELAY
        )
        postDelayed(
            {
                showAnimator.start()
                vibrationController.vibrateIfNotSilent(VIBRATION_DURATION)
            },
            FADE_IN_DELAY
        )
    }

    /**
     * All durations and delays are in milliseconds.
     */
    companion object {
        private const val ALPHA_VISIBLE = 1f
        private const val ALPHA_INVISIBLE = 0f

        private const val FADE_IN_DURATION = 500L
        private const val FADE_OUT_DURATION = 300L
        private const val FADE_IN_DELAY = 1300L
        private const val FADE_OUT_DELAY = 1200L
        private const val VIBRATION_DURATION = 150L

        private const val MAX_PERCENTAGE = 100
        private const val PERCENTAGE_STEP = 25
    }
}
