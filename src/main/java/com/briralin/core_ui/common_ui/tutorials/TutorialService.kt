/*
 * Builds FancyShowCase tutorial overlays and records, per user, which tutorial types have been
 * seen. getTutorial checks shouldShowTutorial first, and setDefaultSettings adds a dismiss
 * listener that calls markAsSeen, so such a tutorial keeps being offered until it is dismissed
 * while the lifecycle is resumed. The overlay variants skip the seen check and rely on listeners
 * the caller passes in. Views added with addTutorialToQueue collect in one shared queue, which
 * showTutorialQueue shows and cancelTutorialQueue cancels.
 */
package com.briralin.core_ui.common_ui.tutorials

import android.app.Activity
import android.view.View
import android.view.animation.AnimationUtils
import androidx.annotation.LayoutRes
import androidx.lifecycle.Lifecycle
import com.briralin.core_ui.R
import com.briralin.util.accessor.UserAccessor
import com.briralin.util.extension.color
import com.briralin.util.extension.isResumed
import com.briralin.util.manager.UserSelectionManager
import me.toptas.fancyshowcase.FancyShowCaseQueue
import me.toptas.fancyshowcase.FancyShowCaseView
import me.toptas.fancyshowcase.FocusShape
import me.toptas.fancyshowcase.listener.DismissListener
import me.toptas.fancyshowcase.listener.OnCompleteListener
import me.toptas.fancyshowcase.listener.OnViewInflateListener

