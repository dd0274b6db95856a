/*
 * Returns the repository's Flow of Playlist pages, passing both filter flags to getPagedPlaylists
 * unchanged; invoke is not suspend because it only hands back that Flow.
 */
package com.briralin.domain.usecase.listen.music

import androidx.paging.PagingData
import com.briralin.domain.repo.listen.MusicContentRepository
import com.briralin.model.listen.Playlist
import kotlinx.coroutines.flow.Flow

class GetPagedPlaylistsFlow(private val musicContentRepository: MusicContentRepository) {
    operator fun invoke(isFeatured: Boolean, isFavorites: Boolean): Flow<PagingData<Playlist>> {
        return musicContentRepository.getPagedPlaylists(isFeatured, isFavorites)
    }
}
