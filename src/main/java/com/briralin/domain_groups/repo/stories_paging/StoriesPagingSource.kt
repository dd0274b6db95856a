/*
 * Loads pages of stories for one space from the remote source, using item offsets as keys that go
 * straight into the request. It passes each raw page to an optional callback, drops stories the
 * filter rejects and maps the rest to StoryWithExtras. Any exception, including a missing user, is
 * returned as LoadResult.Error.
 */
package com.briralin.domain_groups.repo.stories_paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.briralin.data_groups.datasource.stories.GetPagedStoriesRequestKey
import com.briralin.data_groups.datasource.stories.StoriesRemoteSource
import com.briralin.domain.utils.NullUserIdException
import com.briralin.domain_groups.mapper.toStoryItems
import com.briralin.domain_groups.model.story.Story
import com.briralin.domain_groups.model.story.StoryWithExtras
import com.briralin.domain_groups.usecase.space.MapStoryToStoryWithExtras
import com.briralin.util.accessor.UserAccessor
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class StoriesPagingSource(
    private val userAccessor: UserAccessor,
    private val spaceId: String,
    private val storiesRemoteSource: StoriesRemoteSource,
    private val fetchAdditionalData: ((List<Story>) -> Unit)?,
    private val filter: (Story) -> Boolean = { true }
) : PagingSource<Int, StoryWithExtras>(), KoinComponent {

    // Resolved from Koin on every access
    private val mapStoryToStoryWithExtras: MapStoryToStoryWithExtras
        get() = get()

    companion object {
        private const val INITIAL_OFFSET = 0
        const val PAGE_SIZE = 50
    }

    // Steps one page size from the anchor page's neighbour key, e.g. nextKey 100 with pageSize 50
    // gives 50; null without an anchor or when the page has neither key.
    override fun getRefreshKey(state: PagingState<Int, StoryWithExtras>): Int? {
        val anchorPosition = state.anchorPosition ?: return null
        val anchorPage = state.closestPageToPosition(anchorPosition) ?: return null
        anchorPage.prevKey?.let { return it + state.config.pageSize }
        anchorPage.nextKey?.let { return it - state.config.pageSize }
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, StoryWithExtras> {
        val offset = params.key ?: INITIAL_OFFSET
        // Reads the Koin-backed property once, so a single resolved instance serves the whole
        // load.
        val mapStoryToStoryWithExtras = mapStoryToStoryWithExtras
        return try {
            // offset is the item offset, not a page number.
            val requestKey = GetPagedStoriesRequestKey(
                spaceId = spaceId,
                offset = offset,
                pageSize = params.loadSize
            )
            // Checked before the network call; throwing here inside try yields LoadResult.Error.
            val userId = userAccessor.user?.userId ?: throw NullUserIdException()
            val storyItemDtos = storiesRemoteSource.getPagedStories(requestKey, userId)
            val stories = storyItemDtos.toStoryItems()

            // Receives every story on the page before filtering, so stories the filter hides are
            // still passed on.
            fetchAdditionalData?.invoke(stories)

            // With the default filter every story is kept.
            val filteredStories = stories.filter { filter.invoke(it) }
            val storyWithExtras = mapStoryToStoryWithExtras(spaceId, filteredStories)

            // nextKey depends on the unfiltered list, so a page whose stories are all filtered out
            // does not end paging.
            LoadResult.Page(
                data = storyWithExtras,
                prevKey = if (offset == INITIAL_OFFSET) null else offset - params.loadSize,
                nextKey = if (stories.isNotEmpty()) offset + params.loadSize else null
            )
        } catch (e: Exception) {
            // Failures from the remote call, the callback, the filter or the mapping all end here,
            // e.g. offset 100 failing leaves earlier pages in place while this load reports the
            // error.
            LoadResult.Error(e)
        }
    }
}