class TutorialService(
    private val userAccessor: UserAccessor,
    private val userSelectionManager: UserSelectionManager
) {
    companion object {
        /**
         * Passed to focusCircleRadiusFactor only when getTutorial's focus shape is CIRCLE.
         */
        const val CIRCLE_RADIUS_FACTOR = 0.71
    }

    /**
     * Every addTutorialToQueue call adds to this one queue, and showTutorialQueue and
     * cancelTutorialQueue act on it.
     */
    private val tutorialQueue = FancyShowCaseQueue()

    /**
     * Applies the opaque look, the inset handling and the seen-tracking dismiss handling used by
     * getTutorial, then returns the same builder for chaining.
     */
    private fun FancyShowCaseView.Builder.setDefaultSettings(
        activity: Activity,
        lifecycle: Lifecycle,
        @LayoutRes customView: Int,
        tutorialType: String,
        onInflate: (() -> Unit)?,
        onDismiss: (() -> Unit)?
    ): FancyShowCaseView.Builder {
        setDefaultView(activity, false)
        fitSystemWindows(true)
        // TutorialViewInflateListener adds status and navigation bar margins to the inflated view
        // before it calls onInflate.
        this.customView(customView, TutorialViewInflateListener(onInflate))
        dismissListener(object : DismissListener {
            override fun onDismiss(id: String?) {
                // A dismissal while the lifecycle is not resumed neither marks the type as seen
                // nor calls onDismiss, so the tutorial is offered again later; a skip never marks
                // it.
                if (lifecycle.isResumed) {
                    markAsSeen(tutorialType)
                    onDismiss?.invoke()
                }
            }

            override fun onSkipped(id: String?) = Unit
        })

        return this
    }

    /**
     * isTransparent picks a transparent background instead of the tutorial background colour, and
     * the focus animation is disabled in both cases.
     */
    private fun FancyShowCaseView.Builder.setDefaultView(
        activity: Activity,
        isTransparent: Boolean,
    ): FancyShowCaseView.Builder {
        val enterAnim = AnimationUtils.loadAnimation(activity, R.anim.nav_enter_anim)
        val exitAnim = AnimationUtils.loadAnimation(activity, R.anim.nav_exit_anim)
        this
            .enterAnimation(enterAnim)
            .exitAnimation(exitAnim)
            .backgroundColor(
                if (isTransparent) {
                    activity.color(R.color.transparent)
                } else {
                    activity.color(R.color.tutorial_color_background)
                },
            )
            .disableFocusAnimation()

        return this
    }

    fun addTutorialToQueue(fancyShowCaseView: FancyShowCaseView): FancyShowCaseQueue {
        return tutorialQueue.add(fancyShowCaseView)
    }

    fun cancelTutorialQueue(hideCurrent: Boolean = true) {
        tutorialQueue.cancel(hideCurrent)
    }

    /**
     * Returns null when the type was already seen or there is no user; otherwise returns a built
     * view that has not been shown yet.
     */
    fun getTutorial(
        activity: Activity,
        lifecycle: Lifecycle,
        @LayoutRes customView: Int,
        tutorialType: String,
        focusArea: FocusArea = RectangleFocusArea(),
        focusView: View? = null,
        onInflate: (() -> Unit)? = null,
        onDismiss: (() -> Unit)? = null,
    ): FancyShowCaseView? {
        if (!shouldShowTutorial(tutorialType)) return null

        val builder = FancyShowCaseView
            .Builder(activity)
            .setDefaultSettings(
                activity,
                lifecycle,
                customView,
                tutorialType,
                onInflate,
                onDismiss
            )
            .focusShape(focusArea.shape)

        // Only circular focus gets the radius factor; other shapes leave it unset.
        if (focusArea.shape == FocusShape.CIRCLE) {
            builder.focusCircleRadiusFactor(CIRCLE_RADIUS_FACTOR)
        }

        // Without a focusView the builder gets no focus target.
        focusView?.let { builder.focusOn(it) }

        return builder.build()
    }

    /**
     * Returns a tutorial focused on the given [FocusArea], shown regardless of whether it was
     * already seen.
     */
    fun getTutorialWithListenerOverlay(
        activity: Activity,
        @LayoutRes layoutRes: Int,
        focusArea: FocusArea = RectangleFocusArea(),
        dismissListener: DismissListener? = null,
        viewInflateListener: OnViewInflateListener? = TutorialViewInflateListener(),
    ): FancyShowCaseView {
        // The focus position comes from the area's own coordinates, not from a view, and this
        // method never checks or records whether the tutorial was seen.
        val builder = FancyShowCaseView.Builder(activity)

        when (focusArea) {
            is CircleFocusArea ->
                builder.focusCircleAtPosition(focusArea.x, focusArea.y, focusArea.radius)
            is RectangleFocusArea ->
                builder.focusRectAtPosition(focusArea.x, focusArea.y, focusArea.width, focusArea.height)
        }

        // A null listener leaves the builder without one.
        if (dismissListener != null) {
            builder.dismissListener(dismissListener)
        }

        val mainFancyShowCaseView = builder
            .setDefaultView(
                activity,
                false,
            )
            .customView(layoutRes, viewInflateListener)
            .focusShape(focusArea.shape)
            .build()

        return mainFancyShowCaseView
    }

    fun markAsSeen(tutorialType: String) {
        // requireNotNull throws when there is no user, whereas shouldShowTutorial returns false in
        // that case.
        val userId = requireNotNull(userAccessor.user).userId

        userSelectionManager.setHasUserSeenTutorial(userId, tutorialType)
    }

    fun shouldShowTutorial(tutorialType: String): Boolean {
        // With no user the answer is false, so getTutorial returns null.
        val userId = userAccessor.user?.userId ?: return false

        return !userSelectionManager.getHasUserSeenTutorial(userId, tutorialType)
    }

    /**
     * Shows a transparent tutorial whose next and previous views hide it and forward the click
     * to [reflectionAudioTutorialListener].
     */
    fun showReflectionTransparentTutorialWithListener(
        activity: Activity,
        @LayoutRes customView: Int,
        nextViewId: Int,
        prevViewId: Int,
        dismissListener: DismissListener,
        reflectionAudioTutorialListener: ReflectionAudioTutorialListener? = null,
    ) {
        // Kept in a var so that the click listeners, which are created before the view is built,
        // can hide the view once it is assigned below.
        var showCaseView: FancyShowCaseView? = null

        // Without a reflectionAudioTutorialListener this is null, so the custom view gets no
        // inflate listener and no next or previous handlers.
        val onViewInflateListener =
            reflectionAudioTutorialListener?.let { listener ->
                ReflectionAudioTutorialViewInflateListener(
                    nextViewId,
                    prevViewId,
                    View.OnClickListener {
                        // Each button asks the overlay to hide before it forwards the click.
                        showCaseView?.hide()
                        listener.onNext()
                    },
                    View.OnClickListener {
                        showCaseView?.hide()
                        listener.onPrev()
                    }
                )
            }

        val builder = FancyShowCaseView.Builder(activity)
        val tutorial = builder
            .setDefaultView(
                activity,
                true,
            )
            .dismissListener(dismissListener)
            .customView(customView, onViewInflateListener)
            .build()

        // Assigned before show, so the click listeners already hold the view by the time it can be
        // seen.
        showCaseView = tutorial
        tutorial.show()
    }

    /**
     * Each call sets the complete listener before showing, so onComplete belongs to this run of
     * the shared queue.
     */
    fun showTutorialQueue(onComplete: (() -> Unit)? = null): FancyShowCaseQueue =
        tutorialQueue.apply {
            setCompleteListener(object : OnCompleteListener {
                override fun onComplete() {
                    onComplete?.invoke()
                }
            })
            show()
        }
}
