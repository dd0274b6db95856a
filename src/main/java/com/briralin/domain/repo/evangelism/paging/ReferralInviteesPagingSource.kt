/*
 * Adapts the invitees endpoint to the Paging library, using the page number as key. load fetches
 * one page, maps each entry to an EvangelismInvitee, and compares the items covered so far with
 * the reported total to decide the next key.
 */
package com.briralin.domain.repo.evangelism.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.briralin.data.datasource.user.UserRemoteSource
import com.briralin.domain.mapper.evangelism.toEvangelismInvitee
import com.briralin.domain.model.evangelism.EvangelismInvitee

/**
 * The users the signed-in user invited. The invitees endpoint counts pages from 1, as the preview
 * does; paging ends once the pages cover the reported total.
 */
class ReferralInviteesPagingSource(
    private val userRemoteSource: UserRemoteSource
) : PagingSource<Int, EvangelismInvitee>() {

    companion object {
        private const val FIRST_PAGE = 1
    }

    /**
     * Keys are page numbers one apart, so prevKey + 1 or nextKey - 1 is the anchored page itself.
     */
    override fun getRefreshKey(state: PagingState<Int, EvangelismInvitee>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, EvangelismInvitee> =
        try {
            val page = params.key ?: FIRST_PAGE
            val response = userRemoteSource.getReferralInvitees(page, params.loadSize)
            val invitees = response.invitees.map { it.toEvangelismInvitee() }
            // With loadSize 20 and total 45, page 2 covers 40 items, so page 3 follows; page 3
            // covers 60, which ends paging. An empty page ends it too, whatever the total says.
            val hasMore = invitees.isNotEmpty() && page * params.loadSize < response.total
            LoadResult.Page(
                data = invitees,
                prevKey = if (page == FIRST_PAGE) null else page - 1,
                nextKey = if (hasMore) page + 1 else null
            )
        } catch (error: Exception) {
            LoadResult.Error(error)
        }
}
