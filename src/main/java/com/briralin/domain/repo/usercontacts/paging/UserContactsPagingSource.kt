package com.briralin.domain.repo.usercontacts.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.briralin.data.service.usercontacts.UserContactsService
import com.briralin.data.service.usercontacts.dto.toModel
import com.briralin.model.fellowship.Fellowship
import com.briralin.model.fellowship.FellowshipTypeEnum

/**
 * Chains REQUEST -> FRIEND -> ON_BRIRALIN -> NOT_ON_BRIRALIN. Friends page normally instead of as a
 * three-item preview, and requests can be scoped to a prayer.
 */
class UserContactsPagingSource constructor(
    private val search: String?,
    private val prayerId: String? = null,
    private val remoteSource: UserContactsService,
    private val shouldFetchContacts: Boolean,
) : PagingSource<Int, Fellowship>() {
    /**
     * Set once a type is exhausted, so the next load ignores params.key and restarts at offset
     * zero for the new type.
     */
    private var shouldResetKey: Boolean = false
    private var fellowshipType = FellowshipTypeEnum.REQUEST
    /**
     * Applied only after the page is built, so the next-key logic still sees the fetched type.
     */
    private var newFellowshipType = FellowshipTypeEnum.REQUEST

    override fun getRefreshKey(state: PagingState<Int, Fellowship>): Int? {
        // Offsets of later types do not apply to requests, where a new source starts.
        if (state.pages.any { page -> page.data.any { it.type != FellowshipTypeEnum.REQUEST } }) return null
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            anchorPage?.prevKey?.plus(state.config.pageSize)
                ?: state.closestPageToPosition(anchorPosition)
                    ?.nextKey?.minus(state.config.pageSize)
        }
    }

    /**
     * After a reset, the new type's first page repeats an earlier next key, e.g. 20 again for size
     * 20. Paging rejects that unless reuse is allowed.
     */
    override val keyReuseSupported: Boolean = true

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Fellowship> {
        return try {
            val pageKey = when {
                shouldResetKey -> {
                    INITIAL_PAGE_KEY
                }
                else -> {
                    params.key ?: INITIAL_PAGE_KEY
                }
            }
            /**
             * get paging size + 1 so we can check if we need to display pagination footer
             * or move on to the next type
             * */
            val requestPagingSize = params.loadSize + 1
            val fellowshipResponse =
                remoteSource.getUserContacts(
                    type = fellowshipType.type,
                    offset = pageKey,
                    limit = requestPagingSize,
                    search = search,
                    prayerId = prayerId
                )
            // Pass the total contacts count only when loading contacts for a prayer
            val fellowships = fellowshipResponse.fellowships.toModel(
                total = if (prayerId != null) fellowshipResponse.total else null
            )
            shouldResetKey = false
            when (fellowshipType) {
                FellowshipTypeEnum.REQUEST -> {
                    if (fellowships.size <= params.loadSize) {
                        newFellowshipType = FellowshipTypeEnum.FRIEND
                        shouldResetKey = true
                    }
                }
                FellowshipTypeEnum.FRIEND -> {

                    // Without contacts the type stays FRIEND, and paging ends after the last
                    // friends page.
                    if (fellowships.size <= params.loadSize && shouldFetchContacts) {
                        newFellowshipType = FellowshipTypeEnum.ON_BRIRALIN
                        shouldResetKey = true
                    }
                }
                FellowshipTypeEnum.ON_BRIRALIN -> {
                    if (fellowships.size <= params.loadSize) {
                        newFellowshipType = FellowshipTypeEnum.NOT_ON_BRIRALIN
                        shouldResetKey = true
                    }
                }
                else -> {
                    // do nothing
                }
            }

            val responseFellowships = when {
                fellowships.size > params.loadSize ->
                    fellowships.take(params.loadSize)
                else -> fellowships
            }

            // With loadSize 20, 21 items give pageKey + 20. An exhausted type still returns a key
            // when another type follows, so the next load, reset to zero, fetches that type.
            val nextKey =
                when {
                    /**
                     * Friends without contacts to fetch only get a next key
                     * when they fill more than a page.
                     * */
                    shouldFetchContacts
                            || fellowshipType != FellowshipTypeEnum.FRIEND
                            || fellowships.size > params.loadSize -> {
                        if (fellowships.size <= params.loadSize) {
                            /**
                             * Return null after the last page of the last type,
                             * otherwise keep loading so the next type can come.
                             * */
                            if (shouldFetchContacts && fellowshipType == FellowshipTypeEnum.NOT_ON_BRIRALIN) {
                                null
                            } else pageKey + params.loadSize
                        } else pageKey + params.loadSize
                    }
                    else -> null
                }
            val response = LoadResult.Page(
                data = responseFellowships,
                prevKey = if (pageKey == INITIAL_PAGE_KEY) null else pageKey - params.loadSize,
                nextKey = nextKey
            )
            // A failing request throws before this line, so a retry fetches the same type.
            fellowshipType = newFellowshipType
            response
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    companion object {
        private const val INITIAL_PAGE_KEY = 0
    }
}
