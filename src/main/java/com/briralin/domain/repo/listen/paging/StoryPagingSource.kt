/*
 * Pages one category's stories by item offset. Each load reads the current tag from the local
 * source and passes it to the remote source with the category id, offset and load size, then maps
 * each result to a single-display story. The tag is read on every load, so pages loaded after a
 * tag change use the new tag, while pages already loaded keep the tag they were fetched with.
 */
package com.briralin.domain.repo.listen.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.briralin.data.datasource.listen.ListenContentRemoteSource
import com.briralin.data.datasource.listen.ListenMindLocalSource
import com.briralin.domain.mapper.toStory
import com.briralin.model.listen.Story
import com.briralin.model.listen.StoryDisplayType

/**
 * The stories of one category, paged by item offset, filtered by the tag selected at load time
 * (no tag means all).
 */
class StoryPagingSource(
    private val categoryId: String,
    private val localSource: ListenMindLocalSource,
    private val remoteSource: ListenContentRemoteSource
) : PagingSource<Int, Story>() {

    companion object {
        private const val INITIAL_OFFSET = 0
    }

    override fun getRefreshKey(state: PagingState<Int, Story>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(state.config.pageSize)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(state.config.pageSize)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Story> =
        try {
            // A null key marks the first load, which starts at offset 0 and has no previous page.
            val offset = params.key ?: INITIAL_OFFSET
            val stories = remoteSource.getStoriesForCategory(
                categoryId = categoryId,
                tag = localSource.currentTag,
                page = offset,
                pageSize = params.loadSize
            ).map { it.toStory(false, StoryDisplayType.SINGLE) }
            // Paging stops at the first empty result; offset 0 with loadSize 30 gives nextKey 30
            // and no prevKey.
            LoadResult.Page(
                data = stories,
                prevKey = if (offset == INITIAL_OFFSET) null else offset - params.loadSize,
                nextKey = if (stories.isNotEmpty()) offset + params.loadSize else null
            )
        } catch (error: Exception) {
            LoadResult.Error(error)
        }
}
