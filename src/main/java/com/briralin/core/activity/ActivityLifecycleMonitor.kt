package com.briralin.core.activity

import android.app.Application
import kotlinx.coroutines.flow.StateFlow

/**
 * Activity lifecycle callbacks that expose, as a [StateFlow], whether an activity
 * of the app is currently in the foreground.
 */
interface ActivityLifecycleMonitor : Application.ActivityLifecycleCallbacks {
    /**
     * As a StateFlow it always holds a current value and emits only when that value changes.
     */
    fun isBriralinActivityInForeground(): StateFlow<Boolean>
}
