/*
 * Turns Android activity lifecycle callbacks into a boolean StateFlow that tells whether a
 * BriralinActivity is in the foreground. Created, started and resumed set it true. Stopped and
 * destroyed set it false. Paused and save-state callbacks leave it unchanged. Callers collect the
 * read-only flow returned by isBriralinActivityInForeground().
 */
package com.briralin.app

import android.app.Activity
import android.os.Bundle
import com.briralin.core.activity.ActivityLifecycleMonitor
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ActivityLifecycleMonitorImpl : ActivityLifecycleMonitor {
    /**
     * Stays false until the first BriralinActivity callback arrives.
     */
    private val _isBriralinActivityInForeground = MutableStateFlow(false)
    /**
     * Read-only view given to collectors, so only the lifecycle callbacks below can change the
     * value.
     */
    private val isBriralinActivityInForeground = _isBriralinActivityInForeground.asStateFlow()

    private fun updateIsInForeground(activity: Activity, isInForeground: Boolean) {
        // Other activities never touch the flag. With several BriralinActivity instances, the
        // latest callback wins.
        if (activity is BriralinActivity) _isBriralinActivityInForeground.value = isInForeground
    }

    override fun isBriralinActivityInForeground(): StateFlow<Boolean> =
        isBriralinActivityInForeground

    override fun onActivityCreated(activity: Activity, instanceState: Bundle?) {
        updateIsInForeground(activity, true)
    }

    override fun onActivityStarted(activity: Activity) {
        updateIsInForeground(activity, true)
    }

    override fun onActivityResumed(activity: Activity) {
        updateIsInForeground(activity, true)
    }

    /**
     * Pausing leaves the flag as it was, so an activity that is paused but not yet stopped still
     * counts as in the foreground.
     */
    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityStopped(activity: Activity) {
        updateIsInForeground(activity, false)
    }

    override fun onActivitySaveInstanceState(activity: Activity, instanceState: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {
        updateIsInForeground(activity, false)
    }

}
