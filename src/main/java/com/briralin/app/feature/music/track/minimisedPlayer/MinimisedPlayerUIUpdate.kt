/*
 * Defines the UI-side owner of the minimised player. It keeps references to the bound
 * MusicService, its binder, an ExoPlayer and a command executor, which it receives on service
 * connection and drops on disconnection. It sets up views from an activity and NavController, and
 * takes a MinimisedPlayerActions plus a root view for its observers. It also exposes the
 * MusicServiceConnection used for binding.
 */
package com.briralin.app.feature.music.track.minimisedPlayer

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.media3.exoplayer.ExoPlayer
import androidx.navigation.NavController
import com.briralin.app.feature.music.track.MusicPlayerCommand
import com.briralin.app.feature.music.track.MusicService
import com.briralin.app.feature.music.track.MusicServiceConnection

interface MinimisedPlayerUIUpdate {
    var musicService: MusicService?
    var binder: MusicService.MusicServiceBinder?
    var playerCommandExecutor: ((MusicPlayerCommand) -> Unit)?
    var musicPlayer: ExoPlayer?

    val connection: MusicServiceConnection

    /**
     * Receives the binder that the music service hands over on connection, through which the
     * service and player references can be filled in.
     */
    fun onServiceConnected(binder: MusicService.MusicServiceBinder)

    fun initViews(
        activity: AppCompatActivity,
        minimisedPlayerView: MinimisedPlayerView,
        navController: NavController
    )

    fun initObservers(
        minimisedPlayerActions: MinimisedPlayerActions,
        bindingRoot: View,
    )

    fun clearMinimisedPlayer()

    fun onTimerElapsed()

    fun onServiceDisconnected()
}
