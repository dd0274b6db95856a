/*
 * Describes the client side of the daily worship media service as an interface whose implementers
 * hold the service, binder, player and command executor. startOrBindService either binds to a
 * running service or starts one in the foreground through ForegroundServiceHelper, and both paths
 * use serviceConnection. onServiceConnected and onServiceDisconnected match the two lambdas a
 * DailyWorshipMediaServiceConnection takes. handlePlayerState maps player states onto the playback
 * hooks, and stopAudioService sends Stop before unbinding.
 */
package com.briralin.app.feature.dailyworship.mediaplayback

import android.content.Context
import android.content.Intent

import androidx.media3.exoplayer.ExoPlayer

import com.briralin.app.feature.dailyworship.mediaplayback.DailyWorshipMediaService.DailyWorshipMediaServiceBinder
import com.briralin.app.util.helper.ForegroundServiceHelper
import com.briralin.app.extensions.stopAllMediaServices
import com.briralin.util.extension.isServiceRunning

import kotlinx.coroutines.CoroutineScope

interface DailyWorshipMediaServiceListener {
    var mediaService: DailyWorshipMediaService?

    var binder: DailyWorshipMediaServiceBinder?

    var worshipPlayer: ExoPlayer?

    var commandExecutor: ((DailyWorshipMediaPlayerCommand) -> Unit)?

    val serviceConnection: DailyWorshipMediaServiceConnection

    fun handleServiceState(serviceState: DailyWorshipMediaServiceState)

    fun createDailyWorshipMediaServiceIntent(): Intent

    fun unbindMediaService()

    fun bind(binder: DailyWorshipMediaServiceBinder)

    fun onPlaybackReady()

    fun onIsPlaying()

    fun onIsPaused()

    fun onPlaybackEnded()

    fun onPlaybackDiscontinued() {}

    fun startOrBindService(
        scope: CoroutineScope,
        context: Context,
        shouldBindService: Boolean,
    ) {
        if (context.isServiceRunning(DailyWorshipMediaService::class.java.name)) {
            // A running service is simply bound only when shouldBindService is true. Otherwise
            // stopAllMediaServices is called first and the service is started again with a fresh
            // intent, as in the not-running branch.
            if (shouldBindService) {
                context.bindService(
                    Intent(context, DailyWorshipMediaService::class.java),
                    serviceConnection,
                    Context.BIND_AUTO_CREATE,
                )
            } else {
                context.stopAllMediaServices()

                val serviceIntent = createDailyWorshipMediaServiceIntent()

                ForegroundServiceHelper.handleForegroundServiceStartAndBind(
                    scope = scope,
                    context = context,
                    intent = serviceIntent,
                    serviceConnection = serviceConnection,
                    flags = Context.BIND_AUTO_CREATE,
                )
            }
        } else {
            val serviceIntent = createDailyWorshipMediaServiceIntent()

            ForegroundServiceHelper.handleForegroundServiceStartAndBind(
                scope = scope,
                context = context,
                intent = serviceIntent,
                serviceConnection = serviceConnection,
                flags = Context.BIND_AUTO_CREATE,
            )
        }
    }

    fun handlePlayerState(playerState: DailyWorshipMediaPlayerState) {
        when (playerState) {
            DailyWorshipMediaPlayerState.PlaybackEnded -> onPlaybackEnded()
            DailyWorshipMediaPlayerState.PlaybackReady -> onPlaybackReady()
            DailyWorshipMediaPlayerState.IsPlaying -> onIsPlaying()
            // IsNotPlaying goes to onIsPaused. Discontinued goes to onPlaybackDiscontinued, which
            // does nothing unless an implementer overrides it.
            DailyWorshipMediaPlayerState.IsNotPlaying -> onIsPaused()
            DailyWorshipMediaPlayerState.Discontinued -> onPlaybackDiscontinued()
        }
    }

    fun onServiceConnected(binder: DailyWorshipMediaServiceBinder) {
        bind(binder)
    }

    fun onServiceDisconnected() {
        // Only mediaService is cleared; binder, worshipPlayer and commandExecutor keep their
        // values.
        mediaService = null
    }

    fun stopAudioService() {
        // Stop is sent before unbinding. With no commandExecutor set, nothing is sent and only the
        // unbind happens.
        commandExecutor?.invoke(DailyWorshipMediaPlayerCommand.Stop)
        unbindMediaService()
    }

    fun disconnect(context: Context) {
        // Android throws IllegalArgumentException if serviceConnection is not currently bound
        // through this context.
        context.unbindService(serviceConnection)
    }
}
