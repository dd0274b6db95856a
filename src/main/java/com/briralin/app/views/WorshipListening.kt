/*
 * Shows scrollable worship text next to an ExoPlayer control view and auto-scrolls the text so its
 * end is reached as the audio ends. setupPlayer wires the player, volume and scroll listeners,
 * then syncs the scroll to the current playback position. After that, the control view's progress
 * callback starts a linear scroll animator once playback passes a delay of 10 s, or 40 s for
 * passages. A touch on the text cancels the animator and detaches that callback. The host forwards
 * pause, resume, discontinuity and playback-state events to keep the animator and controls in
 * step.
 */
package com.briralin.app.views

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.media3.exoplayer.ExoPlayer
import com.briralin.app.R
import com.briralin.app.databinding.ViewWorshipListeningBinding
import com.briralin.app.views.highlightedbg.HighlightedBgTextView
import com.briralin.core_ui.common_ui.extensions.setInvisibleWithFade
import com.briralin.util.extension.getPercentage

class WorshipListening @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val binding =
        ViewWorshipListeningBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Current auto-scroll animation; null when none has been built or after stopScrollAnimator.
     */
    private var scrollAnimator: ObjectAnimator? = null
    /**
     * Set once auto-scroll has begun, so the progress callback starts the animator at most once;
     * cleared when a resync finds playback still before the delay.
     */
    private var scrollStarted: Boolean = false
    private var shouldResumeScrolling: Boolean = true
    /**
     * Read from XML; when true, the longer passage delay is used before scrolling starts.
     */
    private var isPassage: Boolean = false
    private var isDevotional: Boolean = false

    init {
        shouldResumeScrolling = true
        context.obtainStyledAttributes(
            attrs, R.styleable.WorshipListening, 0, 0
        ).apply {
            isPassage = getBoolean(R.styleable.WorshipListening_isPassage, false)
            isDevotional = getBoolean(R.styleable.WorshipListening_isDevotional, false)
            recycle()
        }
    }

    /**
     * Builds an ObjectAnimator that sets the scroll view's scrollY from startPosition to
     * endPosition over duration ms. The linear interpolator keeps scroll speed constant, so the
     * text finishes exactly when that time runs out.
     */
    private fun getAutoScrollAnimator(
        startPosition: Int,
        endPosition: Int,
        duration: Long
    ): ObjectAnimator =
        ObjectAnimator.ofInt(
            binding.containerSv,
            AUTO_SCROLL_DIRECTION,
            startPosition,
            endPosition
        ).apply {
            this.duration = duration
            this.interpolator = LinearInterpolator()
        }

    @SuppressLint("ClickableViewAccessibility")
    private fun initScrollView() {
        // Keeps the progress bar in step with the scroll. Its max is the scrollable distance,
        // child height minus viewport height (for example 2400 − 800 = 1600), and its progress is
        // the current scrollY.
        binding.containerSv.setOnScrollChangeListener {
                _: View,
                _: Int,
                scrollY: Int,
                _: Int,
                _: Int ->
            val maxScroll = binding.containerSv.getChildAt(0).height - binding.containerSv.height
            binding.scrollPb.max = maxScroll
            binding.scrollPb.progress = scrollY
        }

        // A touch hands scrolling to the user. The progress callback is removed so auto-scroll
        // cannot restart from it, and the animator is cancelled. Returning false lets the scroll
        // view still handle the touch.
        binding.containerSv.setOnTouchListener { _, _ ->
            binding.playerControlV.setProgressUpdateListener(null)
            stopScrollAnimator()
            shouldResumeScrolling = false
            false
        }
    }

    private fun setProgressUpdateListener(worshipPlayer: ExoPlayer?) {
        worshipPlayer ?: return
        binding.playerControlV.setProgressUpdateListener { position, _ ->
            //Trigger auto-scroll after certain scroll delay
            val scrollDelay = if (!isPassage) SCROLL_DELAY else PASSAGE_SCROLL_DELAY
            // Example: a 100 s passage scrolls from the top to the bottom over 100000 − 40000 =
            // 60000 ms once playback reaches 40 s.
            if (position >= scrollDelay && !scrollStarted) {
                scrollStarted = true
                shouldResumeScrolling = true
                scrollAnimator =
                    getAutoScrollAnimator(
                        startPosition = 0,
                        endPosition = binding.containerSv.getChildAt(0).height - binding.containerSv.height,
                        duration = worshipPlayer.contentDuration - scrollDelay
                    )
                scrollAnimator?.start()
                // The animator is started so its run exists, then held paused while audio isn't
                // playing until onResume.
                if (worshipPlayer.isPlaying.not()) scrollAnimator?.pause()
            }
        }
    }

    private fun stopScrollAnimator() {
        scrollAnimator?.cancel()
        scrollAnimator = null
    }

    /**
     * Waits for the next layout pass, when the content height is known. If the text cannot scroll
     * in either direction, the progress bar is filled because there is nothing to scroll. The
     * listener removes itself so it runs only once.
     */
    fun checkIfProgressShouldBeMaxAndSetIt() {
        binding.containerSv.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (binding.containerSv.canScrollVertically(1).not() &&
                    binding.containerSv.canScrollVertically(-1).not()
                ) {
                    binding.scrollPb.progress = binding.scrollPb.max
                }

                binding.containerSv.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    fun getContentContainer(): HighlightedBgTextView = binding.contentContainerTv

    /**
     * Cancels the animator so it stops driving the scroll view once this view leaves the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopScrollAnimator()
    }

    /**
     * Recomputes the scroll position and animator from the player's new position, using the
     * current content height.
     */
    fun onDiscontinued(worshipPlayer: ExoPlayer?) {
        updateScrollSpeedBasedOnHeight(
            worshipPlayer = worshipPlayer,
            height = binding.containerSv.getChildAt(0).height
        )
    }

    fun onPause() {
        scrollAnimator?.pause()
    }

    fun onPlaybackStateEnded() {
        binding.playerControlsGroup.setInvisibleWithFade(false)
    }

    /**
     * shouldHideShareButton is read at call time, so it must be set before playback becomes ready
     * to take effect.
     */
    fun onPlaybackStateReady() {
        binding.playerControlV.show()
        binding.volumeControlIb.setInvisibleWithFade(true)
        binding.playbackSpeedGroup.setInvisibleWithFade(true)
        binding.playbackSpeedTv.setInvisibleWithFade(true)
        binding.shareButton.setInvisibleWithFade(!shouldHideShareButton)
    }

    fun onResume() {
        scrollAnimator?.resume()
    }

    fun setPlaybackSpeedClickListener(
        onClick: () -> Unit
    ) {
        binding.playbackSpeedIb.setOnClickListener {
            onClick.invoke()
        }
        binding.playbackSpeedTv.setOnClickListener {
            onClick.invoke()
        }
    }

    fun setShareButtonClickListener(onClick: () -> Unit) {
        binding.shareButton.setOnClickListener {
            onClick.invoke()
        }
    }

    var shouldHideShareButton = false

    /**
     * Does nothing for a null player. Scroll listeners are installed before the first resync so
     * the progress bar follows its smoothScrollTo. The scroll view must have a child, because the
     * height is read from child 0.
     */
    fun setupPlayer(worshipPlayer: ExoPlayer?, playbackSpeed: Float, onVolumeClickListener: () -> Unit) {
        worshipPlayer ?: return
        worshipPlayer.setPlaybackSpeed(playbackSpeed)

        binding.playerControlV.setPlayer(worshipPlayer)
        binding.playerControlV.setShowTimeoutMs(-1)
        //Start auto-scroll once playback passes the scroll delay
        setProgressUpdateListener(worshipPlayer)
        //Forward volume control button clicks
        binding.volumeControlIb.setOnClickListener {
            onVolumeClickListener()
        }

        initScrollView()
        updateScrollSpeedBasedOnHeight(worshipPlayer, binding.containerSv.getChildAt(0).height)
    }

    fun updateIsLoading(isLoading: Boolean) {
        binding.loadingIndicator.setIsLoading(isLoading)
    }

    fun updateScrollSpeedBasedOnHeight(worshipPlayer: ExoPlayer?, height: Int) {
        worshipPlayer ?: return
        // Cancels any running animator before a replacement is built.
        scrollAnimator?.cancel()
        val currentProgress = worshipPlayer.currentPosition.getPercentage(worshipPlayer.contentDuration)
        val remainingAudioLength = worshipPlayer.contentDuration.minus(worshipPlayer.currentPosition)
        val contentScrollLength = height - binding.containerSv.height
        // currentProgress is treated as a percentage. With currentProgress 25 and
        // contentScrollLength 1200, scrolling starts at 300 and runs to 1200 over the remaining
        // audio time.
        var scrollPosition = (currentProgress / 100.0f * contentScrollLength).toInt()

        // Check if 10 or 40 seconds have passed
        val timeToScroll = if (!isPassage) SCROLL_DELAY else PASSAGE_SCROLL_DELAY
        // Before the delay, auto-scroll is reset. scrollStarted is cleared so the progress
        // callback can start it later, and the view returns to the top.
        if (worshipPlayer.currentPosition < timeToScroll) {
            scrollStarted = false
            shouldResumeScrolling = false
            scrollPosition = 0
        } else {
            shouldResumeScrolling = true
        }

        if (shouldResumeScrolling) {
            scrollStarted = true
            if (remainingAudioLength > 0) {
                scrollAnimator =
                    getAutoScrollAnimator(
                        startPosition = scrollPosition,
                        endPosition = contentScrollLength,
                        duration = remainingAudioLength
                    )
                scrollAnimator?.start()

                if (worshipPlayer.isPlaying.not()) scrollAnimator?.pause()
            } else {
                scrollAnimator =
                    getAutoScrollAnimator(
                        startPosition = scrollPosition,
                        endPosition = contentScrollLength,
                        1L
                    )
                scrollAnimator?.start()

                if (worshipPlayer.isPlaying.not()) scrollAnimator?.pause()
            }
        }

        binding.containerSv.smoothScrollTo(0, scrollPosition)
    }

    companion object {
        private const val AUTO_SCROLL_DIRECTION = "scrollY"
        private const val SCROLL_DELAY = 10000L
        private const val PASSAGE_SCROLL_DELAY = 40000L
    }
}
