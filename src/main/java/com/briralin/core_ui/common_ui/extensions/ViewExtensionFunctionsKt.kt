/*
 * Extension functions on View cover five areas: showing and hiding with fades, opening and closing
 * the soft keyboard, applying window insets through the insetter DSL, padding and size, and
 * overlap checks, delayed work and bitmap rendering. Some helpers chain together. The skeleton
 * loop alternates the property-animator fade pair. focusAndShowKeyboard waits on
 * doOnViewTreeObserverLayout before calling showKeyboard. The outside-touch handler calls
 * hideSoftKeyboard. The two fadeInAnimation/fadeOutAnimation overloads differ: the lambda-taking
 * pair animates the real alpha property, while the Long-only pair uses AlphaAnimation and leaves
 * alpha untouched. The only state involved is what each function writes onto the view itself, such
 * as listeners, visibility, alpha and layout params.
 */
package com.briralin.core_ui.common_ui.extensions

import android.animation.Animator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Outline
import android.graphics.Rect
import android.os.Build
import android.transition.Fade
import android.transition.TransitionManager
import android.view.MotionEvent
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.ViewTreeObserver
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.annotation.DimenRes
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import com.briralin.core_ui.R
import com.briralin.util.SafeGuardOnClickListener
import com.briralin.util.extension.doIfSafeToAccessBinding
import com.briralin.util.extension.isResumed
import dev.chrisbanes.insetter.applyInsetter
import kotlinx.coroutines.launch
import kotlin.math.pow

/**
 * Corners only appear after a layout pass that follows this call, because the outline is installed
 * from a layout-change listener. Each call adds another listener, and every layout installs a
 * fresh provider. The radius is resolved in pixels each time the outline is computed; for example,
 * an 8dp dimen at density 2 gives 16f.
 */
fun View.setRoundedCorners(@DimenRes radius: Int) {
    addOnLayoutChangeListener { v, _, _, _, _, _, _, _, _ ->
        val outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(
                    0,
                    0,
                    view.width,
                    view.height,
                    this@setRoundedCorners.resources.getDimension(radius)
                )
            }
        }
        v.outlineProvider = outlineProvider
        v.clipToOutline = true
    }
}

/**
 * Uses ViewPropertyAnimator, so alpha really ends at 1. startAlpha is applied before the view
 * becomes VISIBLE, so it never shows at its previous alpha. completion is attached through
 * withEndAction, which runs only when the animation ends normally, not when it is cancelled.
 */
fun View.fadeInAnimation(
    duration: Long = 300L, startAlpha: Float = 0.0f, completion: (() -> Unit)? = null
) {
    this.alpha = startAlpha
    this.visibility = View.VISIBLE
    this.animate().alpha(1f).setDuration(duration).withEndAction {
        completion?.invoke()
    }
}

/**
 * Visibility is changed only in the end action, so the view stays visible while it fades. The
 * default INVISIBLE keeps its layout space.
 */
fun View.fadeOutAnimation(
    duration: Long = 300L,
    visibility: Int = View.INVISIBLE,
    endAlpha: Float = 0.0f,
    completion: (() -> Unit)? = null
) {
    this.animate().alpha(endAlpha).setDuration(duration).withEndAction {
        this.visibility = visibility
        completion?.invoke()
    }
}

/**
 * Loops a fade between full and dimmed alpha, pausing between cycles.
 */
fun View.doSkeletonLoadingAnimation(
    dimmedAlpha: Float = 0.5f,
    animationDuration: Long = 600L,
    pauseDuration: Long = 250L
) {
    // Trace with defaults: alpha is set to 0.5 and rises to 1 over 600 ms, then falls back to 0.5
    // over 600 ms with visibility kept VISIBLE. After a 250 ms pause the function calls itself, so
    // one cycle lasts 1450 ms. Nothing here ends the loop; each completed fade-out schedules the
    // next cycle.
    fadeInAnimation(animationDuration, dimmedAlpha) {
        fadeOutAnimation(animationDuration, View.VISIBLE, dimmedAlpha) {
            postDelayed({
                doSkeletonLoadingAnimation(dimmedAlpha, animationDuration, pauseDuration)
            }, pauseDuration)
        }
    }
}

