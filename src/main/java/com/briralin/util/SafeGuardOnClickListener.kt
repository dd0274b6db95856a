/*
 * A click listener that ignores any click arriving within defaultInterval milliseconds of the last
 * accepted click. Accepted clicks are passed to the callback.
 */
package com.briralin.util

import android.os.SystemClock
import android.view.View

class SafeGuardOnClickListener(
    private var defaultInterval: Int = 1000,
    private val onSafeGuardCLick: (v: View) -> Unit,
) : View.OnClickListener {
    private var lastTimeClicked: Long = 0
    override fun onClick(view: View) {
        // elapsedRealtime is a monotonic clock in milliseconds, so changing the wall clock cannot
        // unblock or block clicks.
        if (SystemClock.elapsedRealtime() - lastTimeClicked < defaultInterval) {
            return
        }
        lastTimeClicked = SystemClock.elapsedRealtime()
        onSafeGuardCLick(view)
    }
}
