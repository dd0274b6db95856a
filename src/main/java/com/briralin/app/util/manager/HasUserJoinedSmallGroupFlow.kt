/*
 * Turns the session preference for whether the user joined a small group into a Flow of Booleans.
 * Collecting registers a change listener and emits the current value, with null read as false. It
 * re-emits on each change to that key until collection stops, and then the listener is removed.
 */
package com.briralin.app.util.manager

import android.content.SharedPreferences
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.Flow

internal fun InternalStorageManager.observeHasUserJoinedSmallGroup(): Flow<Boolean> = callbackFlow {
    val listener =
        SharedPreferences.OnSharedPreferenceChangeListener { prefs, key ->
            handlePrefChanged(
                scope = this,
                internalStorageManager = this@observeHasUserJoinedSmallGroup,
                prefs = prefs,
                key = key
            )
        }

    // The listener is registered before the initial read, so a change made just after that read
    // still gets emitted.
    registerOnSessionPrefChangeListener(listener)

    val hasUserJoinedSmallGroup = this@observeHasUserJoinedSmallGroup.hasUserJoinedSmallGroup

    send(hasUserJoinedSmallGroup ?: false)

    awaitClose { unregisterListener(this@observeHasUserJoinedSmallGroup, listener) }
}

private fun handlePrefChanged(
    scope: ProducerScope<Boolean>,
    internalStorageManager: InternalStorageManager,
    prefs: SharedPreferences,
    key: String?,
) {
    when (key) {
        "hasUserJoinedSmallGroup" -> {
            // trySend is used because the listener callback cannot suspend, so send is unavailable
            // here.
            scope.trySend(internalStorageManager.hasUserJoinedSmallGroup ?: false)
        }
    }
}

private fun unregisterListener(
    internalStorageManager: InternalStorageManager,
    listener: SharedPreferences.OnSharedPreferenceChangeListener,
) {
    internalStorageManager.unregisterOnSessionPrefChangeListener(listener)
}
