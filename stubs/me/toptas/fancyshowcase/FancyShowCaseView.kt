// Stand-in for FancyShowCaseView (me.toptas.fancyshowcase:fancyshowcaseview, not served here): an
// overlay over the whole activity in the background colour, with a hole (circle or rounded
// rectangle) over the focused view or position, showing the app's custom layout (its text) on
// top; a tap on the overlay dismisses it and tells the dismiss listener.
package me.toptas.fancyshowcase

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.FrameLayout
import me.toptas.fancyshowcase.listener.DismissListener
import me.toptas.fancyshowcase.listener.OnViewInflateListener
import kotlin.math.hypot
import kotlin.math.sin

enum class FocusShape { CIRCLE, ROUNDED_RECTANGLE }

@SuppressLint("ViewConstructor")
class FancyShowCaseView private constructor(private val activity: Activity, private val b: Builder) :
    FrameLayout(activity) {

    /** The id the dismiss listener is told; each overlay gets its own. */
    val showCaseId = "showcase-" + ++created
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = b.backgroundColor }
    private val path = Path().apply { fillType = Path.FillType.EVEN_ODD }
    private val focus = RectF()
    private var hasFocus = false
    internal var onHidden: (() -> Unit)? = null

    init {
        fitsSystemWindows = b.fitSystemWindows
        setWillNotDraw(false)
        b.customViewRes?.let { layout ->
            val view = LayoutInflater.from(activity).inflate(layout, this, false)
            addView(view)
            b.onViewInflateListener?.onViewInflated(view)
        }
    }

    private val root: ViewGroup get() = activity.window.decorView as ViewGroup

    val isShowing: Boolean get() = parent != null

    fun show() {
        if (isShowing) return
        root.addView(this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // With no enter animation the overlay appears at once in this stub, whereas the library
        // then plays its own default reveal or fade-in.
        b.enterAnimation?.let { startAnimation(it) }
        post { updateFocus() }
    }

    /** Dismisses the overlay (after the exit animation) and tells the dismiss listener. */
    fun hide() {
        if (!isShowing) return
        val exit = b.exitAnimation
        if (exit == null) {
            finishHide()
        } else {
            exit.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) = Unit
                override fun onAnimationRepeat(animation: Animation?) = Unit
                override fun onAnimationEnd(animation: Animation?) = finishHide()
            })
            startAnimation(exit)
        }
    }

    private fun finishHide() {
        if (!isShowing) return
        removeView()
        // onSkipped is never called in this stub; the library calls it for a show-once overlay
        // that has already been seen.
        b.dismissListener?.onDismiss(showCaseId)
        onHidden?.invoke()
    }

    /** Takes the overlay off the screen at once, telling no listener. */
    fun removeView() {
        (parent as? ViewGroup)?.removeView(this)
    }

    private fun updateFocus() {
        val location = IntArray(2)
        getLocationInWindow(location)
        val target = b.focusView
        hasFocus = true
        when {
            target != null -> {
                val at = IntArray(2)
                target.getLocationInWindow(at)
                val left = (at[0] - location[0]).toFloat()
                val top = (at[1] - location[1]).toFloat()
                focus.set(left, top, left + target.width, top + target.height)
            }
            b.focusRect != null -> focus.set(b.focusRect!!)
            else -> hasFocus = false
        }
        invalidate()
    }

    override fun dispatchDraw(canvas: Canvas) {
        path.reset()
        path.addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
        if (hasFocus) {
            val pulse = if (b.focusAnimation) 1f + 0.05f * sin(SystemClock.uptimeMillis() / 200.0).toFloat() else 1f
            if (b.focusShape == FocusShape.CIRCLE) {
                val radius = b.circleRadius ?: (hypot(focus.width(), focus.height()) / 2f * b.circleRadiusFactor.toFloat())
                path.addCircle(focus.centerX(), focus.centerY(), radius * pulse, Path.Direction.CW)
            } else {
                val r = b.roundRectRadius.toFloat()
                path.addRoundRect(focus, r, r, Path.Direction.CW)
            }
            if (b.focusAnimation) postInvalidateOnAnimation()
        }
        canvas.drawPath(path, paint)
        super.dispatchDraw(canvas)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_UP) hide()
        return true
    }

    class Builder(private val activity: Activity) {
        internal var focusView: View? = null
        internal var focusRect: RectF? = null
        internal var circleRadius: Float? = null
        internal var focusShape = FocusShape.CIRCLE
        internal var roundRectRadius = 20
        internal var backgroundColor = Color.argb(0xBB, 0, 0, 0)
        internal var customViewRes: Int? = null
        internal var onViewInflateListener: OnViewInflateListener? = null
        internal var dismissListener: DismissListener? = null
        internal var fitSystemWindows = false
        internal var circleRadiusFactor = 1.0
        internal var focusAnimation = true
        internal var enterAnimation: Animation? = null
        internal var exitAnimation: Animation? = null

        fun focusOn(view: View) = apply { focusView = view }
        fun focusShape(shape: FocusShape) = apply { focusShape = shape }
        fun roundRectRadius(radius: Int) = apply { roundRectRadius = radius }
        fun backgroundColor(color: Int) = apply { backgroundColor = color }
        fun customView(layoutResource: Int, listener: OnViewInflateListener?) = apply {
            customViewRes = layoutResource
            onViewInflateListener = listener
        }
        fun dismissListener(listener: DismissListener?) = apply { dismissListener = listener }
        fun fitSystemWindows(fit: Boolean) = apply { fitSystemWindows = fit }
        fun focusCircleRadiusFactor(factor: Double) = apply { circleRadiusFactor = factor }
        fun focusRectAtPosition(x: Int, y: Int, width: Int, height: Int) = apply {
            focusShape = FocusShape.ROUNDED_RECTANGLE
            focusRect = RectF(x - width / 2f, y - height / 2f, x + width / 2f, y + height / 2f)
        }
        fun focusCircleAtPosition(x: Int, y: Int, radius: Int) = apply {
            focusShape = FocusShape.CIRCLE
            focusRect = RectF((x - radius).toFloat(), (y - radius).toFloat(), (x + radius).toFloat(), (y + radius).toFloat())
            circleRadius = radius.toFloat()
        }
        fun disableFocusAnimation() = apply { focusAnimation = false }
        fun enterAnimation(animation: Animation?) = apply { enterAnimation = animation }
        fun exitAnimation(animation: Animation?) = apply { exitAnimation = animation }
        fun build() = FancyShowCaseView(activity, this)
    }

    companion object {
        private var created = 0

        /** Hides the overlay shown over [activity], if any. */
        @JvmStatic
        fun hideCurrent(activity: Activity) {
            val root = activity.window.decorView as ViewGroup
            (0 until root.childCount).map { root.getChildAt(it) }
                .filterIsInstance<FancyShowCaseView>().forEach { it.hide() }
        }
    }
}

/** Shows its overlays one after another, each when the one before is dismissed. */
class FancyShowCaseQueue {
    private val queue = ArrayDeque<FancyShowCaseView>()
    private var current: FancyShowCaseView? = null
    private var completeListener: me.toptas.fancyshowcase.listener.OnCompleteListener? = null

    fun add(view: FancyShowCaseView) = apply { queue.addLast(view) }

    fun setCompleteListener(listener: me.toptas.fancyshowcase.listener.OnCompleteListener?) {
        completeListener = listener
    }

    fun show() {
        if (current?.isShowing == true) return
        val next = queue.removeFirstOrNull()
        current = next
        if (next == null) {
            completeListener?.onComplete()
            return
        }
        next.onHidden = { show() }
        next.show()
    }

    fun cancel(hideCurrent: Boolean) {
        queue.clear()
        current?.let {
            it.onHidden = null
            if (hideCurrent) it.hide()
        }
        current = null
    }
}
