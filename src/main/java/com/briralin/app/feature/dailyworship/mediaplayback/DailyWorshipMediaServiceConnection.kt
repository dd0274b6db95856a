/*
 * Adapts Android's ServiceConnection callbacks to two lambdas. The received IBinder is cast to the
 * media service's binder before it is handed on, and a disconnection passes no data.
 */
package com.briralin.app.feature.dailyworship.mediaplayback

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder

import com.briralin.app.feature.dailyworship.mediaplayback.DailyWorshipMediaService.DailyWorshipMediaServiceBinder

class DailyWorshipMediaServiceConnection(
    private val onServiceConnected: (DailyWorshipMediaServiceBinder) -> Unit,
    private val onServiceDisconnected: () -> Unit,
) : ServiceConnection {
    override fun onServiceConnected(
        name: ComponentName?,
        service: IBinder?,
    ) {
        // A null IBinder, or a binder of any other type, makes this cast throw.
        val binder = service as DailyWorshipMediaServiceBinder
        onServiceConnected.invoke(binder)
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        onServiceDisconnected.invoke()
    }
}
