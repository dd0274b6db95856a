/*
 * Loads conversations page by page for Paging, using the item offset as the key: each load
 * requests params.loadSize items starting at that offset, maps them to models, and derives the
 * offsets of the pages before and after.
 */
package com.briralin.domain.repo.ai_companion

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.briralin.data.datasource.ai_companion.CompanionRemoteSource
import com.briralin.domain.model.ai_companion.Conversation
import com.briralin.domain.model.ai_companion.toModel

class ConversationsPagingSource(
    private val remoteSource: CompanionRemoteSource,
    private val sortBy: String? = null,
    private val sortOrder: String? = null
) : PagingSource<Int, Conversation>() {

    companion object {
        const val PAGE_SIZE = 20
        private const val INITIAL_OFFSET = 0
    }

    override fun getRefreshKey(state: PagingState<Int, Conversation>): Int? {
        val anchorPosition = state.anchorPosition ?: return null
        val closestPage = state.closestPageToPosition(anchorPosition) ?: return null
        // Recovers the anchor page's own offset from a neighbouring key, e.g. a page at offset 40
        // has prevKey 20, so 20 + 20 gives 40.
        return closestPage.prevKey?.plus(state.config.pageSize)
            ?: closestPage.nextKey?.minus(state.config.pageSize)
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Conversation> {
        return try {
            val pageSize = params.loadSize
            val offset = params.key ?: INITIAL_OFFSET

            val response = remoteSource.getConversations(
                pageSize,
                offset,
                sortBy,
                sortOrder
            )

            val conversations = response.conversations.map { it.toModel() }

            // Keys step by the requested size, and forward paging stops only when a page comes
            // back empty, so a short final page still leads to one more request.
            LoadResult.Page(
                data = conversations,
                prevKey = if (offset == 0) null else offset - pageSize,
                nextKey = if (conversations.isNotEmpty()) offset + pageSize else null
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
