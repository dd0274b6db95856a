/*
 * Loads one conversation's messages for Paging, keyed by item offset: each load fetches
 * params.loadSize messages from that offset for the bound conversationId and maps them to models.
 * Neighbour keys come from the offset and the count returned, and refresh resumes near the
 * anchored page.
 */
package com.briralin.domain.repo.ai_companion

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.briralin.data.datasource.ai_companion.CompanionRemoteSource
import com.briralin.domain.model.ai_companion.Message
import com.briralin.domain.model.ai_companion.toModel

class MessagesPagingSource(
    private val remoteSource: CompanionRemoteSource,
    private val conversationId: String,
    private val sortBy: String? = null,
    private val sortOrder: String? = null
) : PagingSource<Int, Message>() {

    companion object {
        const val PAGE_SIZE = 20
        private const val INITIAL_OFFSET = 0
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Message> {
        return try {
            val currentOffset = params.key ?: INITIAL_OFFSET
            val loadSize = params.loadSize

            val response = remoteSource.getMessages(
                conversationId,
                loadSize,
                currentOffset,
                sortBy,
                sortOrder
            )

            val messages = response.messages.map { it.toModel() }

            // A page shorter than requested ends forward paging; otherwise the next offset
            // advances by the count received, e.g. offset 20 with 20 messages gives 40.
            val nextKey = if (messages.size < loadSize) {
                null // End reached
            } else {
                currentOffset + messages.size
            }

            val prevKey = if (currentOffset == 0) {
                null // Start reached
            } else {
                // Clamped at 0 so an offset below loadSize, such as 10 with loadSize 20, still
                // points back to the first page.
                maxOf(0, currentOffset - loadSize)
            }

            LoadResult.Page(
                data = messages,
                prevKey = prevKey,
                nextKey = nextKey
            )

        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    /**
     * Steps by PAGE_SIZE, which matches the repository's load size of 20, so a page with prevKey
     * 20 refreshes at offset 40.
     */
    override fun getRefreshKey(state: PagingState<Int, Message>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.let { page ->
                page.prevKey?.plus(PAGE_SIZE) ?: page.nextKey?.minus(PAGE_SIZE)
            }
        }
    }
}
