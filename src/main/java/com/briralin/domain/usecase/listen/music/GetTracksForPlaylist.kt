/*
 * Returns the Track list that getTracksForPlaylist gives for one playlist ID, with no filtering or
 * reordering here.
 */
package com.briralin.domain.usecase.listen.music

import com.briralin.domain.repo.listen.MusicContentRepository
import com.briralin.model.listen.Track

class GetTracksForPlaylist(private val musicContentRepository: MusicContentRepository) {
    suspend operator fun invoke(playlistId: String): List<Track> {
        return musicContentRepository.getTracksForPlaylist(playlistId)
    }
}
