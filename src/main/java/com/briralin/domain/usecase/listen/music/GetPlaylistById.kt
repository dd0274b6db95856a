/*
 * Loads one playlist by ID through getPlaylistDetail, forwarding replaceIfDeleted and returning
 * null whenever the repository does.
 */
package com.briralin.domain.usecase.listen.music

import com.briralin.domain.repo.listen.MusicContentRepository
import com.briralin.model.listen.Playlist

class GetPlaylistById(private val repository: MusicContentRepository) {
    suspend operator fun invoke(playlistId: String, replaceIfDeleted: Boolean): Playlist? {
        return repository.getPlaylistDetail(playlistId, replaceIfDeleted)
    }
}
