/*
 * Adapts ServiceConnection callbacks into two lambdas, handing callers a typed
 * PrayerServiceV2Binder for the player, state and commands.
 */
package com.briralin.app.feature.prayers.player

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder

class PrayersMediaServiceConnection(
    private val onServiceConnected: (
        binder: PrayerServiceV2.PrayerServiceV2Binder,
    ) -> Unit,
    private val onServiceDisconnected: () -> Unit,
) : ServiceConnection {

    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        // The cast throws unless the binder is PrayerServiceV2's in-process binder.
        onServiceConnected.invoke(service as PrayerServiceV2.PrayerServiceV2Binder)
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        onServiceDisconnected.invoke()
    }
}
