/*
 * Animates one habit card between a collapsed and an expanded height, together with a circular
 * reveal of its background, theme colours and, on a collapse, an optional check-mark completion
 * animation. collapse and expand first make sure the card's wrap-content height is known, waiting
 * for a layout pass or for the background view to attach when needed. They then hand over to
 * finishCollapse or finishExpand, which either start an animator set or apply the final look at
 * once. currentCardState records the target as soon as a transition is chosen, while
 * currentAnimationState follows the running height set through its listeners. scaleUp and
 * scaleDown are shared by every completion, and hasCompletionAnimationEnded guards the delivery of
 * onComplete from scaleDown's end.
 */
package com.briralin.app.feature.home.dailyworship.cards.ui

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.res.ColorStateList
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.appcompat.content.res.AppCompatResources
import com.briralin.app.R
import com.briralin.app.databinding.ItemHabitCardBinding
import com.briralin.app.extensions.createColorChangeAnimator
import com.briralin.app.feature.home.dailyworship.cards.model.CardTheme
import com.briralin.core_ui.common_ui.extensions.createCircularRevealAnimator
import com.briralin.core_ui.common_ui.extensions.createHeightChangeAnimator
import com.briralin.core_ui.common_ui.extensions.getWrapContentHeight
import com.briralin.core_ui.extensions.setDuration
import com.briralin.core_ui.image_loading.createTintChangeAnimator
import com.briralin.util.extension.getPxFromDp
import kotlin.math.hypot
import kotlin.math.max

/**
 * Holds the animation state for the views of one ItemHabitCardBinding; every method reads or
 * writes those same views and the shared animator sets and flags declared below.
 */
class CardAnimations(private val binding: ItemHabitCardBinding) {

    /**
     * EXPANDED and COLLAPSED are the targets recorded by finishExpand and finishCollapse, not a
     * report of what is on screen.
     */
    enum class CurrentCardState { EXPANDED, COLLAPSED }

    /**
     * EXPANDING or COLLAPSING is set by a height set's start listener; NONE is set by its end or
     * cancel listener, or by cancelCurrentAnimations.
     */
    enum class CurrentAnimationState { EXPANDING, COLLAPSING, NONE }

    // Represents the state of the card.
    var currentCardState: CurrentCardState = CurrentCardState.COLLAPSED
        /**
         * Only finishCollapse and finishExpand change this, and they do so before any animation
         * starts. While a collapse plays it already reads COLLAPSED, so a second collapse call
         * takes the non-animated path, which cancels the running animation and snaps to the
         * collapsed look.
         */
        private set

    // AnimatorSet for scale animation.
    private val scaleUp: AnimatorSet = AnimatorSet()
    /**
     * Created once and reused by every completion. The end of scaleUp refills it with fresh scale
     * animators and listeners and starts it. cancelCurrentAnimations cancels it directly, since it
     * is not a child of completionAnimationSet.
     */
    internal val scaleDown: AnimatorSet = AnimatorSet()

    // Animator set for current heightChangeAnimation.
    private var heightChangeAnimationSet: AnimatorSet? = null

    // Animator set for completion animation.
    private var completionAnimationSet: AnimatorSet? = null

    // Current state of animation
    private var currentAnimationState: CurrentAnimationState = CurrentAnimationState.NONE

    // Whether the completion callback has already been delivered (or the animation was cancelled)
    internal var hasCompletionAnimationEnded: Boolean = true

    // Represents the height of the wrapped content
    private var cardWrapContentHeight: Int = 0

    // Height when the card is collapsed
    private val collapsedHeight = resources.getDimensionPixelSize(R.dimen.habit_card_collapsed_height).toFloat()

    // Pivot for circular reveal
    private val circularRevealPivotPositionX = resources.getPxFromDp(34F)
    /**
     * These X and Y values are the centre of the background's circular reveal in both directions.
     * They and collapsedHeight read resources, a getter over binding declared below; this works
     * because binding is already set when these initializers run.
     */
    private val circularRevealPivotPositionY = resources.getPxFromDp(32F)

    /**
     * Computed on every access from binding, so these getters always return the binding's current
     * views and context.
     */
    private val context get() = binding.root.context

    private val resources get() = context.resources

    private val habitContentContainer get() = binding.habitContainerCl

    private val rootCardLayout: ViewGroup get() = binding.fl

