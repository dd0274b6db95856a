package com.briralin.core_ui.common_ui.util

import android.app.Activity
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Emits the keyboard status for the activity until the collector cancels, then unregisters the
 * manager.
 */
fun keyboardStatus(activity: Activity): Flow<KeyboardStatus> = callbackFlow {
    // trySend is used because the callback cannot suspend.
    val manager = KeyboardVisibilityManager(activity) { trySend(it) }
    manager.register()
    awaitClose { manager.unregister() }
}
