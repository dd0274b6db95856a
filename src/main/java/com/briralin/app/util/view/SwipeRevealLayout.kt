/*
 * A row that the user swipes to the left to reveal the view behind it (the delete button of the
 * reminder, prayer and story rows). The first child is the view behind, laid out at the right
 * edge; the second child is the row's content on top, which follows the finger.
 */
package com.briralin.app.util.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.customview.widget.ViewDragHelper
import kotlin.math.abs
import kotlin.math.max

/**
 * Takes two children: index 0 stays fixed at the right edge and index 1 is dragged by a
 * ViewDragHelper between paddingLeft (closed) and paddingLeft minus the width of child 0; state
 * moves through close, dragging, opening or closing and open, and listeners hear each change.
 */
class SwipeRevealLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ViewGroup(context, attrs) {

    private var dragStateChangeListener: DragStateChangeListener? = null
    private var swipeListener: SwipeListener? = null
    private var isDragLocked = false
    /**
     * Target of the last open or close call; onLayout and the settling state labels both read it.
     */
    private var isOpenRequested = false
    private var needsLayout = true
    private var state = STATE_CLOSE

    /**
     * With fewer than two children there is no draggable view, and with none the reveal width is
     * 0.
     */
    private val mainView: View? get() = if (childCount >= 2) getChildAt(1) else null
    private val secondaryView: View? get() = if (childCount >= 1) getChildAt(0) else null

