/*
 * Sets whether a playlist is public by passing its ID and flag to updatePlaylist.
 */
package com.briralin.domain.usecase.listen.music

import com.briralin.domain.repo.listen.MusicContentRepository

class SetPublicPlaylist(private val repository: MusicContentRepository) {
    suspend operator fun invoke(playlistId: String, isPublic: Boolean) {
        repository.updatePlaylist(playlistId, isPublic)
    }
}
