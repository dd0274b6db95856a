/*
 * Exposes the stored media playback speed for the current user as a Flow of Floats, watching app
 * preferences rather than session preferences. Collecting emits the current speed once, then again
 * whenever the per-user key changes, until collection stops.
 */
package com.briralin.app.util.manager

import android.content.SharedPreferences
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.Flow

internal fun InternalStorageManager.observeMediaPlaybackSpeed(): Flow<Float> = callbackFlow {
    val listener =
        SharedPreferences.OnSharedPreferenceChangeListener { prefs, key ->
            handlePrefChanged(
                internalStorageManager = this@observeMediaPlaybackSpeed,
                scope = this,
                prefs = prefs,
                key = key
            )
        }

    registerOnAppPrefChangeListener(listener)

    // With no user, the fallback id is used, so the speed is read under that id's key.
    val userId = user?.userId ?: "sample_onboarding_user"

    send(getPlaybackSpeed(userId))

    awaitClose { unregisterListener(this@observeMediaPlaybackSpeed, listener) }
}

private fun handlePrefChanged(
    internalStorageManager: InternalStorageManager,
    scope: ProducerScope<Float>,
    prefs: SharedPreferences,
    key: String?,
) {
    // The user id is read again on every change, so the watched key follows the current user; for
    // example, userId "abc" matches "abckeyPlaybackSpeedProgress".
    val userId = internalStorageManager.user?.userId ?: "sample_onboarding_user"

    when (key) {
        "${userId}keyPlaybackSpeedProgress" -> {
            scope.trySend(internalStorageManager.getPlaybackSpeed(userId))
        }
    }
}

private fun unregisterListener(
    internalStorageManager: InternalStorageManager,
    listener: SharedPreferences.OnSharedPreferenceChangeListener,
) {
    internalStorageManager.unregisterOnAppPrefChangeListener(listener)
}
