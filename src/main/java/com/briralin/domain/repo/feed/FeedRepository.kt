package com.briralin.domain.repo.feed

import androidx.paging.InvalidatingPagingSourceFactory
import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.briralin.data.datasource.feed.FeedRemoteSource
import com.briralin.data.datasource.feed.GetFeedActivitySummaryRequestKey
import com.briralin.domain.PagingDataFlowAndCommands
import com.briralin.domain.model.feed.FeedActivityItem
import com.briralin.domain.model.feed.FeedItem
import com.briralin.domain.model.feed.FeedSortType
import com.briralin.domain.repo.feed.paging.FeedActivityItemsPagingSource
import com.briralin.domain.repo.feed.paging.FeedItemsPagingSource
import com.briralin.domain.usecase.bible.GetBibleReferenceInfoForVerseId
import com.briralin.domain.usecase.bible_hub.GetBibleAnnotationsById
import com.squareup.moshi.Moshi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow

class FeedRepository(
    private val remoteSource: FeedRemoteSource,
    private val moshi: Moshi,
    private val getBibleAnnotationsById: GetBibleAnnotationsById,
    private val getBibleReferenceInfoForVerseId: GetBibleReferenceInfoForVerseId
) {
    private val _feedActivityCount: MutableStateFlow<Int> = MutableStateFlow(0)

    /**
     * Read-only view of a StateFlow. New collectors get the current count at once (0 until the
     * first update), and a value equal to the last one is not emitted again.
     */
    val feedActivityCount: Flow<Int> = _feedActivityCount.asSharedFlow()

    var cachedFeedActivityCountPollingRequestHandle: String? = null

    suspend fun updateFeedActivityCount() {
        val response = remoteSource.getFeedActivitySummary(GetFeedActivitySummaryRequestKey)

        _feedActivityCount.value = response.unreadCount
    }

    /**
     * Sets the count locally with no request. The next server fetch overwrites it.
     */
    fun updateFeedActivityCount(overrideValue: Int) {
        _feedActivityCount.value = overrideValue
    }

    fun getPagedFeedActivityItems(preloadImageUrls: (Collection<String>) -> Unit): PagingDataFlowAndCommands<FeedActivityItem> {
        val source = InvalidatingPagingSourceFactory {
            FeedActivityItemsPagingSource(
                remoteSource,
                getBibleAnnotationsById,
                preloadImageUrls
            )
        }

        val config = PagingConfig(
            initialLoadSize = 50,
            pageSize = 50,
            enablePlaceholders = false
        )

        val flow = Pager(
            config = config,
            pagingSourceFactory = source
        ).flow

        // Invalidating makes the Pager ask the factory for a new source and reload. It only
        // affects the flow returned by this call, because each call creates its own factory.
        val commands = source::invalidate

        return PagingDataFlowAndCommands(flow, commands)
    }

    fun getPagedFeedItems(
        sortType: FeedSortType,
        preloadImageUrls: (Collection<String>) -> Unit
    ): PagingDataFlowAndCommands<FeedItem> {
        // The sort value is captured here, so invalidating keeps the same sort. A different sort
        // needs a new call.
        val source = InvalidatingPagingSourceFactory {
            FeedItemsPagingSource(
                moshi,
                remoteSource,
                getBibleReferenceInfoForVerseId,
                sortType.value,
                preloadImageUrls
            )
        }

        val config = PagingConfig(
            initialLoadSize = 50,
            pageSize = 50,
            enablePlaceholders = false
        )

        val flow = Pager(
            config = config,
            pagingSourceFactory = source
        ).flow

        val commands = source::invalidate

        return PagingDataFlowAndCommands(flow, commands)
    }
}
