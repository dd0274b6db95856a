/*
 * Watches global layout passes of an activity's content view and reports whether the soft keyboard
 * looks open, by comparing the visible window frame with the root view's height. The listener is
 * added by register and removed by unregister, or removed on the first CLOSED result when
 * shouldUnregisterWhenClosed is set. keyboardStatus ties this lifecycle to a Flow's collection.
 */
package com.briralin.core_ui.common_ui.util

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class KeyboardVisibilityManager(
    activity: Activity,
    shouldUnregisterWhenClosed: Boolean = false,
    keyboardStatusChanged: (KeyboardStatus) -> Unit
) {

    companion object {
        private const val KEYBOARD_SCREEN_RATION = 0.15
    }

    private val rootView = activity.requireViewById<View>(android.R.id.content)

    /**
     * Runs on every layout pass, so the callback can receive the same status many times in a row.
     */
    private val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        when (isKeyboardOpened()) {
            true -> keyboardStatusChanged(KeyboardStatus.OPEN)
            else -> {
                keyboardStatusChanged(KeyboardStatus.CLOSED)
                if (shouldUnregisterWhenClosed) {
                    unregister()
                }
            }
        }
    }

    fun isKeyboardOpened(): Boolean {
        val rect = Rect()
        rootView.getWindowVisibleDisplayFrame(rect)
        val screenHeight = rootView.rootView.height
        // Reports open when more than 15% of the height lies below the visible frame: with a
        // height of 2000 and rect.bottom of 1200, 800 > 300 gives true; with rect.bottom of 1900,
        // 100 > 300 is false.
        return screenHeight - rect.bottom > screenHeight * KEYBOARD_SCREEN_RATION
    }

    fun register() {
        rootView.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
    }

    fun unregister() {
        rootView.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
    }
}

fun keyboardStatus(activity: Activity): Flow<KeyboardStatus> = callbackFlow {
    val manager = KeyboardVisibilityManager(activity) { trySend(it) }
    manager.register()
    // Removes the listener when the collector cancels or the channel closes.
    awaitClose { manager.unregister() }
}
