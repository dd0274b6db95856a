/*
 * Loads pages of feed activity items from the remote feed source by item offset and turns each
 * batch of DTOs into FeedActivityItem models for Paging. Each load fetches the raw items, then
 * looks up all the Bible annotations they target in one batch call, maps the items, and passes
 * author profile image URLs to the preload callback. It then builds a page whose keys are the
 * neighbouring offsets. Any exception along that path becomes a LoadResult.Error.
 */
package com.briralin.domain.repo.feed.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.briralin.data.datasource.feed.FeedRemoteSource
import com.briralin.data.datasource.feed.GetFeedActivityItemsRequestKey
import com.briralin.data.service.feed.dto.FeedActivityItemDto
import com.briralin.domain.mapper.feed.toModels
import com.briralin.domain.model.bible_hub.BibleAnnotation
import com.briralin.domain.model.feed.FeedActivityItem
import com.briralin.domain.usecase.bible_hub.GetBibleAnnotationsById
import com.briralin.util.extension.blankToNull

class FeedActivityItemsPagingSource(
    private val feedRemoteSource: FeedRemoteSource,
    private val getBibleAnnotationsById: GetBibleAnnotationsById,
    private val preloadImageUrls: (Collection<String>) -> Unit
) : PagingSource<Int, FeedActivityItem>() {

    companion object {
        const val PAGE_SIZE = 50
        private const val INITIAL_OFFSET = 0
    }

    /**
     * Recovers an offset near the anchor from the closest page's keys. With page size 50, a page
     * with prevKey 50 gives 100, and a page with only nextKey 150 also gives 100.
     */
    override fun getRefreshKey(state: PagingState<Int, FeedActivityItem>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(state.config.pageSize)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(state.config.pageSize)
        }
    }

    /**
     * Only items with targetType "bible_annotation" are looked up. Their target ids are
     * deduplicated, so the use case gets each id once, and the results are keyed by annotation id
     * for the mapper.
     */
    private suspend fun getBibleAnnotationsById(items: List<FeedActivityItemDto>): Map<String, BibleAnnotation> =
        getBibleAnnotationsById(
            items.filter { it.targetType == "bible_annotation" }
                .map { it.targetId }
                .toSet()
        )
            .associateBy { it.id }

    private fun getImageUrls(items: List<FeedActivityItem>): Collection<String> =
        items.flatMap {
            when (it) {
                is FeedActivityItem.BibleAnnotation -> setOfNotNull(
                    it.inner.author.profileImageUrl.blankToNull()
                )

                is FeedActivityItem.Unsupported -> emptySet()
            }
        }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, FeedActivityItem> =
        try {
            val nextPageNumber = params.key ?: INITIAL_OFFSET
            val items = feedRemoteSource
                .getFeedActivityItems(
                    key = GetFeedActivityItemsRequestKey(
                        offset = nextPageNumber,
                        pageSize = params.loadSize
                    )
                )
            val models = items
                .toModels(
                    bibleAnnotationsById = getBibleAnnotationsById(items)
                )
            // Preloading runs before the page is returned, so an exception thrown here turns the
            // whole load into an error.
            preloadImageUrls(getImageUrls(models))

            LoadResult.Page(
                data = models,
                prevKey = if (nextPageNumber == INITIAL_OFFSET) {
                    null
                } else {
                    // Keys step by loadSize: key 100 with loadSize 50 gives prevKey 50. The first
                    // page, at offset 0, gets no previous key.
                    nextPageNumber.minus(params.loadSize)
                },
                nextKey = if (models.isNotEmpty()) {
                    // An empty batch stops appending. Otherwise the next offset is this one plus
                    // loadSize, so 0 becomes 50.
                    nextPageNumber.plus(params.loadSize)
                } else {
                    null
                }
            )
        } catch (error: Exception) {
            LoadResult.Error(error)
        }
}