    private val dragHelper: ViewDragHelper = ViewDragHelper.create(this, 1f, object : ViewDragHelper.Callback() {
        override fun tryCaptureView(child: View, pointerId: Int): Boolean =
            !isDragLocked && child === mainView

        // Only leftward travel is allowed: with paddingLeft 0 and a 200 px view behind, left stays
        // within -200..0.
        override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int =
            left.coerceIn(paddingLeft - revealWidth(), paddingLeft)

        override fun getViewHorizontalDragRange(child: View): Int = revealWidth()

        override fun onViewPositionChanged(changedView: View, left: Int, top: Int, dx: Int, dy: Int) {
            val width = revealWidth()
            if (width > 0) {
                // Reports how far open the row is as a fraction: left -50 with a 200 px reveal
                // gives 0.25; the width check avoids dividing by zero before the view behind has a
                // size.
                swipeListener?.onSlide(this@SwipeRevealLayout, abs(left - paddingLeft).toFloat() / width)
            }
            invalidate()
        }

        // A fling faster than 300 px/s decides the direction; otherwise the row opens only past
        // half the reveal, so with 200 px, 120 opens and 90 closes.
        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            val opened = paddingLeft - releasedChild.left
            val open = when {
                xvel < -FLING_VELOCITY -> true
                xvel > FLING_VELOCITY -> false
                else -> opened > revealWidth() / 2
            }
            if (open) open(true) else close(true)
        }

        override fun onViewDragStateChanged(dragState: Int) {
            val newState = when (dragState) {
                ViewDragHelper.STATE_DRAGGING -> STATE_DRAGGING
                // The resting state is read from the content's actual position, so it reports open
                // or closed from where the content came to rest.
                ViewDragHelper.STATE_IDLE -> if (isMainOpen()) STATE_OPEN else STATE_CLOSE
                else -> if (isOpenRequested) STATE_OPENING else STATE_CLOSING
            }
            updateState(newState)
        }
    })

    /** Opens to show the view behind, sliding when [animation] is true. */
    fun open(animation: Boolean) {
        // Set before moving, since moveMainTo and onLayout read it to pick the target state.
        isOpenRequested = true
        moveMainTo(paddingLeft - revealWidth(), animation)
    }

    /** Closes to cover the view behind, sliding when [animation] is true. */
    fun close(animation: Boolean) {
        isOpenRequested = false
        moveMainTo(paddingLeft, animation)
    }

    /** Stops a running slide where it is. */
    fun abort() {
        dragHelper.abort()
    }

    /** True until the first layout has placed the children. */
    fun shouldRequestLayout(): Boolean = needsLayout

    fun setDragStateChangeListener(listener: DragStateChangeListener?) {
        dragStateChangeListener = listener
    }

    fun setSwipeListener(listener: SwipeListener?) {
        swipeListener = listener
    }

    /** The row no longer follows the finger. */
    fun disable() {
        isDragLocked = true
    }

    fun enable() {
        isDragLocked = false
    }

    val isOpened: Boolean get() = state == STATE_OPEN

    val isClosed: Boolean get() = state == STATE_CLOSE

    private fun revealWidth(): Int = secondaryView?.width ?: 0

    private fun isMainOpen(): Boolean = (mainView?.left ?: paddingLeft) < paddingLeft

    private fun moveMainTo(left: Int, animation: Boolean) {
        val main = mainView ?: return
        // smoothSlideViewTo returns true when a slide is needed; computeScroll then drives it
        // frame by frame.
        if (animation && dragHelper.smoothSlideViewTo(main, left, main.top)) {
            updateState(if (isOpenRequested) STATE_OPENING else STATE_CLOSING)
            ViewCompat.postInvalidateOnAnimation(this)
        } else {
            // Without animation, any running slide is stopped first so it cannot pull the view
            // back, then the view jumps by the difference to the target.
            dragHelper.abort()
            main.offsetLeftAndRight(left - main.left)
            updateState(if (isOpenRequested) STATE_OPEN else STATE_CLOSE)
            invalidate()
        }
    }

    private fun updateState(newState: Int) {
        // Repeated states are dropped, so listeners hear each change once; onOpened and onClosed
        // fire only for the resting states.
        if (newState == state) return
        state = newState
        dragStateChangeListener?.onDragStateChanged(newState)
        when (newState) {
            STATE_OPEN -> swipeListener?.onOpened(this)
            STATE_CLOSE -> swipeListener?.onClosed(this)
        }
    }

    override fun computeScroll() {
        // Each animation frame advances the slide; when it ends the helper goes idle and
        // onViewDragStateChanged sets the final state.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this)
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
        !isDragLocked && dragHelper.shouldInterceptTouchEvent(ev)

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (isDragLocked) return super.onTouchEvent(event)
        dragHelper.processTouchEvent(event)
        // Always consumes the event so the rest of the gesture keeps coming to this view.
        return true
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Sized to the largest child plus padding, limited by the parent's spec.
        var maxWidth = 0
        var maxHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            maxWidth = max(maxWidth, child.measuredWidth)
            maxHeight = max(maxHeight, child.measuredHeight)
        }
        val width = resolveSize(maxWidth + paddingLeft + paddingRight, widthMeasureSpec)
        val height = resolveSize(maxHeight + paddingTop + paddingBottom, heightMeasureSpec)
        setMeasuredDimension(width, height)
        // Children with match_parent height follow the tallest child.
        val exactHeight = MeasureSpec.makeMeasureSpec(height - paddingTop - paddingBottom, MeasureSpec.EXACTLY)
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.layoutParams.height == LayoutParams.MATCH_PARENT) {
                child.measure(getChildMeasureSpec(widthMeasureSpec, paddingLeft + paddingRight, child.layoutParams.width), exactHeight)
            }
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val right = r - l - paddingRight
        secondaryView?.let {
            it.layout(right - it.measuredWidth, paddingTop, right, paddingTop + it.measuredHeight)
        }
        mainView?.let {
            // Placing the content by the requested state keeps an opened row open across
            // relayouts.
            val left = if (isOpenRequested) paddingLeft - revealWidth() else paddingLeft
            it.layout(left, paddingTop, left + it.measuredWidth, paddingTop + it.measuredHeight)
        }
        needsLayout = false
    }

    private companion object {
        const val STATE_CLOSE = 0
        const val STATE_CLOSING = 1
        const val STATE_OPEN = 2
        const val STATE_OPENING = 3
        const val STATE_DRAGGING = 4
        /**
         * ViewDragHelper reports velocity in pixels per second.
         */
        const val FLING_VELOCITY = 300f
    }
}
