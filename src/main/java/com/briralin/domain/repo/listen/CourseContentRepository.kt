/*
 * Turns remote playlist data into course, episode and progress models for the listening screens.
 * The category list is fetched from the remote source, then mapped and filtered, then cached. If
 * the fetch or the mapping fails, it falls back to the locally cached categories. Other reads and
 * writes go straight to the remote source, with no caching. Screen arguments for the course detail
 * and see-all views are saved and read by id through a separate local store. Paged course lists
 * come from a Pager whose paging source gets both the remote source and this repository.
 */
package com.briralin.domain.repo.listen

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.briralin.data.datasource.arguments.ListenArgumentsLocalSource
import com.briralin.data.datasource.listen.CourseLocalSource
import com.briralin.data.datasource.listen.MusicContentRemoteSource
import com.briralin.domain.mapper.toCourse
import com.briralin.domain.mapper.toCourseProgress
import com.briralin.domain.mapper.toEpisode
import com.briralin.domain.mapper.toSingleCourse
import com.briralin.domain.repo.listen.paging.CoursePagingSource
import com.briralin.model.arguments.listen.CourseDetailArguments
import com.briralin.model.arguments.listen.SeeAllCoursesArguments
import com.briralin.model.listen.ListenCategory
import com.briralin.model.listen.UpdateSongListenedInfo
import com.briralin.model.listen.course.Course
import com.briralin.model.listen.course.CourseCategory
import com.briralin.model.listen.course.CourseProgress
import com.briralin.model.listen.course.Episode
import com.briralin.model.listen.course.UpdateEpisodeListenedInfo
import com.briralin.util.service.LanguageService

import kotlinx.coroutines.flow.Flow

class CourseContentRepository(
    private val remoteSource: MusicContentRemoteSource,
    private val localSource: CourseLocalSource,
    private val listenArgumentsLocalSource: ListenArgumentsLocalSource,
    private val languageService: LanguageService,
) {

    suspend fun getCourseContent(): List<ListenCategory> {
        // If the remote call throws, the method returns the cached categories or an empty list, so
        // callers never see that exception.
        val rawServerData = try {
            remoteSource.getPlaylistCategories()
        } catch (e: Exception) {
            return localSource.get() ?: emptyList()
        }

        // Mapping has its own guard, so a failure while mapping also falls back to the cache. The
        // cache is written only after mapping succeeds.
        try {
            // Each category keeps only playlists whose isCourse is exactly true, so null counts as
            // false. Categories left with no courses are dropped. toCourse gets the category's
            // playlist count before filtering. Example: a category with 5 playlists, 3 of them
            // courses, yields 3 courses, each given the size 5.
            val mappedData = rawServerData.map { serverCategory ->
                CourseCategory(
                    id = serverCategory.id,
                    name = serverCategory.title,
                    categoryIcon = serverCategory.icon,
                    shouldShowSeeAll = serverCategory.hasMore,
                    courses = serverCategory.playlists.mapNotNull { playlist ->
                        playlist.takeIf { it.isCourse == true }?.toCourse(
                            serverCategory.id == "favoriteSongs", // Check if it's favorites
                            serverCategory.id == "featured",
                            serverCategory.playlists.size
                        )
                    }
                )
            }.filter { category -> category.courses.isNotEmpty() }

            localSource.cache(mappedData)
            return mappedData
        } catch (e: Exception) {
            return localSource.get() ?: emptyList()
        }
    }

    //region courses
    suspend fun getCourseDetail(id: String, replaceIfDeleted: Boolean): Course {
        // Errors from the remote source reach the caller, because this method has no cache
        // fallback.
        val playlistData = remoteSource.getPlaylistDetail(id, replaceIfDeleted)
        return playlistData.toSingleCourse(false)
    }

    suspend fun getCourseDetailsArguments(id: String): CourseDetailArguments? =
        listenArgumentsLocalSource.getCourseDetailsArguments(id)

    suspend fun getSeeAllCoursesArguments(
        id: String,
    ): SeeAllCoursesArguments? =
        listenArgumentsLocalSource.getSeeAllCoursesArguments(id)

    suspend fun getMyCourses(): List<CourseProgress> {
        val userLanguage = languageService.getCurrentLanguage()
        return remoteSource.getMyCourses()
            .map { it.toCourseProgress() }
            .filter {
                // Courses with no language are kept for every user. All other courses must match
                // the current language exactly.
                it.course.language == null || it.course.language == userLanguage
            }
    }

    suspend fun saveSeeAllCoursesArguments(
        id: String,
        seeAllCoursesArguments: SeeAllCoursesArguments
    ) {
        listenArgumentsLocalSource.saveArguments(id, seeAllCoursesArguments)
    }

    suspend fun saveCourseDetailsArguments(id: String, courseDetailArguments: CourseDetailArguments) {
        listenArgumentsLocalSource.saveArguments(id, courseDetailArguments)
    }

    /**
     * Non-course playlists are filtered out after the page is fetched. A page may therefore hold
     * fewer than pageSize courses, for example 7 out of 10 requested.
     */
    suspend fun getFeaturedCourses(page: Int, pageSize: Int): List<Course> {
        return remoteSource.getCoursesForCategory(
            page = page,
            pageSize = pageSize,
            isFeatured = true
        ).mapNotNull { it.takeIf { it.isCourse == true }?.toSingleCourse(false) }
    }

    suspend fun updateCourse(id: String, isPublic: Boolean) {
        remoteSource.updatePlaylist(id, isPublic)
    }

    suspend fun removeMyCourseFromList(playlistId: String) {
        remoteSource.removeMyCourseFromList(playlistId)
    }

    /**
     * The factory lambda builds a new paging source each time the pager needs one. The first load
     * asks for the same number of items as later pages, 10.
     */
    fun getPagedCourses(
        isFeatured: Boolean,
        isFavorites: Boolean,
        isMyListenedCourses: Boolean = false
    ): Flow<PagingData<Course>> = Pager(
        config = PagingConfig(
            pageSize = PAGE_SIZE,
            enablePlaceholders = false,
            initialLoadSize = PAGE_SIZE
        ),
        pagingSourceFactory = {
            CoursePagingSource(
                isFeatured = isFeatured,
                isFavorites = isFavorites,
                isMyListenedCourses = isMyListenedCourses,
                remoteSource = remoteSource,
                repository = this
            )
        }
    ).flow

    //endregion

    //region episodes
    suspend fun getEpisodesForCourse(courseId: String): List<Episode> {
        return remoteSource.getSongsForPlaylist(courseId).map { it.toEpisode() }
    }

    suspend fun getEpisodeById(id: String): Episode {
        // Only the song part of the response is mapped into the episode.
        return remoteSource.getSongById(id).song.toEpisode()
    }

    suspend fun updateEpisodeFavorite(id: String, isFavorite: Boolean) {
        remoteSource.updateSongFavorite(id, isFavorite)
    }

    suspend fun updateEpisodeListened(info: UpdateEpisodeListenedInfo) {
        // Episode fields are renamed into the song-based request: episodeId becomes songId and
        // courseId becomes playlistId. The duration is passed through unchanged.
        remoteSource.updateSongIsListened(
            UpdateSongListenedInfo(
                songId = info.episodeId,
                playlistId = info.courseId,
                duration = info.duration
            )
        )
    }
    //endregion

    companion object {
        private const val PAGE_SIZE = 10
    }
}