    /**
     * Read when an animation is built, so it uses the card's size at that moment. For a 360 by 120
     * px card it is max(360, 120) × 1.1 = 396 px. It is the open radius of the background reveal:
     * the start of a collapse and the end of an expand.
     */
    private val revealAnimationRadius get() = max(
        rootCardLayout.width.toFloat(),
        rootCardLayout.height.toFloat()
    ) * FINAL_RADIUS_RATIO

    /**
     * Turns a colour resource id from a CardTheme into a packed colour through the card's context;
     * every theme colour applied in this class passes through here.
     */
    @ColorInt
    private fun getColorInt(@ColorRes color: Int): Int = binding.root.context.getColor(color)

    /**
     * Moves the card to its collapsed look and calls onComplete when done. delay postpones the
     * animation, and animateCompletion adds the check-mark animation after the height change. It
     * animates only when animate is true and the card is not already COLLAPSED; otherwise the
     * final look is applied and onComplete is called straight away. The work may be deferred to a
     * layout or attach callback, so onComplete can run after this method returns.
     */
    fun collapse(
        animate: Boolean,
        fromCardTheme: CardTheme,
        toCardTheme: CardTheme,
        isHabitComplete: Boolean,
        delay: Long? = null,
        animateCompletion: Boolean = false,
        onComplete: (() -> Unit)? = null
    ) {
        val delayValue = delay ?: 0L
        // If the card wrapped content height is 0, wait for the layout change and then expand/collapse
        if (cardWrapContentHeight == 0) {

            // If the root layout of the card is not in layout, wait for it's layout complete and then
            // start the animation.
            if (!rootCardLayout.isLaidOut || rootCardLayout.isLayoutRequested) {
                // A one-shot listener: on the first layout change it measures the laid-out card
                // and then finishes. The animate condition is evaluated inside the callback, so it
                // sees currentCardState as it is at that moment rather than at the call.
                rootCardLayout.addOnLayoutChangeListener(object :
                    View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // Removed first, so later layout changes of the card do not run another
                        // finish.
                        view.removeOnLayoutChangeListener(this)
                        // Retrieve the height of the content when the view is fully expanded
                        cardWrapContentHeight = view.getWrapContentHeight().toInt()
                        finishCollapse(
                            this@CardAnimations,
                            fromCardTheme,
                            toCardTheme,
                            isHabitComplete,
                            animateCompletion,
                            onComplete,
                            delayValue,
                            // Only animate if requested and the card is not already collapsed.
                            animate && currentCardState != CurrentCardState.COLLAPSED
                        )
                    }
                })
            } else {
                // Retrieve the height of the content when the view is fully expanded
                cardWrapContentHeight = rootCardLayout.getWrapContentHeight().toInt()
                finishCollapse(
                    this,
                    fromCardTheme,
                    toCardTheme,
                    isHabitComplete,
                    animateCompletion,
                    onComplete,
                    delayValue,
                    // Only animate if requested and the card is not already collapsed.
                    animate && currentCardState != CurrentCardState.COLLAPSED
                )
            }
        } else {
            // Once the height is known, the finish still waits until the background view is
            // attached, because both circular reveal animators are built on that view.
            if (binding.cardBackgroundIv.isAttachedToWindow) {
                finishCollapse(
                    this,
                    fromCardTheme,
                    toCardTheme,
                    isHabitComplete,
                    animateCompletion,
                    onComplete,
                    delayValue,
                    animate && currentCardState != CurrentCardState.COLLAPSED
                )
            } else {
                // One-shot attach listener: it removes itself on the first attach and then
                // finishes. Because the detach callback does nothing, the listener stays
                // registered through a detach and fires on a later attach.
                binding.cardBackgroundIv
                    .addOnAttachStateChangeListener(object :
                        View.OnAttachStateChangeListener {
                        override fun onViewAttachedToWindow(v: View) {
                            binding.cardBackgroundIv.removeOnAttachStateChangeListener(this)
                            finishCollapse(
                                this@CardAnimations,
                                fromCardTheme,
                                toCardTheme,
                                isHabitComplete,
                                animateCompletion,
                                onComplete,
                                delayValue,
                                animate && currentCardState != CurrentCardState.COLLAPSED
                            )
                        }
                        override fun onViewDetachedFromWindow(v: View) {}
                    })
            }
        }
    }

    /**
     * Mirror of collapse for the expanded look, without a completion animation. It animates only
     * when animate is true and the card is not already EXPANDED; otherwise it shows the expanded
     * look and calls onComplete at once. As in collapse, the work may wait for a layout pass or
     * for the background view to attach, so onComplete can arrive later.
     */
    fun expand(
        animate: Boolean,
        fromCardTheme: CardTheme,
        toCardTheme: CardTheme,
        isHabitComplete: Boolean,
        delay: Long? = null,
        onComplete: (() -> Unit)? = null
    ) {
        val delayValue = delay ?: 0L
        // If the card wrapped content height is 0, wait for the layout change and then expand/collapse
        if (cardWrapContentHeight == 0) {

            // If the root layout of the card is not in layout, wait for it's layout complete and then
            // start the animation.
            if (!rootCardLayout.isLaidOut || rootCardLayout.isLayoutRequested) {
                // Same one-shot layout listener as in collapse. The measured height is cached in
                // cardWrapContentHeight, so later calls skip this step unless the value is still
                // 0.
                rootCardLayout.addOnLayoutChangeListener(object :
                    View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        view.removeOnLayoutChangeListener(this)
                        // Retrieve the height of the content when the view is fully expanded
                        cardWrapContentHeight = view.getWrapContentHeight().toInt()
                        finishExpand(
                            this@CardAnimations,
                            fromCardTheme,
                            toCardTheme,
                            isHabitComplete,
                            onComplete,
                            delayValue,
                            // Only animate if requested and the card is not already expanded.
                            animate && currentCardState != CurrentCardState.EXPANDED
                        )
                    }
                })
            } else {
                // Retrieve the height of the content when the view is fully expanded
                cardWrapContentHeight = rootCardLayout.getWrapContentHeight().toInt()
                finishExpand(
                    this,
                    fromCardTheme,
                    toCardTheme,
                    isHabitComplete,
                    onComplete,
                    delayValue,
                    // Only animate if requested and the card is not already expanded.
                    animate && currentCardState != CurrentCardState.EXPANDED
                )
            }
        } else {
            if (binding.cardBackgroundIv.isAttachedToWindow) {
                finishExpand(
                    this,
                    fromCardTheme,
                    toCardTheme,
                    isHabitComplete,
                    onComplete,
                    delayValue,
                    animate && currentCardState != CurrentCardState.EXPANDED
                )
            } else {
                binding.cardBackgroundIv
                    .addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                        override fun onViewAttachedToWindow(v: View) {
                            // Removed on the first attach, so a later re-attach does not finish a
                            // second time.
                            binding.cardBackgroundIv.removeOnAttachStateChangeListener(this)
                            finishExpand(
                                this@CardAnimations,
                                fromCardTheme,
                                toCardTheme,
                                isHabitComplete,
                                onComplete,
                                delayValue,
                                animate && currentCardState != CurrentCardState.EXPANDED
                            )
                        }
                        override fun onViewDetachedFromWindow(v: View) {}
                    })
            }
        }
    }

    // Finish what is required after the [cardWrapContentHeight] is established when collapsing
    private fun finishCollapse(
        animations: CardAnimations,
        fromCardTheme: CardTheme,
        toCardTheme: CardTheme,
        isHabitComplete: Boolean,
        animateCompletion: Boolean,
        onComplete: (() -> Unit)? = null,
        delay: Long,
        animate: Boolean
    ) {
        // Every caller passes this instance as animations. The target state is set first,
        // whichever branch follows.
        animations.currentCardState = CurrentCardState.COLLAPSED

        if (animate) {
            animations.startCollapseAnimation(fromCardTheme, toCardTheme, isHabitComplete, animateCompletion, onComplete, delay)
        } else {
            // Without animation, onComplete runs right after the final look is set, and no
            // check-mark animation is shown even if animateCompletion was requested.
            animations.showAsCollapsed(toCardTheme, isHabitComplete)
            onComplete?.invoke()
        }
    }

    private fun showAsCollapsed(toCardTheme: CardTheme, isHabitComplete: Boolean) {
        // A running height animation is cancelled first. Its end listener fires during the cancel,
        // and the values set below then override whatever that listener applied.
        if (currentAnimationState != CurrentAnimationState.NONE) {
            cancelCurrentAnimations()
        }

        // Fixed pixel heights for both the card and its content container; collapsedHeight is also
        // the value the collapse animator ends at.
        rootCardLayout.layoutParams.height = collapsedHeight.toInt()
        binding.habitContainerCl.layoutParams.height =
            resources.getDimensionPixelSize(R.dimen.habit_card_content_container_collapsed_height)

        binding.habitContainerCl.requestLayout()
        // The layout params were changed in place, so a new layout pass is required for them to
        // take effect; it is posted, since a request made inside the list's layout is dropped.
        binding.root.postOnAnimation { binding.root.requestLayout() }

        // Both theme steps are applied: first the icon, title and check-mark visibility, then the
        // background tint.
        setPreExpandOrCollapseThemeValues(toCardTheme)
        setPostCollapseThemeValues(toCardTheme)
    }

    private fun cancelCurrentAnimations() {
        // If the height set had started, cancel() runs its cancel listeners and then its end
        // listeners. For a collapse with animateCompletion, that end listener can start a new
        // completion animation, which the next step then cancels, so the height set must go first.
        heightChangeAnimationSet?.cancel()
        completionAnimationSet?.let {
            // Marking the completion as ended before cancelling keeps a later scaleDown end from
            // calling onComplete.
            if (it.isStarted) {
                hasCompletionAnimationEnded = true
            }
            it.cancel()
        }
        scaleDown.let {
            // cancel() on a started set also runs its end listener; the flag set just above makes
            // that listener skip onComplete.
            if (it.isStarted) {
                hasCompletionAnimationEnded = true
            }
            it.cancel()
        }
        // Also set directly, because the sets' cancel listeners run only for sets that had
        // started.
        currentAnimationState = CurrentAnimationState.NONE
    }

    // Finish what is required after the [cardWrapContentHeight] is established when expanding
    private fun finishExpand(
        animations: CardAnimations,
        fromCardTheme: CardTheme,
        toCardTheme: CardTheme,
        isHabitComplete: Boolean,
        onComplete: (() -> Unit)? = null,
        delay: Long,
        animate: Boolean
    ) {
        // Same as finishCollapse: the target state is recorded first, then either the animated
        // path runs or the expanded look is shown with an immediate onComplete.
        animations.currentCardState = CurrentCardState.EXPANDED

        if (animate) {
            animations.startExpandAnimation(fromCardTheme, toCardTheme, isHabitComplete, onComplete, delay)
        } else {
            animations.showAsExpanded(toCardTheme)
            onComplete?.invoke()
        }
    }

    private fun showAsExpanded(toCardTheme: CardTheme) {
        if (currentAnimationState != CurrentAnimationState.NONE) {
            cancelCurrentAnimations()
        }
        // WRAP_CONTENT lets the card and its content take their natural height, replacing any
        // fixed height left by an earlier collapse.
        rootCardLayout.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        binding.habitContainerCl.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT

        binding.habitContainerCl.requestLayout()
        binding.root.requestLayout()

        // Applies the background tint as well as the icon, title and check-mark visibility of the
        // target theme.
        setPreExpandThemeValues(toCardTheme)
    }

    private fun startCollapseAnimation(
        fromCardTheme: CardTheme,
        toCardTheme: CardTheme,
        isHabitComplete: Boolean,
        animateCompletion: Boolean,
        onComplete: (() -> Unit)? = null,
        delay: Long,
    ) {
        // Local copy, so both checks below test the same value.
        val currentAnimationState = currentAnimationState

        // A collapse that is already running is left alone, and this call's onComplete is never
        // delivered. A running expansion is cancelled first, so its listeners stop changing state.
        if (currentAnimationState == CurrentAnimationState.COLLAPSING) {
            return
        } else if (currentAnimationState == CurrentAnimationState.EXPANDING) {
            cancelCurrentAnimations()
        }

        // Three listeners share the work. The first marks COLLAPSING, applies the icon, title and
        // check-mark visibility of the target theme and, when a completion is requested, clears
        // hasCompletionAnimationEnded. The second finishes the collapse, and the third resets the
        // state on cancel.
        heightChangeAnimationSet = AnimatorSet().apply {
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {}

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationStart(animation: Animator) {
                    this@CardAnimations.currentAnimationState = CurrentAnimationState.COLLAPSING
                    setPreExpandOrCollapseThemeValues(toCardTheme)
                    if (animateCompletion) hasCompletionAnimationEnded = false
                }
            })
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {}

                override fun onAnimationStart(animation: Animator) {}

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    // The background tint switches only when the height change ends.
                    setPostCollapseThemeValues(toCardTheme)
                    this@CardAnimations.currentAnimationState = CurrentAnimationState.NONE
                    // With animateCompletion, onComplete is handed to the check-mark animation and
                    // delivered when scaleDown ends; otherwise it runs here.
                    if (animateCompletion) {
                        // Sanity check to ensure check image view is attached to window
                        if (binding.checkedIv.isAttachedToWindow)
                            animateHabitCompletion(binding, onComplete)
                    } else onComplete?.invoke()
                }
            })
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {}

                override fun onAnimationStart(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {}

                override fun onAnimationCancel(animation: Animator) {
                    this@CardAnimations.currentAnimationState = CurrentAnimationState.NONE
                }
            })
        }

        val cardBackgroundIv = binding.cardBackgroundIv
        // The background reveal shrinks from the open radius to 0 over 400 ms. It is not part of
        // heightChangeAnimationSet, so it runs on its own timing and starts 10 ms after the height
        // change.
        val circularRevealAnimator = cardBackgroundIv.createCircularRevealAnimator(
            circularRevealPivotPositionX,
            circularRevealPivotPositionY,
            revealAnimationRadius,
            COLLAPSED_BACKGROUND_RADIUS
        ).apply {
            duration = CIRCULAR_REVEAL_DURATION
        }

        // The height goes from the cached wrap-content height to collapsedHeight, for example from
        // 480 px to 200 px; filterNotNull drops the animator if the factory returns none.
        val animators = mutableListOf(
            rootCardLayout.createHeightChangeAnimator(
                cardWrapContentHeight.toFloat(),
                collapsedHeight
            ),
        )

        // The delay applies to the whole set, and the value 400 passed to setDuration gives the
        // height change the same length as the reveal.
        heightChangeAnimationSet?.startDelay = delay
        heightChangeAnimationSet?.playTogether(animators.filterNotNull().setDuration(400))
        heightChangeAnimationSet?.start()

        circularRevealAnimator.startDelay = delay + CIRCULAR_REVEAL_COLLAPSE_DELAY
        circularRevealAnimator.start()
    }

    /**
     * Functions that should be called everytime the card is collapsed
     */
    private fun setPostCollapseThemeValues(toCardTheme: CardTheme) {
        setCardBackgroundColor(getColorInt(toCardTheme.backgroundColor))
    }

    private fun setCardBackgroundColor(@ColorInt color: Int) {
        binding.cardBackgroundIv.background = AppCompatResources.getDrawable(
            binding.root.context, R.drawable.habit_background_white
        )?.mutate()?.apply {
            setTint(color)
        }
    }

    private fun startExpandAnimation(
        fromCardTheme: CardTheme,
        toCardTheme: CardTheme,
        isHabitComplete: Boolean,
        onComplete: (() -> Unit)? = null,
        delay: Long,
    ) {
        val currentAnimationState = currentAnimationState

        // Mirror of the collapse check: an expansion that is already running is kept and this
        // call's onComplete is not delivered, while a running collapse is cancelled.
        if (currentAnimationState == CurrentAnimationState.EXPANDING) {
            return
        } else if (currentAnimationState == CurrentAnimationState.COLLAPSING) {
            cancelCurrentAnimations()
        }

        // Same three listener roles as the collapse set. The start listener applies the full
        // target theme, background tint included, so the reveal shows the new colour while it
        // opens.
        heightChangeAnimationSet = AnimatorSet().apply {
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {}

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationStart(animation: Animator) {
                    this@CardAnimations.currentAnimationState = CurrentAnimationState.EXPANDING
                    setPreExpandThemeValues(toCardTheme)
                }
            })
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {}

                override fun onAnimationStart(animation: Animator) {}

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    this@CardAnimations.currentAnimationState = CurrentAnimationState.NONE
                    onComplete?.invoke()
                }
            })
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {}

                override fun onAnimationStart(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {}

                override fun onAnimationCancel(animation: Animator) {
                    this@CardAnimations.currentAnimationState = CurrentAnimationState.NONE
                }
            })
        }

        // The content container is set back to WRAP_CONTENT and the card is measured again before
        // animating. Content that changed since the last measure then gives the right target
        // height, and the cached value is replaced.
        val layoutParams = habitContentContainer.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        habitContentContainer.layoutParams = layoutParams
        habitContentContainer.requestLayout()
        binding.root.requestLayout()
        cardWrapContentHeight = rootCardLayout.getWrapContentHeight().toInt()

        val cardBackgroundIv = binding.cardBackgroundIv
        // Here the reveal is part of the set, so it shares the set's delay, duration and
        // cancellation. It opens from 0 to revealAnimationRadius while the height grows from
        // collapsedHeight.
        val animators = mutableListOf(
            rootCardLayout.createHeightChangeAnimator(
                collapsedHeight,
                cardWrapContentHeight.toFloat()
            ),
            cardBackgroundIv.createCircularRevealAnimator(
                circularRevealPivotPositionX,
                circularRevealPivotPositionY,
                COLLAPSED_BACKGROUND_RADIUS,
                revealAnimationRadius,
            )
        )

        heightChangeAnimationSet?.startDelay = delay
        heightChangeAnimationSet?.playTogether(animators.filterNotNull().setDuration(400))
        heightChangeAnimationSet?.start()
    }

    /**
     * Used when expanding or when snapping to the expanded look: the background tint is applied
     * first, then the other theme values.
     */
    private fun setPreExpandThemeValues(toCardTheme: CardTheme) {
        setCardBackgroundColor(getColorInt(toCardTheme.backgroundColor))
        setPreExpandOrCollapseThemeValues(toCardTheme)
    }

    /**
     * Sets the theme's icon and tints both the title and the icon with titleTextColor.
     */
    private fun setPreExpandOrCollapseThemeValues(toCardTheme: CardTheme) {
        binding.habitIconIv.setImageResource(toCardTheme.icon)
        binding.habitTitleTv.setTextColor(getColorInt(toCardTheme.titleTextColor))
        binding.habitIconIv.imageTintList = ColorStateList.valueOf(getColorInt(toCardTheme.titleTextColor))
        // A theme with a completedCheckboxColor shows the check mark in place of the duration
        // text. INVISIBLE keeps the hidden view's space, so the row does not shift.
        toCardTheme.completedCheckboxColor?.let {
            binding.checkedIv.visibility = View.VISIBLE
            binding.habitDurationTv.visibility = View.INVISIBLE
        } ?: run {
            binding.checkedIv.visibility = View.INVISIBLE
            binding.habitDurationTv.visibility = View.VISIBLE
        }
    }

    /**
     * Plays the check-mark animation after a collapse and hands onComplete to scaleDown's end
     * listener. It reads the check mark's current width and height, so it expects a laid-out view;
     * the collapse end listener calls it only when checkedIv is attached.
     */
    private fun animateHabitCompletion(binding: ItemHabitCardBinding, onComplete: (() -> Unit)? = null) {
        val checkedIv = binding.checkedIv
        val habitDurationTv = binding.habitDurationTv

        val checkMarkWidth = checkedIv.width
        val checkMarkHeight = checkedIv.height

        // Center of the circular ripple
        val centerX = checkMarkWidth / 2
        val centerY = checkMarkHeight / 2

        // The distance from the centre to a corner, so the ripple covers the whole view. For a 48
        // by 48 px check mark, the centre is (24, 24) and the radius is about 33.9 px.
        val finalRadius = hypot(centerX.toDouble(), centerY.toDouble()).toFloat()


        // A new set for each completion; cancelCurrentAnimations reaches only the latest one
        // through this field.
        completionAnimationSet = AnimatorSet()

        val completionCircularRippleAnimator = ViewAnimationUtils.createCircularReveal(
            checkedIv,
            centerX,
            centerY,
            0F,
            finalRadius,
        )

        // Both scale animators give only an end value, so each starts from the check mark's
        // current scale.
        val scaleXAnimator = ObjectAnimator.ofFloat(
            checkedIv,
            PROPERTY_SCALE_X,
            CHECK_MARK_RESIZE_RATIO,
        )

        val scaleYAnimator = ObjectAnimator.ofFloat(
            checkedIv,
            PROPERTY_SCALE_Y,
            CHECK_MARK_RESIZE_RATIO,
        )

        // Timeline after start: 200 ms delay, then the ripple for 180 ms. The scale-up to 1.2 runs
        // from 380 to 560 ms, then scaleDown returns the scale to 1.0 over 180 ms.
        // scaleUp and scaleDown are reused by each completion, so the listeners of an earlier one
        // (with its onComplete) are dropped before this one's are added.
        scaleUp.apply {
            removeAllListeners()
            startDelay = RESIZE_CHECK_MARK_ANIMATION_DURATION
            playTogether(listOf(scaleXAnimator, scaleYAnimator).setDuration(RESIZE_CHECK_MARK_ANIMATION_DURATION))
            addListener(object : Animator.AnimatorListener {
                // GONE, unlike the INVISIBLE used by the theme step, also gives up the duration
                // text's space in the layout.
                override fun onAnimationStart(animation: Animator) {
                    habitDurationTv.visibility = View.GONE
                    checkedIv.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animator) {}

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}
            })
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    // scaleDown is refilled at the end of each scale-up, so it targets the current
                    // view and captures this completion's onComplete.
                    val backScaleXAnimator = ObjectAnimator.ofFloat(
                        checkedIv,
                        PROPERTY_SCALE_X,
                        COMPLETE_HABIT_VIEWS_ALPHA,
                    )

                    val backScaleYAnimator = ObjectAnimator.ofFloat(
                        checkedIv,
                        PROPERTY_SCALE_Y,
                        COMPLETE_HABIT_VIEWS_ALPHA,
                    )

                    scaleDown.apply {
                        removeAllListeners()
                        playTogether(listOf(backScaleXAnimator, backScaleYAnimator).setDuration(RESIZE_CHECK_MARK_ANIMATION_DURATION))
                        addListener(object : Animator.AnimatorListener {
                            override fun onAnimationStart(animation: Animator) {}

                            override fun onAnimationEnd(animation: Animator) {
                                // onComplete runs at most once per completion, and not at all
                                // after a cancel, because cancelCurrentAnimations sets the flag
                                // before cancelling.
                                if (!hasCompletionAnimationEnded) {
                                    onComplete?.invoke()
                                    hasCompletionAnimationEnded = true
                                }
                            }

                            override fun onAnimationCancel(animation: Animator) {}

                            override fun onAnimationRepeat(animation: Animator) {}
                        })
                    }
                    scaleDown.start()
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}
            })
        }

        // setDuration on the list also applies to scaleUp, which is itself an AnimatorSet and so
        // passes the duration to its two scale animators.
        completionAnimationSet?.apply {
            startDelay = MARK_AS_COMPLETE_DELAY
            playTogether(listOf(completionCircularRippleAnimator, scaleUp).setDuration(RESIZE_CHECK_MARK_ANIMATION_DURATION))
        }
        completionAnimationSet?.start()
    }

    private fun createImageViewTintChangeAnimator(
        fromCardTheme: CardTheme,
        toCardTheme: CardTheme,
        view: ImageView,
        getColor: (CardTheme) -> Int?
    ) = getColor(fromCardTheme)?.let { fromColor ->
        getColor(toCardTheme)?.let { toColor ->
            view.createTintChangeAnimator(fromColor, toColor)
        }
    }

    private fun createTextViewColorAnimator(
        fromCardTheme: CardTheme,
        toCardTheme: CardTheme,
        view: TextView,
        getColor: (CardTheme) -> Int?
    ) = getColor(fromCardTheme)?.let { fromColor ->
        getColor(toCardTheme)?.let { toColor ->
            view.createColorChangeAnimator(fromColor, toColor)
        }
    }

    /**
     * Durations and delays are in milliseconds. CHECK_MARK_RESIZE_RATIO is the peak check-mark
     * scale, and COMPLETE_HABIT_VIEWS_ALPHA is the scale it returns to.
     * COLLAPSED_BACKGROUND_RADIUS is the closed reveal radius.
     */
    companion object {
        private const val PROPERTY_SCALE_X = "scaleX"
        private const val PROPERTY_SCALE_Y = "scaleY"
        private const val CHECK_MARK_RESIZE_RATIO = 1.2f
        private const val COMPLETE_HABIT_VIEWS_ALPHA = 1.0f
        private const val INCOMPLETE_HABIT_VIEWS_ALPHA = 0.5f
        private const val CIRCULAR_REVEAL_DURATION = 400L
        private const val MARK_AS_COMPLETE_DELAY = 200L
        private const val RESIZE_CHECK_MARK_ANIMATION_DURATION = 180L
        private const val FINAL_RADIUS_RATIO = 1.1F
        private const val ANIMATION_START_POSITION_X = 34F
        private const val ANIMATION_START_POSITION_Y = 32F
        private const val COLLAPSED_BACKGROUND_RADIUS = 0F
        /**
         * Extra delay of the collapse reveal, counted on top of the delay passed to collapse.
         */
        private const val CIRCULAR_REVEAL_COLLAPSE_DELAY = 10L
    }
}
