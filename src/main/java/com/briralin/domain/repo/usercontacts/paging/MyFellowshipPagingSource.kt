/*
 * Pages through contacts of the FRIEND type from UserContactsService, optionally narrowed by a
 * search, with integer offsets as page keys. Each load asks for one item more than the load size;
 * that extra item only signals that another page exists and is trimmed before the page is
 * returned. Previous and next keys step one load size from the current offset. Any exception from
 * the call becomes LoadResult.Error.
 */
package com.briralin.domain.repo.usercontacts.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.briralin.data.service.usercontacts.UserContactsService
import com.briralin.data.service.usercontacts.dto.toModel
import com.briralin.model.fellowship.Fellowship
import com.briralin.model.fellowship.FellowshipTypeEnum

class MyFellowshipPagingSource constructor(
    private val search: String?,
    private val remoteSource: UserContactsService,
) : PagingSource<Int, Fellowship>() {

    override fun getRefreshKey(state: PagingState<Int, Fellowship>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // The anchor page's offset is rebuilt from a neighbouring key, e.g. prevKey 20 with
            // page size 20 gives 40.
            anchorPage?.prevKey?.plus(state.config.pageSize)
                ?: state.closestPageToPosition(anchorPosition)
                    ?.nextKey?.minus(state.config.pageSize)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Fellowship> {
        return try {
            val pageKey = params.key ?: INITIAL_PAGE_KEY
            /**
             * get paging size + 1 so we can check if there is a next page
             * */
            val requestPagingSize = params.loadSize + 1

            val fellowshipResponse =
                remoteSource.getUserContacts(
                    type = FellowshipTypeEnum.FRIEND.type,
                    offset = pageKey,
                    limit = requestPagingSize,
                    search = search
                )
            val fellowships = fellowshipResponse.fellowships.toModel()

            val responseFellowships = when {
                // With loadSize 20 the limit is 21, so 21 results mean more exist: 20 are shown
                // and the next key becomes pageKey + 20.
                fellowships.size > params.loadSize -> fellowships.take(params.loadSize)
                else -> fellowships
            }

            val nextKey = when {
                fellowships.size <= params.loadSize -> {
                    null
                }
                else -> pageKey + params.loadSize
            }
            val response = LoadResult.Page(
                data = responseFellowships,
                prevKey = if (pageKey == INITIAL_PAGE_KEY) null else pageKey - params.loadSize,
                nextKey = nextKey
            )
            response
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    companion object {
        private const val INITIAL_PAGE_KEY = 0
    }
}
