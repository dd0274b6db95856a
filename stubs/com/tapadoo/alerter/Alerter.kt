// Stand-in for Alerter (com.tapadoo.android:alerter, not served here): a banner with the app's
// layout that slides in at the top of the activity's (or dialog's) window, hides itself after
// three seconds, or on a tap when it is dismissable. A new alert replaces the one showing.
package com.tapadoo.alerter

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout

class Alerter private constructor(private val window: Window?, context: Context, layoutId: Int) {

    @SuppressLint("ViewConstructor")
    private val alert = FrameLayout(context)

    /** The app's layout inside the banner. */
    val layoutContainer: View? = LayoutInflater.from(context).inflate(layoutId, alert, false)

    private var dismissable = true

    init {
        alert.addView(layoutContainer)
    }

    fun setBackgroundColorRes(colorRes: Int) = apply {
        alert.setBackgroundColor(alert.context.getColor(colorRes))
    }

    fun setDismissable(dismissable: Boolean) = apply { this.dismissable = dismissable }

    fun show(): Alerter {
        val root = window?.decorView as? ViewGroup ?: return this
        current?.hide()
        current = this
        root.addView(alert, FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP))
        if (dismissable) alert.setOnClickListener { hide() }
        alert.post {
            alert.translationY = -alert.height.toFloat()
            alert.animate().translationY(0f).setDuration(ANIMATION_MS).start()
        }
        alert.postDelayed({ hide() }, DURATION_MS)
        return this
    }

    fun hide() {
        if (current === this) current = null
        (alert.parent as? ViewGroup)?.removeView(alert)
    }

    companion object {
        private const val DURATION_MS = 3_000L
        private const val ANIMATION_MS = 300L
        private var current: Alerter? = null

        @JvmStatic
        fun create(activity: Activity, layoutId: Int) = Alerter(activity.window, activity, layoutId)

        @JvmStatic
        fun create(dialog: Dialog, layoutId: Int) = Alerter(dialog.window, dialog.context, layoutId)
    }
}