/**
 * Replaces any click listener already set. debounce is passed unchanged to
 * SafeGuardOnClickListener, which decides how it is applied.
 */
fun View.setSafeGuardOnClickListener(
    debounce: Int = 1000, onSafeGuardClick: (View) -> Unit
) {
    setOnClickListener(SafeGuardOnClickListener(debounce) { onSafeGuardClick(it) })
}

/**
 * Whatever the previous alpha, the view ends up VISIBLE and fades from 0 to 1 over 500 ms.
 */
fun View.animateVisibilityAndOpacity() {
    this.visibility = View.GONE
    this.alpha = 0f
    this.visibility = View.VISIBLE
    this.animate().alpha(1f).setDuration(500).start()
}

/**
 * Padding is applied only on the top and bottom sides; start and end are not exposed here.
 */
fun View.applyInsets(
    navigationBars: Boolean = false,
    statusBars: Boolean = false,
    ime: Boolean = false,
    top: Boolean = false,
    bottom: Boolean = false,
) {
    applyInsetter {
        type(
            ime = ime, navigationBars = navigationBars, statusBars = statusBars
        ) {
            padding(top = top, bottom = bottom)
        }
    }
}

/**
 * Apply nav bar and status bar insets to the view's paddings.
 */
fun View.applyNavAndStatusBarInsets(navigationBars: Boolean = true, statusBars: Boolean = true) =
    applyInsetter {
        type(navigationBars = navigationBars, statusBars = statusBars) { padding() }
    }

/**
 * Apply system window insets to margins of this view.
 */
fun View.applySystemWindowInsetsMargin(
    top: Boolean = false,
    bottom: Boolean = false,
    left: Boolean = false,
    right: Boolean = false,
) =
    applyInsetter {
        // Navigation and status bars are always consumed, whatever the side flags, and the insets
        // go to margins rather than padding. The IME is never included.
        type(navigationBars = true, statusBars = true) { margin(left = left, top = top, right = right, bottom = bottom) }
    }

/**
 * Apply system window insets to paddings of this view.
 */
fun View.applySystemWindowInsetsPadding(
    top: Boolean = false,
    bottom: Boolean = false,
    ime: Boolean = false,
    left: Boolean = false,
    right: Boolean = false,
) =
    applyInsetter {
        // Same as the margin variant but for padding, and the IME inset can be added with ime.
        type(navigationBars = true, statusBars = true, ime = ime) {
            padding(left = left, top = top, right = right, bottom = bottom)
        }
    }

/**
 * Passes flags 0 and returns whatever hideSoftInputFromWindow reports for this view's window.
 */
fun View.closeKeyboard(): Boolean {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    return imm.hideSoftInputFromWindow(this.windowToken, 0)
}


/**
 * Walks the whole subtree recursively. Every view that is not an EditText gets a touch listener,
 * replacing any existing one. Returning false lets the touch continue to normal handling. Children
 * added after this call are not covered.
 */
@SuppressLint("ClickableViewAccessibility")
fun View.closeKeyboardWhenClickOutsideEditText() {
    fun runner(childView: View) {
        if (childView !is EditText) {
            childView.setOnTouchListener { _, _ ->
                this@closeKeyboardWhenClickOutsideEditText.hideSoftKeyboard()
                false
            }
        }

        if (childView is ViewGroup) {
            for (it in childView.children) {
                runner(it)
            }
        }
    }
    runner(this)
}

/**
 * A null argument keeps the current value. Relative padding means start and end follow the layout
 * direction.
 */
fun View.setPaddingSimple(
    paddingStart: Int? = null,
    paddingTop: Int? = null,
    paddingEnd: Int? = null,
    paddingBottom: Int? = null
) =
    setPaddingRelative(
        paddingStart ?: this.paddingStart,
        paddingTop ?: this.paddingTop,
        paddingEnd ?: this.paddingEnd,
        paddingBottom ?: this.paddingBottom,
    )

/**
 * Leaves start and end padding as they are.
 */
fun View.setVerticalPadding(padding: Int) = setPaddingSimple(paddingTop = padding, paddingBottom = padding)
fun View.setHorizontalPadding(padding: Int) = setPaddingSimple(paddingStart = padding, paddingEnd = padding)

