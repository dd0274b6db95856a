/*
 * Keeps the listen section's screen argument objects as JSON rows, with one DAO and entity type
 * per argument class. saveArguments picks a private writer by the argument's runtime type. That
 * writer serializes the object with Moshi and inserts an entity holding the caller's id, the JSON
 * and the current time from dateTimeService. Each typed getter reads its own DAO by id and decodes
 * the stored mappedArguments back into the same class. Reads and writes run on Dispatchers.IO,
 * while deleteAllArguments clears all eight DAOs from the calling thread.
 */
package com.briralin.data.datasource.arguments

import com.briralin.data.db.listen.course.CourseDetailArgumentsDao
import com.briralin.data.db.listen.course.CourseDetailArgumentsEntity
import com.briralin.data.db.listen.course.EpisodeDetailArgumentsDao
import com.briralin.data.db.listen.course.EpisodeDetailArgumentsEntity
import com.briralin.data.db.listen.course.SeeAllCoursesArgumentsDao
import com.briralin.data.db.listen.course.SeeAllCoursesArgumentsEntity
import com.briralin.data.db.listen.playlist.PlaylistDetailArgumentsDao
import com.briralin.data.db.listen.playlist.PlaylistDetailArgumentsEntity
import com.briralin.data.db.listen.playlist.SeeAllPlaylistsArgumentsDao
import com.briralin.data.db.listen.playlist.SeeAllPlaylistsArgumentsEntity
import com.briralin.data.db.listen.playlist.TrackDetailArgumentsDao
import com.briralin.data.db.listen.playlist.TrackDetailArgumentsEntity
import com.briralin.data.db.listen.story.SeeAllStoriesArgumentsDao
import com.briralin.data.db.listen.story.SeeAllStoriesArgumentsEntity
import com.briralin.data.db.listen.story.StoryDetailArgumentsDao
import com.briralin.data.db.listen.story.StoryDetailArgumentsEntity
import com.briralin.model.arguments.listen.CourseDetailArguments
import com.briralin.model.arguments.listen.EpisodeDetailArguments
import com.briralin.model.arguments.listen.ListenArguments
import com.briralin.model.arguments.listen.PlaylistDetailArguments
import com.briralin.model.arguments.listen.SeeAllCoursesArguments
import com.briralin.model.arguments.listen.SeeAllPlaylistsArguments
import com.briralin.model.arguments.listen.SeeAllStoriesArguments
import com.briralin.model.arguments.listen.StoryDetailArguments
import com.briralin.model.arguments.listen.TrackDetailArguments
import com.briralin.util.manager.StorageManager
import com.briralin.util.service.DateTimeService
import com.squareup.moshi.Moshi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * dateTimeService is kept as a property and also passed to ArgumentsLocalSource, because every
 * writer stamps its entity with now(); internalStorageManager is only forwarded to the parent.
 */
