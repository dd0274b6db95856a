package com.briralin.app

import android.view.View
import android.view.ViewTreeObserver

/** OnGlobalLayoutListener that completes [BriralinActivity.viewLaidOutJob] on the first
 * global layout of [view] and then unregisters itself. */
internal class ViewLaidOutListener(
    private val view: View,
    private val activity: BriralinActivity,
) : ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Only the first global layout reaches the job, because the listener removes itself right
     * after completing it.
     */
    override fun onGlobalLayout() {
        activity.viewLaidOutJob.complete()
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
