/*
 * Wraps a remote music-content service for courses, playlists and songs, with one suspend method
 * per request. Every method passes its service call to withContextAndException along with
 * Dispatchers.IO and returns that helper's result. Read methods unwrap a single field from the
 * response, and update methods build a small request body and return Unit. The class keeps no
 * state beyond its two constructor dependencies, so calls need no particular order.
 */
package com.briralin.data.datasource.listen

import com.briralin.data.network.WithContextAndException
import com.briralin.data.service.listen.MusicContentService
import com.briralin.data.service.listen.dto.CourseDto
import com.briralin.data.service.listen.dto.CourseProgressDto
import com.briralin.data.service.listen.dto.IsPublicWrapper
import com.briralin.data.service.listen.dto.PlaylistCategoryDto
import com.briralin.data.service.listen.dto.PlaylistDto
import com.briralin.data.service.listen.dto.SongDto
import com.briralin.data.service.listen.dto.SongWrapper
import com.briralin.data.service.listen.dto.UpdateSongFavoriteDto
import com.briralin.data.service.listen.dto.UpdateSongListenedDto
import com.briralin.model.listen.UpdateSongListenedInfo
import kotlinx.coroutines.Dispatchers

class MusicContentRemoteSource(
    private val service: MusicContentService,
    private val withContextAndException: WithContextAndException,
) {
    suspend fun getCoursesForCategory(
        page: Int,
        pageSize: Int,
        isFeatured: Boolean,
    ): List<CourseDto> = withContextAndException(Dispatchers.IO) {
        // The isFeatured flag becomes a filter value: true sends the string featured, and false
        // sends null.
        service.getPaginatedCourses(
            page,
            pageSize,
            if (isFeatured) "featured" else null,
        ).courses
    }

    suspend fun getMyCourses(): List<CourseProgressDto> = withContextAndException(Dispatchers.IO) {
        // Course progress items are read from the response's playlists field.
        service.getMyCourses().playlists
    }

    suspend fun getPlaylistCategories(): List<PlaylistCategoryDto> = withContextAndException(Dispatchers.IO) {
        service.getMusicPlaylists().playlistCategories
    }

    suspend fun getPlaylistDetail(id: String, replaceIfDeleted: Boolean): PlaylistDto = withContextAndException(
        Dispatchers.IO,
    ) {
        // The replaceIfDeleted flag goes to the service unchanged, and only the response's
        // playlist field is returned.
        service.getPlaylistById(
            id,
            replaceIfDeleted,
        ).playlist
    }

    suspend fun getPlaylistsForCategory(
        page: Int,
        pageSize: Int,
        isFeatured: Boolean,
    ): List<PlaylistDto> = withContextAndException(Dispatchers.IO) {
        // This uses the same flag mapping as getCoursesForCategory: true sends featured and false
        // sends null.
        service.getPaginatedPlaylists(
            page,
            pageSize,
            if (isFeatured) "featured" else null,
        ).playlists
    }

    /**
     * Unlike the other reads, this returns the whole SongWrapper without unwrapping it.
     */
    suspend fun getSongById(id: String): SongWrapper = withContextAndException(Dispatchers.IO) {
        service.getSongById(id)
    }

    suspend fun getSongsForPlaylist(id: String): List<SongDto> = withContextAndException(Dispatchers.IO) {
        service.getSongsForPlaylist(id).songs
    }

    suspend fun removeMyCourseFromList(id: String): Unit = withContextAndException(Dispatchers.IO) {
        service.removeMyCourseFromList(id)
    }

    suspend fun updatePlaylist(id: String, isPublic: Boolean): Unit =
        withContextAndException(Dispatchers.IO) {
            service.updatePlaylist(
                id,
                IsPublicWrapper(isPublic),
            )
        }

    suspend fun updateSongFavorite(id: String, isFavorite: Boolean): Unit =
        withContextAndException(Dispatchers.IO) {
            service.updateSongFavorite(
                id,
                UpdateSongFavoriteDto(isFavorite),
            )
        }

    suspend fun updateSongIsListened(info: UpdateSongListenedInfo): Unit =
        withContextAndException(Dispatchers.IO) {
            // The first argument is always true, so this call can only mark a song as listened.
            // The duration and playlistId are copied from info.
            service.updateSongListened(
                info.songId,
                UpdateSongListenedDto(
                    true,
                    info.duration,
                    info.playlistId,
                ),
            )
        }
}
