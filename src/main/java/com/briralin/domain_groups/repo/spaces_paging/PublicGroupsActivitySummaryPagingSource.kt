/*
 * Loads pages of public groups activity summary items for the signed-in user. It reads from a
 * local cache first and falls back to the remote source, caching what the remote returns. Paging
 * keys are item offsets, which load converts to a page number for the request key. Any failure
 * becomes a load error instead of being thrown.
 */
package com.briralin.domain_groups.repo.spaces_paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.briralin.data_groups.datasource.spaces.GetActivitySummaryRequestKey
import com.briralin.data_groups.datasource.spaces.SpacesLocalSource
import com.briralin.data_groups.datasource.spaces.SpacesRemoteSource
import com.briralin.data_groups.service.groups.dto.GroupsActivitySummaryItemDto
import com.briralin.domain.utils.NullUserIdException
import com.briralin.domain_groups.mapper.toModel
import com.briralin.domain_groups.model.group.PublicGroupsActivitySummaryItem
import com.briralin.util.accessor.UserAccessor

class PublicGroupsActivitySummaryPagingSource(
    private val userAccessor: UserAccessor,
    private val spacesLocalSource: SpacesLocalSource,
    private val spacesRemoteSource: SpacesRemoteSource
) : PagingSource<Int, PublicGroupsActivitySummaryItem>() {

    /**
     * Takes the page closest to the anchor and steps one page size from its neighbour key, e.g.
     * prevKey 25 with pageSize 25 gives 50; returns null without an anchor or when that page has
     * neither key.
     */
    override fun getRefreshKey(state: PagingState<Int, PublicGroupsActivitySummaryItem>): Int? {
        val anchorPosition = state.anchorPosition ?: return null
        val anchorPage = state.closestPageToPosition(anchorPosition) ?: return null
        anchorPage.prevKey?.let { return it + state.config.pageSize }
        anchorPage.nextKey?.let { return it - state.config.pageSize }
        return null
    }

    private suspend fun getActivitySummaryItems(
        requestKey: GetActivitySummaryRequestKey,
        userId: String
    ): List<GroupsActivitySummaryItemDto> {
        // A cached list for an equal request key is returned as is, so the remote is called and
        // the cache written only on a miss.
        spacesLocalSource.getActivitySummary(requestKey)?.let { return it }
        return spacesRemoteSource.getActivitySummary(requestKey, userId)
            .also { spacesLocalSource.cacheActivitySummary(requestKey, it) }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PublicGroupsActivitySummaryItem> {
        val offset = params.key ?: INITIAL_OFFSET
        // Integer division, so offset 50 becomes page 2 and offset 30 becomes page 1.
        val page = offset / PAGE_SIZE
        return try {
            // Thrown inside try, so a missing user comes back as LoadResult.Error.
            val userId = userAccessor.user?.userId ?: throw NullUserIdException()
            val requestKey = GetActivitySummaryRequestKey(
                page = page,
                pageSize = params.loadSize
            )
            val response = getActivitySummaryItems(requestKey, userId)
            val groups = response.toModel()
            // prevKey is null only at offset 0; an empty page gives a null nextKey, which stops
            // further appends.
            LoadResult.Page(
                data = groups,
                prevKey = if (offset == INITIAL_OFFSET) null else offset - params.loadSize,
                nextKey = if (groups.isNotEmpty()) offset + params.loadSize else null
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    companion object {
        private const val INITIAL_OFFSET = 0
        const val PAGE_SIZE = 25
    }
}
