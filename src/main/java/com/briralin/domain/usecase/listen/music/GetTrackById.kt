/*
 * Fetches one Track by ID via getSongById; its non-null return type lets callers skip null checks.
 */
package com.briralin.domain.usecase.listen.music

import com.briralin.domain.repo.listen.MusicContentRepository
import com.briralin.model.listen.Track

class GetTrackById(private val musicContentRepository: MusicContentRepository) {
    suspend operator fun invoke(trackId: String): Track {
        return musicContentRepository.getSongById(trackId)
    }
}
