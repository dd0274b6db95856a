/*
 * Adapts Android's ServiceConnection to two lambdas. On connect, it casts the bound IBinder to
 * MusicService's binder type and passes it on.
 */
package com.briralin.app.feature.music.track

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder

class MusicServiceConnection(
    private val onServiceConnected: (MusicService.MusicServiceBinder) -> Unit,
    private val onServiceDisconnected: () -> Unit
) : ServiceConnection {

    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        // This cast is unchecked, so a null or different binder throws here.
        val binder = service as MusicService.MusicServiceBinder
        onServiceConnected(binder)
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        onServiceDisconnected()
    }
}