/**
 * Requires layoutParams to be set already, since a null value fails the cast. Width and height are
 * both set to size in pixels, giving a square.
 */
fun View.setViewSize(size: Int) {
    val lp = layoutParams as ViewGroup.LayoutParams
    lp.height = size
    lp.width = size
    this.layoutParams = lp
    requestLayout()
}

fun View.visible() {
    this.visibility = View.VISIBLE
}

fun View.invisible() {
    this.visibility = View.INVISIBLE
}

fun View.gone() {
    this.visibility = View.GONE
}

/**
 * API 33 and above passes flags 0; older versions use the deprecated SHOW_FORCED. Focus is not
 * requested here; focusAndShowKeyboard does that first.
 */
fun View.showKeyboard() {
    val imm = context.getSystemService(InputMethodManager::class.java)
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        imm?.showSoftInput(this, 0)
    } else {
        @Suppress("DEPRECATION") imm?.showSoftInput(this, InputMethodManager.SHOW_FORCED)
    }
}

fun View.setInvisibleWithFade(isVisible: Boolean) {
    val scaleUpAnim =
        Fade().apply {
            duration = 300L
            addTarget(this@setInvisibleWithFade)
        }

    // The parent must be a ViewGroup or the cast throws. Visibility is changed after
    // beginDelayedTransition so the transition can capture the start state and animate to the new
    // one. The Fade targets only this view.
    TransitionManager.beginDelayedTransition(this.parent as ViewGroup, scaleUpAnim)

    this.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
}

/**
 * Request focus for this view and open the keyboard once the view is laid out.
 */
fun View.focusAndShowKeyboard(lifecycleScope: LifecycleCoroutineScope) {
    // If the view already has a valid layout, the block runs at once; otherwise it waits for the
    // next global layout. The coroutine on lifecycleScope is dropped if that lifecycle is
    // destroyed before it runs. Focus is made possible and requested before showKeyboard, which
    // targets this view.
    doOnViewTreeObserverLayout {
        lifecycleScope.launch {
            this@focusAndShowKeyboard.isFocusableInTouchMode = true
            this@focusAndShowKeyboard.requestFocus()
            this@focusAndShowKeyboard.showKeyboard()
        }
    }
}

fun View.setVisibilityWithFade(isVisible: Boolean) {
    val scaleUpAnim =
        Fade().apply {
            duration = 300L
            addTarget(this@setVisibilityWithFade)
        }

    TransitionManager.beginDelayedTransition(this.parent as ViewGroup, scaleUpAnim)

    // Unlike setInvisibleWithFade, GONE removes the view from layout, so siblings may move without
    // being faded.
    this.visibility = if (isVisible) View.VISIBLE else View.GONE
}

/**
 * Helper function to hide keyboard into activity context.
 */
fun View.hideSoftKeyboard(): Boolean {
    val inputMethodManager =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // HIDE_NOT_ALWAYS hides the keyboard unless it was shown with SHOW_FORCED.
    return inputMethodManager.hideSoftInputFromWindow(
        windowToken, InputMethodManager.HIDE_NOT_ALWAYS
    )
}

/**
 * Helper function to show keyboard into activity context.
 */
