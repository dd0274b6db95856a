/*
 * Draws a challenge's progress as an open arc on a Canvas, with an optional reward icon and badge
 * bitmap inside it. Values come from XML attributes in init or from the setters, and most setters
 * call invalidate, which rebuilds the arc Paint from the current stroke width before redrawing.
 * onMeasure sizes the arc's bounds and onDraw paints the track, the filled part and the icons.
 * With animation on, each onDraw raises the shown progress by one and requests another frame until
 * it reaches the target, then calls the animation-end callback.
 */
package com.briralin.core_ui.common_ui.gamification

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.graphics.drawable.toBitmap
import com.briralin.core_ui.R
import com.briralin.core_ui.common_ui.extensions.setDefaultPadding
import com.briralin.util.extension.color
import com.briralin.util.extension.drawable
import com.briralin.util.extension.getDimensionPixelSize
import com.briralin.util.extension.getInteger
import kotlin.jvm.JvmOverloads
import kotlin.math.ceil

class ChallengeProgressView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
) : View(context, attributeSet) {

    companion object {
        const val MAX_PROGRESS = 100

        /**
         * The arc starts at 155 degrees, measured clockwise from the 3 o'clock direction.
         */
        private const val START_ANGLE = 155f
        /**
         * Used as the sweep length rather than an end angle: the full track covers 230 degrees,
         * from 155 to 385 degrees.
         */
        private const val END_ANGLE = 230f

        private const val REWARD_ICON_MARGIN_LATERAL_PERCENT = 0.2f
        private const val REWARD_ICON_MARGIN_TOP_PERCENT = 0.4f

        private const val BADGE_ICON_MARGIN_LATERAL_PERCENT = 0.3f
    }

    private val finishedStrokeColor: Int
    private val unfinishedStrokeColor: Int
    private val progressRect = RectF()

    /**
     * The target value on a 0 to MAX_PROGRESS scale; currentProgress is the value shown so far
     * while the animation runs.
     */
    private var progress: Float = 0f
    private var currentProgress: Int = 0

    private var shouldAnimate: Boolean = false
    private var shouldShowRewardIcon: Boolean = true
    private var shouldShowBadge: Boolean = true

    private var badge: Bitmap? = null

    private var onAnimationEnded: OnAnimationEndedAction? = null

    private var strokeWidth = this.context.resources.getDimensionPixelSize(R.dimen.challenge_progress_view_stroke_width).toFloat()

    private var rewardIconSize: Int = context.resources.getDimensionPixelSize(R.dimen.challenge_progress_view_reward_icon_size)
        set(value) {
            field = value
        }

    private var iconsPaint: Paint? = null
        set(value) {
            field = value
        }

    private var progressPaint: Paint? = null
        set(value) {
            field = value
        }

    init {
        finishedStrokeColor = context.color(R.color.challenge_progress_fg)
        unfinishedStrokeColor = context.color(R.color.challenge_progress_bg)

        // Bottom padding comes from the same inner padding dimension that onDraw and onMeasure
        // subtract from the width.
        setDefaultPadding(bottom = true, padding = R.dimen.challenge_progress_view_inner_padding)

        val styledAttributes = context.obtainStyledAttributes(
            attributeSet,
            R.styleable.ChallengeProgressView,
            0,
            0
        )

        setShouldAnimate(styledAttributes.getBoolean(R.styleable.ChallengeProgressView_shouldAnimate, false))
        shouldShowRewardIcon = styledAttributes.getBoolean(R.styleable.ChallengeProgressView_shouldShowRewardIcon, true)
        shouldShowBadge = styledAttributes.getBoolean(R.styleable.ChallengeProgressView_shouldBadgeShow, true)
        // Falls back to the dimension resource read above when the attribute is absent.
        strokeWidth = styledAttributes.getDimensionPixelSize(
            R.styleable.ChallengeProgressView_strokeWidth,
            strokeWidth.toInt()
        ).toFloat()
        styledAttributes.getDimensionPixelSize(R.styleable.ChallengeProgressView_rewardIconSize)?.let {
            setRewardIconSize(it.toFloat())
        }
        // Read after shouldAnimate, so a progress set in XML starts the animation from zero when
        // animation is enabled.
        styledAttributes.getInteger(R.styleable.ChallengeProgressView_progress)?.let {
            setProgress(it.toInt())
        }
        styledAttributes.recycle()

        // Runs last so the Paint picks up the stroke width read from the attributes.
        initPainters()
    }

    /**
     * With a width of 200 px, the lateral margin is 60 and the offset is 30, so the badge is
     * scaled to 155 px wide by height minus 60 and drawn at (30, 30).
     */
    private fun drawBadge(canvas: Canvas, width: Int) {
        val marginHorizontalForBadge = (width * BADGE_ICON_MARGIN_LATERAL_PERCENT).toInt()
        val marginVerticalForBadge = marginHorizontalForBadge / 2
        val badgeWidth = width - marginVerticalForBadge - marginVerticalForBadge / 2

        // Nothing is drawn until setBadge supplies a bitmap.
        badge?.let {
            canvas.drawBitmap(
                Bitmap.createScaledBitmap(it, badgeWidth, height - marginHorizontalForBadge, false),
                marginVerticalForBadge.toFloat(),
                marginVerticalForBadge.toFloat(),
                iconsPaint
            )
        }
    }

    /**
     * The grey track is drawn first across the full sweep, and the finished colour is drawn over
     * it from the same start angle.
     */
    private fun drawProgressArc(canvas: Canvas, finishedSweepAngle: Float) {
        progressPaint?.apply {
            color = unfinishedStrokeColor
            canvas.drawArc(progressRect, START_ANGLE, END_ANGLE, false, this)

            color = finishedStrokeColor
            canvas.drawArc(progressRect, START_ANGLE, finishedSweepAngle, false, this)
        }
    }

    private fun drawRewardIcon(canvas: Canvas, width: Int, progress: Float) {
        // Rounding up means a value of 99.2 also counts as complete and shows the completed icon.
        val isProgressCompleted = ceil(progress).toInt() == 100
        val rewardImageRes = if (isProgressCompleted) R.drawable.ic_reward_completed else R.drawable.ic_reward

        context.drawable(rewardImageRes)?.let {
            // The icon's left edge sits at 80% of the width and its top at 60% of the height; with
            // a 200 px width, x is 160.
            val marginStart = width * REWARD_ICON_MARGIN_LATERAL_PERCENT
            val marginTop = height * REWARD_ICON_MARGIN_TOP_PERCENT

            canvas.drawBitmap(
                it.toBitmap(width = rewardIconSize, height = rewardIconSize),
                width - marginStart,
                height.toFloat() - marginTop,
                iconsPaint
            )
        }

    }

    /**
     * The cap and stroke width are fixed here, so setStrokeWidth only takes effect after the next
     * invalidate rebuilds the Paint.
     */
    private fun initPainters() {
        progressPaint = Paint().apply {
            color = unfinishedStrokeColor
            isAntiAlias = true
            strokeWidth = this@ChallengeProgressView.strokeWidth
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.SQUARE
        }
    }

    /**
     * Every redraw request rebuilds the Paint, which keeps it in step with the current stroke
     * width.
     */
    override fun invalidate() {
        initPainters()
        super.invalidate()
    }

    /**
     * Compares the shown value with the target, so it stays false when animation is disabled
     * because currentProgress is not advanced then.
     */
    fun isAnimationRunning(): Boolean {
        return currentProgress < progress
    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The padding is subtracted from the width so the icons line up with the narrowed arc
        // bounds set in onMeasure.
        val paddingHorizontal = resources.getDimensionPixelSize(R.dimen.challenge_progress_view_inner_padding)
        val progress = if (shouldAnimate) currentProgress.toFloat() else progress
        val width = width - paddingHorizontal

        // Converts progress to a sweep angle; for example, 50 gives 50 / 100 * 230 = 115 degrees.
        drawProgressArc(canvas, progress / MAX_PROGRESS * END_ANGLE)

        if (shouldShowRewardIcon) {
            drawRewardIcon(canvas, width, progress)
        }

        if (shouldShowBadge) {
            drawBadge(canvas, width)
        }

        // Each frame advances one step, so reaching 100 takes 100 redraws.
        if (shouldAnimate) {
            val isStartAnimation = currentProgress == 0
            // The callback is skipped before the animation begins and when the target is zero,
            // because then there was nothing to animate.
            val isFinishedAnimation = this.progress == 0f

            if (currentProgress < this.progress) {
                currentProgress++
                invalidate()
            } else if (!isStartAnimation && !isFinishedAnimation) {
                onAnimationEnded?.invoke()
            }
        }
    }

    /**
     * Takes the measure specs as the size directly, then insets the arc by half the stroke so the
     * stroke is not clipped at the edges, and shortens the right edge by the inner padding.
     */
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec)
        val heightPadding = resources.getDimensionPixelSize(R.dimen.challenge_progress_view_inner_padding)
        val halfStroke = strokeWidth / 2
        val width: Int = MeasureSpec.getSize(widthMeasureSpec) - heightPadding
        val height: Int = MeasureSpec.getSize(heightMeasureSpec)

        progressRect.run {
            set(halfStroke, halfStroke, width - halfStroke, height - halfStroke)
        }
    }

    fun setOnAnimationEnded(onAnimationEnded: OnAnimationEndedAction?) {
        this.onAnimationEnded = onAnimationEnded
    }

    /**
     * Resets the shown value to zero, so a new target always animates from empty rather than from
     * the previous value.
     */
    fun setProgress(progress: Int) {
        this.progress = ceil(progress.toFloat())
        currentProgress = 0
        invalidate()
    }

    fun setShouldAnimate(shouldAnimate: Boolean) {
        this.shouldAnimate = shouldAnimate
        invalidate()
    }

    /**
     * No invalidate here, so the change shows on the next redraw.
     */
    fun setShouldShowRewardIcon(shouldShowRewardIcon: Boolean) {
        this.shouldShowRewardIcon = shouldShowRewardIcon
    }

    fun setRewardIconSize(rewardIconSize: Float) {
        this.rewardIconSize = rewardIconSize.toInt()
    }

    fun setShouldBadgeShow(showBadge: Boolean) {
        this.shouldShowBadge = showBadge
    }

    /**
     * The new width reaches the Paint only after invalidate, and the arc bounds only after the
     * next measure pass.
     */
    fun setStrokeWidth(strokeWidth: Float) {
        this.strokeWidth = strokeWidth
    }

    fun setBadge(badge: Bitmap) {
        this.badge = badge
        invalidate()
    }

    /**
     * Declared with an invoke operator so a holder can call onAnimationEnded?.invoke() like a
     * function.
     */
    fun interface OnAnimationEndedAction {
        operator fun invoke()
    }
}
