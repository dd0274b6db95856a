/*
 * Builds the offline story-download stack on first use: one database provider and one
 * never-evicting SimpleCache feed a media3 DownloadManager and a DownloadTracker. Playback reads
 * the same cache through cacheDataSource. Each member is lazy, so no disk or database work happens
 * until first access.
 */
package com.briralin.app.feature.listen.download

import android.content.Context
import androidx.annotation.OptIn
import androidx.media3.common.util.UnstableApi
import androidx.media3.database.DatabaseProvider
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.HttpDataSource
import androidx.media3.datasource.cache.Cache
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.NoOpCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.exoplayer.offline.DefaultDownloadIndex
import androidx.media3.exoplayer.offline.DownloadManager
import java.io.File
import java.util.concurrent.Executors

@OptIn(UnstableApi::class)
class StoryDownloadManager(private val context: Context) {

    companion object {

        private const val DOWNLOAD_CONTENT_DIRECTORY = "downloads"
        private const val THREAD_POOL = 10
    }

    /**
     * Shared by the cache, the DownloadManager and the tracker's DefaultDownloadIndex, so all
     * three use one database.
     */
    private val databaseProvider: DatabaseProvider by lazy { StandaloneDatabaseProvider(context) }

    // Prefer external app storage, fall back to internal files dir
    private val downloadDirectory: File by lazy { context.getExternalFilesDir(null) ?: context.filesDir }
    private val downloadCache: Cache by lazy {
        // NoOpCacheEvictor never drops entries, so downloaded audio stays until it is removed
        // explicitly.
        SimpleCache(File(downloadDirectory, DOWNLOAD_CONTENT_DIRECTORY), NoOpCacheEvictor(), databaseProvider)
    }
    private val httpDataSourceFactory: HttpDataSource.Factory by lazy { DefaultHttpDataSource.Factory() }

    val downloadManager: DownloadManager by lazy {
        DownloadManager(
            context,
            databaseProvider,
            downloadCache,
            httpDataSourceFactory,
            Executors.newFixedThreadPool(THREAD_POOL)
        )
    }
    val downloadTracker: DownloadTracker by lazy {
        DownloadTracker(DefaultDownloadIndex(databaseProvider), downloadManager)
    }

    /**
     * This is a getter, so each access builds a new factory over the same cache. A null write sink
     * keeps playback from writing into the cache, so only the DownloadManager fills it and
     * uncached media streams straight from HTTP.
     */
    val cacheDataSource: CacheDataSource.Factory
        get() = CacheDataSource.Factory()
            .setCache(downloadCache)
            .setUpstreamDataSourceFactory(httpDataSourceFactory)
            .setCacheWriteDataSinkFactory(null)
}
