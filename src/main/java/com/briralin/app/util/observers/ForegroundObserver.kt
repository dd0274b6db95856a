/*
 * Turns lifecycle start and stop events into one boolean callback: onStart reports true and onStop
 * reports false, while the other overrides only call the default implementations and report
 * nothing.
 */
package com.briralin.app.util.observers

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

internal class ForegroundObserver(private val onForeground: (Boolean) -> Unit) : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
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
        onForeground(true)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        // Stop comes after start in each cycle, so the callback's last value is false only while
        // the owner is stopped.
        onForeground(false)
    }
}
