/*
 * Closed set of commands for the music player, meant to be matched exhaustively by a when.
 * Commands without data are singleton objects, while track refreshes and seeks carry their
 * payload.
 */
package com.briralin.app.feature.music.track

import com.briralin.model.listen.MediaPlayerItem

 sealed class MusicPlayerCommand {
    object Next: MusicPlayerCommand()
    object Previous: MusicPlayerCommand()
    object Pause: MusicPlayerCommand()
    object Stop: MusicPlayerCommand()
    object StopWithCleanUp: MusicPlayerCommand()
    object SetUpBackgroundContinuity: MusicPlayerCommand()
    object RepeatMode: MusicPlayerCommand()
    object StopBackgroundContinuity: MusicPlayerCommand()
    object CheckCurrentTrackForPlus: MusicPlayerCommand()
    data class RefreshTracks(val newTracks: List<MediaPlayerItem>) : MusicPlayerCommand()
    data class RefreshFavoritesTracks(val newTracks: List<MediaPlayerItem>) : MusicPlayerCommand()
    /**
     * The index is passed on as given, with no range check here.
     */
    data class SeekTo(val index: Int): MusicPlayerCommand()

}
