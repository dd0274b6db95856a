/*
 * Registers itself on a given lifecycle owner and also places a ForegroundObserver on the process
 * lifecycle, so isInForeground follows whether the whole app process is started. Instances are
 * built only through observe, and registering both observers happens inside init. The
 * process-level observer is removed when the owner reaches onDestroy.
 */
package com.briralin.app.util.observers

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.briralin.core.analytics.interactor.AppAnalyticsInteractor
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ScreenViewObserver private constructor(
    lifecycleOwner: LifecycleOwner,
    private val screenName: String
) : DefaultLifecycleObserver, KoinComponent {

    private val appAnalyticsInteractor: AppAnalyticsInteractor by inject()

    /**
     * Starts as true and is overwritten only by the process observer's start and stop callbacks.
     */
    private var isInForeground: Boolean = true

    private val foregroundObserver = ForegroundObserver { isInForeground = it }

    companion object {
        /**
         * Callers may ignore the returned instance, because construction alone registers it with
         * both lifecycles.
         */
        fun observe(lifecycleOwner: LifecycleOwner, screenName: String) =
            ScreenViewObserver(lifecycleOwner, screenName)
    }

    init {
        // addObserver replays the events up to the owner's current state, so catch-up callbacks
        // can arrive during construction.
        lifecycleOwner.lifecycle.addObserver(this)
        // Tracks whether the whole app process is in the foreground
        ProcessLifecycleOwner.get().lifecycle.addObserver(foregroundObserver)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // The process lifecycle lasts as long as the process, so without this removal it would
        // keep the lambda, and through it this instance, reachable.
        ProcessLifecycleOwner.get().lifecycle.removeObserver(foregroundObserver)
        super.onDestroy(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }
}
