/*
 * Records a track listen within a playlist by packing the arguments into one
 * UpdateSongListenedInfo for updateSongListened.
 */
package com.briralin.domain.usecase.listen.music

import com.briralin.domain.repo.listen.MusicContentRepository
import com.briralin.model.listen.UpdateSongListenedInfo

class SetListenedTrack(private val repository: MusicContentRepository) {
    suspend operator fun invoke(trackId: String, playlistId: String, duration: Int) {
        // trackId becomes the songId field; duration is not checked here.
        val useCaseParams = UpdateSongListenedInfo(
            songId = trackId,
            playlistId = playlistId,
            duration = duration
        )
        repository.updateSongListened(
            info = useCaseParams
        )
    }
}
