/*
 * Describes the contract between the code that controls the minimised player and the code that
 * draws it. Callers use the methods as commands, and each one changes one of the exposed LiveData
 * or Flow values for observers. The implementation in this package shows how each call sets its
 * value.
 */
package com.briralin.app.feature.music.track.minimisedPlayer

import androidx.annotation.DrawableRes
import androidx.lifecycle.LiveData
import com.briralin.app.feature.music.track.PlaylistMediaItem
import kotlinx.coroutines.flow.Flow

interface MinimisedPlayerActions {

    val currentItemId: LiveData<String>
    val detachMusicService: LiveData<Boolean>
    val hideAndPauseMinimisedPlayer: LiveData<Boolean>
    val minimisedPlayerMargin: LiveData<MinimisedPlayerMargin>
    /**
     * The first value is whether the player is visible and the second is whether that change
     * should be delayed, in the order notifyMinimisedPlayerVisibility passes them.
     */
    val minimisedPlayerVisibility: LiveData<Pair<Boolean, Boolean>>
    val shouldOpenMinimisedPlayer: LiveData<Boolean>
    val checkCurrentTrackForPlusUser: LiveData<Boolean>

    val minimisedPlayerIcon: Flow<Int>

    var initialPlaylistMediaItem: PlaylistMediaItem?
    var onServiceStoppedAndDetached: (() -> Unit)?

    fun hideAndPauseMinimisedPlayer()
    fun notifyMinimisedPlayerMargin(destination: Int)
    fun notifyMinimisedPlayerVisibility(isVisible: Boolean, shouldDelay: Boolean = false)
    fun detachMusicService()
    fun openMinimisedPlayer()
    fun refreshMargin()
    fun setMinimisedPlayerMargin(margin: MinimisedPlayerMargin)
    fun updateCurrentItem(currentTrackId: String?)
    /**
     * onEnd is kept in onServiceStoppedAndDetached rather than called here.
     */
    fun closeAndDetachMinimisedPlayer(onEnd: (() -> Unit)? = null)
    fun updateIcon(@DrawableRes icon: Int)
    fun checkCurrentTrackForPlusUser()
}