fun View.showSoftKeyboard(): Boolean {
    val inputMethodManager =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // SHOW_IMPLICIT marks the request as not made explicitly by the user.
    return inputMethodManager.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

fun View.isMotionEventWithinBounds(motionEvent: MotionEvent): Boolean {
    val viewRect = Rect()
    // Only the visible, clipped part of the view counts. If no part is visible the rect stays
    // empty, and contains returns false.
    getGlobalVisibleRect(viewRect)
    return viewRect.contains(motionEvent.rawX.toInt(), motionEvent.rawY.toInt())
}

/**
 * The resumed check happens when the delay ends, not when posting. If the lifecycle is not resumed
 * then, the action is dropped and not retried.
 */
fun View.doAfterDelay(lifecycle: Lifecycle, delay: Long, action: () -> Unit) = postDelayed(
    {
        if (lifecycle.isResumed) {
            action()
        }
    }, delay
)

/**
 * Each view is treated as a circle centred in its bounds, using x/y from its parent, with radius
 * equal to half its height. For heights 100 and 60, the views intersect when the centres are at
 * most 50+30=80 apart. Squared distances are compared, so no square root is needed. Integer
 * division truncates, so a width of 101 gives 50.
 */
fun View.isIntersectingCircle(other: View): Boolean {
    val centerThis = this.x + this.width / 2 to this.y + this.height / 2
    val centerOther = other.x + other.width / 2 to other.y + other.height / 2
    val distance = (centerThis.first - centerOther.first.toFloat()).pow(2) + (
            centerThis.second - centerOther.second.toFloat()).pow(2)
    return distance <= (this.height / 2 + other.height / 2).toDouble().pow(2)
}

fun View.isIntersecting(other: View): Boolean {
    val thisLocation = IntArray(2).also { this.getLocationOnScreen(it) }
    val otherLocation = IntArray(2).also { other.getLocationOnScreen(it) }
    val thisRect = Rect(
        thisLocation[0],
        thisLocation[1],
        thisLocation[0] + this.width,
        thisLocation[1] + this.height
    )
    val otherRect = Rect(
        otherLocation[0],
        otherLocation[1],
        otherLocation[0] + other.width,
        otherLocation[1] + other.height
    )
    // Both rects are in screen coordinates. Rect.intersect needs strict overlap, so views that
    // only share an edge return false; its change to thisRect stays local.
    return thisRect.intersect(otherRect)
}

/**
 * Coordinates come from getLocationInWindow, so they are relative to the window.
 */
fun View.getYPositionInScreen(): Int = IntArray(2).also { getLocationInWindow(it) }[1]

fun View.getXPositionInScreen(): Int = IntArray(2).also { getLocationInWindow(it) }[0]

fun View.postSafe(fragment: Fragment, action: () -> Unit) {
    post {
        // The safety check runs when the posted block executes, not when it is posted.
        fragment.doIfSafeToAccessBinding(action)
    }
}

/**
 * If layoutParams is null or of another type, the block is skipped silently. Reassigning the
 * params makes the view request a new layout.
 */
inline fun <reified T : ViewGroup.LayoutParams> View.updateNullableLayoutParams(block: T.() -> Unit) {
    (layoutParams as? T)?.let {
        it.block()
        layoutParams = it
    }
}

fun View.postDelayedSafe(
    fragment: Fragment, delayInMillis: Long, action: () -> Unit
) {
    postDelayed(object : Runnable {
        override fun run() {
            fragment.doIfSafeToAccessBinding(action)
        }
    }, delayInMillis)
}

inline fun View.doOnFocus(crossinline action: (view: View) -> Unit) {
    // Does nothing for a non-focusable view. A focused view runs the action at once; otherwise the
    // action waits for the first focus gain.
    if (isFocusable) {
        if (isFocused) {
            action(this)
        } else {
            // Replaces any existing focus listener. After firing, it clears the slot to null,
            // which also removes any listener set in the meantime.
            onFocusChangeListener = object : View.OnFocusChangeListener {
                override fun onFocusChange(v: View?, hasFocus: Boolean) {
                    if (hasFocus) {
                        action(this@doOnFocus)
                        onFocusChangeListener = null
                    }
                }
            }
        }
    }
}

inline fun View.doOnViewTreeObserverLayout(crossinline action: (view: View) -> Unit) {
    // Laid out with no pending request means the current bounds are valid, so the action can run
    // immediately.
    if (isLaidOut && !isLayoutRequested) {
        action(this)
    } else {
        viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    action(this@doOnViewTreeObserverLayout)
                    // Removed after the first callback, so the action runs once.
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
    }
}

inline fun View.doOnEachNextLayout(crossinline action: (view: View) -> Unit) {
    // Never removed: the action runs on every layout change of this view for its whole life, and
    // each call adds another listener.
    addOnLayoutChangeListener { view, _, _, _, _, _, _, _, _ ->
        action(view)
    }
}

fun View.setDefaultPadding(
    left: Boolean = false,
    top: Boolean = false,
    right: Boolean = false,
    bottom: Boolean = false,
    @DimenRes padding: Int = R.dimen.spacing_delta
) {
    // Sides whose flag is false are set to 0, overwriting existing padding. For example, top only
    // with a 16px dimen gives (0, 16, 0, 0).
    val dimen: Int = context.resources.getDimensionPixelSize(padding)
    setPadding(
        if (left) dimen else 0,
        if (top) dimen else 0,
        if (right) dimen else 0,
        if (bottom) dimen else 0
    )
}

/**
 * A view animation that leaves the alpha property unchanged. The view becomes VISIBLE when the
 * animation starts, and the fade-in decelerates.
 */
fun View.fadeInAnimation(duration: Long) {
    val fadeIn = AlphaAnimation(0.0f, 1.0f)
    fadeIn.interpolator = DecelerateInterpolator()
    fadeIn.duration = duration

    fadeIn.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation) {
            this@fadeInAnimation.visibility = View.VISIBLE
        }

        override fun onAnimationEnd(animation: Animation) {}

        override fun onAnimationRepeat(animation: Animation) {}
    })

    startAnimation(fadeIn)
}