class ListenArgumentsLocalSource(
    private val seeAllStoriesDao: SeeAllStoriesArgumentsDao,
    private val storyDetailArgumentsDao: StoryDetailArgumentsDao,
    private val seeAllPlaylistsArgumentsDao: SeeAllPlaylistsArgumentsDao,
    private val playlistDetailArgumentsDao: PlaylistDetailArgumentsDao,
    private val trackDetailArgumentsDao: TrackDetailArgumentsDao,
    private val seeAllCoursesArgumentsDao: SeeAllCoursesArgumentsDao,
    private val courseDetailArgumentsDao: CourseDetailArgumentsDao,
    private val episodeDetailArgumentsDao: EpisodeDetailArgumentsDao,
    private val moshi: Moshi,
    private val dateTimeService: DateTimeService,
    internalStorageManager: StorageManager
) : ArgumentsLocalSource(dateTimeService, internalStorageManager) {

    /**
     * Calls deleteArguments on each DAO in turn, so afterwards no getter finds a row. This is not
     * a suspend function and does no context switch, so it runs on whatever thread calls it. If
     * one call throws, the DAOs after it keep their rows.
     */
    fun deleteAllArguments() {
        seeAllStoriesDao.deleteArguments()
        storyDetailArgumentsDao.deleteArguments()
        seeAllPlaylistsArgumentsDao.deleteArguments()
        playlistDetailArgumentsDao.deleteArguments()
        trackDetailArgumentsDao.deleteArguments()
        seeAllCoursesArgumentsDao.deleteArguments()
        courseDetailArgumentsDao.deleteArguments()
        episodeDetailArgumentsDao.deleteArguments()
    }

    /**
     * Returns null when no row has this id; otherwise it decodes mappedArguments with an adapter
     * for the same class that saveSeeAllStoriesArguments used to write it. Moshi's fromJson also
     * returns null for a stored JSON null and throws if the text doesn't fit the class.
     */
    suspend fun getSeeAllStoriesArguments(id: String): SeeAllStoriesArguments? =
        withContext(Dispatchers.IO) {
            // The ?.let means Moshi is never touched when the lookup finds nothing.
            seeAllStoriesDao.getArgument(id)?.let {
                moshi.adapter(SeeAllStoriesArguments::class.java).fromJson(
                    it.mappedArguments
                )
            }
        }

    /**
     * Ids are looked up per table, so an id saved only as another argument type is not found here
     * and this returns null.
     */
    suspend fun getStoryDetailArguments(id: String): StoryDetailArguments? =
        withContext(Dispatchers.IO) {
            storyDetailArgumentsDao.getArgument(id)?.let {
                moshi.adapter(StoryDetailArguments::class.java).fromJson(
                    it.mappedArguments
                )
            }
        }

    /**
     * Same lookup-then-decode path, against the see-all playlists DAO.
     */
    suspend fun getSeeAllPlaylistsArguments(id: String): SeeAllPlaylistsArguments? =
        withContext(Dispatchers.IO) {
            seeAllPlaylistsArgumentsDao.getArgument(id)?.let {
                moshi.adapter(SeeAllPlaylistsArguments::class.java).fromJson(
                    it.mappedArguments
                )
            }
        }

    /**
     * Pairs with savePlaylistDetailArguments; both use the PlaylistDetailArguments adapter, so
     * JSON written by one decodes with the other.
     */
    suspend fun getPlaylistDetailsArguments(id: String): PlaylistDetailArguments? =
        withContext(Dispatchers.IO) {
            playlistDetailArgumentsDao.getArgument(id)?.let {
                moshi.adapter(PlaylistDetailArguments::class.java).fromJson(
                    it.mappedArguments
                )
            }
        }

    /**
     * Reads only the track detail DAO; a missing id gives null rather than an error.
     */
    suspend fun getTrackDetailArguments(id: String): TrackDetailArguments? =
        withContext(Dispatchers.IO) {
            trackDetailArgumentsDao.getArgument(id)?.let {
                moshi.adapter(TrackDetailArguments::class.java).fromJson(
                    it.mappedArguments
                )
            }
        }

    /**
     * Decodes with the SeeAllCoursesArguments adapter, matching the class the writer serialized.
     */
    suspend fun getSeeAllCoursesArguments(id: String): SeeAllCoursesArguments? =
        withContext(Dispatchers.IO) {
            seeAllCoursesArgumentsDao.getArgument(id)?.let {
                moshi.adapter(SeeAllCoursesArguments::class.java).fromJson(
                    it.mappedArguments
                )
            }
        }

    /**
     * Pairs with saveCourseDetailArguments through the CourseDetailArguments adapter.
     */
    suspend fun getCourseDetailsArguments(id: String): CourseDetailArguments? =
        withContext(Dispatchers.IO) {
            courseDetailArgumentsDao.getArgument(id)?.let {
                moshi.adapter(CourseDetailArguments::class.java).fromJson(
                    it.mappedArguments
                )
            }
        }

    /**
     * Last getter, with the same shape as the others: a DAO lookup by id, then a Moshi decode of
     * mappedArguments when a row exists.
     */
    suspend fun getEpisodeDetailArguments(id: String): EpisodeDetailArguments? =
        withContext(Dispatchers.IO) {
            episodeDetailArgumentsDao.getArgument(id)?.let {
                moshi.adapter(EpisodeDetailArguments::class.java).fromJson(
                    it.mappedArguments
                )
            }
        }

    /**
     * Example: saveArguments("42", a TrackDetailArguments) runs saveTimestamp, matches the
     * TrackDetailArguments branch and inserts a TrackDetailArgumentsEntity with id "42";
     * getTrackDetailArguments("42") then decodes it back. The id is supplied by the caller and is
     * not generated here.
     */
    suspend fun saveArguments(id: String, arguments: ListenArguments) {
        // Runs before the type dispatch and outside the IO context, so it happens on every call,
        // even when no branch matches.
        saveTimestamp()
        // when is used as a statement, so a runtime type that matches no branch writes nothing.
        when (arguments) {
            is PlaylistDetailArguments -> savePlaylistDetailArguments(id, arguments)
            is SeeAllPlaylistsArguments -> saveSeeAllPlaylistsArguments(id, arguments)
            is CourseDetailArguments -> saveCourseDetailArguments(id, arguments)
            is SeeAllCoursesArguments -> saveSeeAllCoursesArguments(id, arguments)
            is SeeAllStoriesArguments -> saveSeeAllStoriesArguments(id, arguments)
            is StoryDetailArguments -> saveStoryDetailArguments(id, arguments)
            is TrackDetailArguments -> saveTrackDetailArguments(id, arguments)
            is EpisodeDetailArguments -> saveEpisodeDetailArguments(id, arguments)
        }
    }

    /**
     * Serializes with the adapter for the declared class, so only what that adapter knows about
     * SeeAllStoriesArguments is stored.
     */
    private suspend fun saveSeeAllStoriesArguments(id: String, arguments: SeeAllStoriesArguments) {
        withContext(Dispatchers.IO) {
            // !! turns the String from the Java toJson method into the non-null value the entity's
            // JSON field takes.
            val json =
                moshi.adapter(SeeAllStoriesArguments::class.java).toJson(arguments)
            seeAllStoriesDao.insertArgument(
                SeeAllStoriesArgumentsEntity(
                    id,
                    json!!,
                    dateTimeService.now()
                )
            )
        }
    }

    /**
     * now() is read when the entity is built, inside the IO block, so the stored time is the write
     * time and not the time saveArguments was entered.
     */
    private suspend fun saveStoryDetailArguments(id: String, arguments: StoryDetailArguments) {
        withContext(Dispatchers.IO) {
            val json = moshi.adapter(StoryDetailArguments::class.java).toJson(arguments)
            storyDetailArgumentsDao.insertArgument(
                StoryDetailArgumentsEntity(
                    id,
                    json!!,
                    dateTimeService.now()
                )
            )
        }
    }

    /**
     * The JSON written here becomes the entity's mappedArguments, which
     * getSeeAllPlaylistsArguments later decodes.
     */
    private suspend fun saveSeeAllPlaylistsArguments(
        id: String,
        arguments: SeeAllPlaylistsArguments
    ) {
        withContext(Dispatchers.IO) {
            val json =
                moshi.adapter(SeeAllPlaylistsArguments::class.java).toJson(arguments)
            seeAllPlaylistsArgumentsDao.insertArgument(
                SeeAllPlaylistsArgumentsEntity(
                    id,
                    json!!,
                    dateTimeService.now()
                )
            )
        }
    }

    /**
     * Entity arguments are positional (id, JSON, time), so their order must match the
     * PlaylistDetailArgumentsEntity constructor.
     */
    private suspend fun savePlaylistDetailArguments(
        id: String,
        arguments: PlaylistDetailArguments
    ) {
        withContext(Dispatchers.IO) {
            val json = moshi.adapter(PlaylistDetailArguments::class.java).toJson(arguments)
            playlistDetailArgumentsDao.insertArgument(
                PlaylistDetailArgumentsEntity(
                    id,
                    json!!,
                    dateTimeService.now()
                )
            )
        }
    }

    /**
     * Writes only to the track detail DAO; the other tables are unaffected by this id.
     */
    private suspend fun saveTrackDetailArguments(
        id: String,
        arguments: TrackDetailArguments
    ) {
        withContext(Dispatchers.IO) {
            val json = moshi.adapter(TrackDetailArguments::class.java).toJson(arguments)
            trackDetailArgumentsDao.insertArgument(
                TrackDetailArgumentsEntity(
                    id,
                    json!!,
                    dateTimeService.now()
                )
            )
        }
    }

    /**
     * Same serialize-then-insert steps as the other writers, targeting the see-all courses DAO.
     */
    private suspend fun saveSeeAllCoursesArguments(
        id: String,
        arguments: SeeAllCoursesArguments
    ) {
        withContext(Dispatchers.IO) {
            val json =
                moshi.adapter(SeeAllCoursesArguments::class.java).toJson(arguments)
            seeAllCoursesArgumentsDao.insertArgument(
                SeeAllCoursesArgumentsEntity(
                    id,
                    json!!,
                    dateTimeService.now()
                )
            )
        }
    }

    /**
     * The CourseDetailArguments adapter used here must stay the same class as the one in
     * getCourseDetailsArguments, or saved rows won't decode.
     */
    private suspend fun saveCourseDetailArguments(id: String, arguments: CourseDetailArguments) {
        withContext(Dispatchers.IO) {
            val json = moshi.adapter(CourseDetailArguments::class.java).toJson(arguments)
            courseDetailArgumentsDao.insertArgument(
                CourseDetailArgumentsEntity(
                    id,
                    json!!,
                    dateTimeService.now()
                )
            )
        }
    }

    /**
     * Last writer. It stores the id, the JSON and dateTimeService.now() in an
     * EpisodeDetailArgumentsEntity, the same three fields as the seven other writers.
     */
    private suspend fun saveEpisodeDetailArguments(id: String, arguments: EpisodeDetailArguments) {
        withContext(Dispatchers.IO) {
            val json = moshi.adapter(EpisodeDetailArguments::class.java).toJson(arguments)
            episodeDetailArgumentsDao.insertArgument(
                EpisodeDetailArgumentsEntity(
                    id,
                    json!!,
                    dateTimeService.now()
                )
            )
        }
    }
}
