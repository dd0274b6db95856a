/*
 * Marks a track as favorite or not by passing its ID and flag to updateSongFavorite.
 */
package com.briralin.domain.usecase.listen.music

import com.briralin.domain.repo.listen.MusicContentRepository

class SetFavoriteTrack(private val musicContentRepository: MusicContentRepository) {
    suspend operator fun invoke(id: String, isFavorite: Boolean) {
        musicContentRepository.updateSongFavorite(id, isFavorite)
    }
}
