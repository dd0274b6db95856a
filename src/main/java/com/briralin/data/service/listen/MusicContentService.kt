/*
 * Declares the Retrofit endpoints for music: the music overview, playlists and courses fetched by
 * id or by page, the songs of a playlist, per-song favorite and listened updates, and the user's
 * course list with a removal call. Each method is a suspend function that returns the decoded
 * body, or Unit where the response body is not read.
 */
package com.briralin.data.service.listen

import com.briralin.data.service.listen.dto.AllMusicContentDto
import com.briralin.data.service.listen.dto.CoursesDto
import com.briralin.data.service.listen.dto.IsPublicWrapper
import com.briralin.data.service.listen.dto.MyCoursesDto
import com.briralin.data.service.listen.dto.PlaylistWrapper
import com.briralin.data.service.listen.dto.PlaylistsDto
import com.briralin.data.service.listen.dto.SongWrapper
import com.briralin.data.service.listen.dto.SongsWrapper
import com.briralin.data.service.listen.dto.UpdateSongFavoriteDto
import com.briralin.data.service.listen.dto.UpdateSongListenedDto
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface MusicContentService {

    @GET("api/v2/music")
    suspend fun getMusicPlaylists(): AllMusicContentDto

    @PUT("api/v2/music/playlists/{playlistId}")
    suspend fun updatePlaylist(
        @Path("playlistId") id: String,
        @Body isPublic: IsPublicWrapper
    )


    /**
     * A null replaceIfDeleted leaves the query parameter out, and a null playlistCategoryId does
     * the same in the two paginated calls below.
     */
    @GET("api/v2/music/playlists/{playlistId}")
    suspend fun getPlaylistById(
        @Path("playlistId") id: String,
        @Query("replaceIfDeleted") replaceIfDeleted: Boolean?
    ): PlaylistWrapper

    /**
     * page is sent unchanged as offset. This call and getPaginatedCourses take the same offset,
     * limit and optional category parameters.
     */
    @GET("api/v2/music/playlists")
    suspend fun getPaginatedPlaylists(
        @Query("offset") page: Int,
        @Query("limit") pageSize: Int,
        @Query("playlistCategoryId") playlistCategoryId: String?
    ): PlaylistsDto

    @GET("api/v2/music/courses")
    suspend fun getPaginatedCourses(
        @Query("offset") page: Int,
        @Query("limit") pageSize: Int,
        @Query("playlistCategoryId") playlistCategoryId: String?
    ): CoursesDto

    @GET("api/v2/music/playlists/{playlistId}/songs")
    suspend fun getSongsForPlaylist(@Path("playlistId") playlistId: String): SongsWrapper

    @GET("api/v2/music/songs/{songId}")
    suspend fun getSongById(@Path("songId") songId: String): SongWrapper

    /**
     * updateSongFavorite and updateSongListened PUT to the same path and differ only by body type.
     */
    @PUT("api/v2/music/songs/{songId}")
    suspend fun updateSongFavorite(
        @Path("songId") songId: String,
        @Body isFavoriteDto: UpdateSongFavoriteDto
    )

    @PUT("api/v2/music/songs/{songId}")
    suspend fun updateSongListened(
        @Path("songId") songId: String,
        @Body isListened: UpdateSongListenedDto
    )

    @GET("api/v2/music/my-courses")
    suspend fun getMyCourses(): MyCoursesDto

    /**
     * The leading slash makes Retrofit resolve this path from the host root and drop any path
     * segment of the base URL, unlike the relative paths above.
     */
    @DELETE("/api/v2/music/my-courses/{playlistId}")
    suspend fun removeMyCourseFromList(@Path("playlistId") playlistId: String)
}
