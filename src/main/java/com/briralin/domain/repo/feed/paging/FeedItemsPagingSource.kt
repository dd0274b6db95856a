/*
 * Loads pages of feed items from the remote feed source by item offset and a fixed sort type, and
 * maps the DTOs into FeedItem models with Moshi and the verse-reference use case. After mapping,
 * annotation images and author profile images are passed to the preload callback. Each page gets
 * the neighbouring offsets as keys, and any exception becomes a LoadResult.Error.
 */
package com.briralin.domain.repo.feed.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.briralin.data.datasource.feed.FeedRemoteSource
import com.briralin.data.datasource.feed.GetFeedItemsRequestKey
import com.briralin.domain.mapper.feed.toModels
import com.briralin.domain.model.feed.FeedItem
import com.briralin.domain.usecase.bible.GetBibleReferenceInfoForVerseId
import com.briralin.util.extension.blankToNull
import com.squareup.moshi.Moshi

class FeedItemsPagingSource(
    private val moshi: Moshi,
    private val feedRemoteSource: FeedRemoteSource,
    private val getBibleReferenceInfoForVerseId: GetBibleReferenceInfoForVerseId,
    private val sortType: String,
    private val preloadImageUrls: (Collection<String>) -> Unit
) : PagingSource<Int, FeedItem>() {

    companion object {
        const val PAGE_SIZE = 50
        private const val INITIAL_OFFSET = 0
    }

    /**
     * Picks a refresh offset next to the anchor: the closest page's prevKey plus the configured
     * page size, or, failing that, its nextKey minus it.
     */
    override fun getRefreshKey(state: PagingState<Int, FeedItem>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(state.config.pageSize)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(state.config.pageSize)
        }
    }

    /**
     * Each annotation can yield up to two URLs. Values that blankToNull turns into null are left
     * out, and unsupported items add none.
     */
    private fun getImageUrls(items: List<FeedItem>): Collection<String> =
        items.flatMap {
            when (it) {
                is FeedItem.BibleAnnotation -> setOfNotNull(
                    it.inner.annotationImageUrl.blankToNull(),
                    it.inner.author.profileImageUrl.blankToNull()
                )
                is FeedItem.Unsupported -> emptySet()
            }
        }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, FeedItem> =
        try {
            // A null key means the first load, which starts at offset 0. The sortType from the
            // constructor applies to every page.
            val nextPageNumber = params.key ?: INITIAL_OFFSET
            val items = feedRemoteSource
                .getFeedItems(
                    key = GetFeedItemsRequestKey(
                        offset = nextPageNumber,
                        pageSize = params.loadSize,
                        sortType = sortType
                    )
                )
            val models = items
                .toModels(
                    moshi = moshi,
                    getBibleReferenceInfoForVerseId = getBibleReferenceInfoForVerseId
                )
            preloadImageUrls(getImageUrls(models))

            // Keys step by loadSize: at offset 100 with loadSize 50, the page gets prevKey 50 and
            // nextKey 150. Offset 0 gets no prevKey, and an empty batch gets no nextKey, so
            // appending stops.
            LoadResult.Page(
                data = models,
                prevKey = if (nextPageNumber == INITIAL_OFFSET) {
                    null
                } else {
                    nextPageNumber.minus(params.loadSize)
                },
                nextKey = if (models.isNotEmpty()) {
                    nextPageNumber.plus(params.loadSize)
                } else {
                    null
                }
            )
        } catch (error: Exception) {
            LoadResult.Error(error)
        }
}