/**
 * The alpha property stays at its old value; the GONE set at the end keeps the view from
 * reappearing once the animation stops.
 */
fun View.fadeOutAnimation(duration: Long) {
    val fadeOut = AlphaAnimation(1.0f, 0.0f)
    fadeOut.interpolator = AccelerateInterpolator()
    fadeOut.duration = duration

    fadeOut.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation) {}

        override fun onAnimationEnd(animation: Animation) {
            this@fadeOutAnimation.visibility = View.GONE
        }

        override fun onAnimationRepeat(animation: Animation) {}
    })

    startAnimation(fadeOut)
}

/**
 * Same as fadeOutAnimation(Long), but it ends INVISIBLE so the layout space is kept.
 */
fun View.fadeOutAnimationToInvisible(duration: Long) {
    val fadeOut = AlphaAnimation(1.0f, 0.0f)
    fadeOut.interpolator = AccelerateInterpolator()
    fadeOut.duration = duration

    fadeOut.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation) {}

        override fun onAnimationEnd(animation: Animation) {
            this@fadeOutAnimationToInvisible.invisible()
        }

        override fun onAnimationRepeat(animation: Animation) {}
    })

    startAnimation(fadeOut)
}

fun View.getWrapContentHeight(): Float {
    // Width is fixed to the parent's current width and height is unconstrained, so measuredHeight
    // is the height the content wants at that width. The parent must be a View and already laid
    // out, and the view's measured size is overwritten until the next layout.
    measure(
        MeasureSpec.makeMeasureSpec((parent as View).width, MeasureSpec.EXACTLY),
        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
    )
    return measuredHeight.toFloat()
}

fun View.createAlphaAnimator(
    startAlpha: Float,
    endAlpha: Float,
    interpolator: TimeInterpolator? = null
): ValueAnimator {
    // Returned unstarted, so the caller sets the duration and starts it. A null interpolator gives
    // linear interpolation.
    return ValueAnimator.ofFloat(startAlpha, endAlpha).apply {
        addUpdateListener { this@createAlphaAnimator.alpha = it.animatedValue as Float }
        this.interpolator = interpolator
    }
}

fun View.createCircularRevealAnimator(
    positionX: Int,
    positionY: Int,
    startRadius: Float,
    endRadius: Float
): Animator {
    // positionX and positionY are relative to this view. The returned Animator is not started.
    return ViewAnimationUtils.createCircularReveal(
        this, positionX, positionY, startRadius, endRadius
    )
}

fun View.createScreenshotForInvisibleView(width: Int, height: Int): Bitmap {
    val widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
    val heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
    // Forces the given size and places the view at (0,0), changing its bounds, so a view that is
    // not laid out can still be drawn. An ARGB_8888 bitmap takes 4 bytes per pixel, so 1080x1920
    // is about 8.3 MB.
    measure(widthMeasureSpec, heightMeasureSpec)
    layout(0, 0, measuredWidth, measuredHeight)

    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    draw(canvas)
    return bitmap
}

/**
 * No measure or layout is done. The view draws at its current bounds, and anything beyond
 * width×height is cut off, keeping the top-left part. A width or height of zero or less makes
 * createBitmap throw.
 */
fun View.createPartialScreenshotBitmap(width: Int, height: Int): Bitmap {
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    draw(canvas)
    return bitmap
}
