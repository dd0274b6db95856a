package com.briralin.domain.repo.usercontacts.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.briralin.data.service.usercontacts.UserContactsService
import com.briralin.data.service.usercontacts.dto.toModel
import com.briralin.model.fellowship.Fellowship
import com.briralin.model.fellowship.FellowshipTypeEnum

/**
 * This PagingSource chains API calls, one for each fellowship type in the backend:
 * REQUEST -> FRIEND -> ON_BRIRALIN -> NOT_ON_BRIRALIN.
 * When a type returns no further page, the key is reset and the next load fetches the next type.
 *
 *
 * The data flow looks like the following:
 * 1. Fetch request friendships until a page is not full, then move on to friends.
 * 2. Fetch friends. Without a search only up to 3 friends are shown and the next type follows right away.
 * 3. If contacts should be fetched, fetch contacts on briralin followed by not on briralin.
 * 4. After the last page of not on briralin, it stops and returns null as the next key.
 * */
class FellowshipPagingSource constructor(
    private val search: String?,
    private val remoteSource: UserContactsService,
    private val shouldFetchContacts: Boolean,
) : PagingSource<Int, Fellowship>() {
    /**
     * Set once the current type is exhausted. The next load then ignores params.key and starts the
     * new type at offset zero.
     */
    private var shouldResetKey: Boolean = false
    private var fellowshipType = FellowshipTypeEnum.REQUEST
    /**
     * Staged here and copied into fellowshipType only after a page is built, so the next-key logic
     * still sees the type that was just fetched.
     */
    private var newFellowshipType = FellowshipTypeEnum.REQUEST

    /**
     * Recovers the anchor page's own offset. A page loaded at 40 with size 20 has prevKey 20, and
     * 20 + 20 gives 40 back. This only matches when loadSize equals pageSize.
     */
    override fun getRefreshKey(state: PagingState<Int, Fellowship>): Int? {
        // A new source starts at REQUEST, so an offset is only reusable while all pages are requests.
        if (state.pages.any { page -> page.data.any { it.type != FellowshipTypeEnum.REQUEST } }) return null
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            anchorPage?.prevKey?.plus(state.config.pageSize)
                ?: state.closestPageToPosition(anchorPosition)
                    ?.nextKey?.minus(state.config.pageSize)
        }
    }

    /**
     * Keys repeat across types. A request page at 0 with size 20 yields nextKey 20, and the first
     * friends page, reset to 0, yields 20 again. Paging rejects such sequential duplicate keys
     * unless reuse is allowed.
     */
    override val keyReuseSupported: Boolean = true

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Fellowship> {
        return try {
            val pageKey = when {
                shouldResetKey -> {
                    // params.key holds an offset into the previous type, so it must not be used
                    // for the new one.
                    INITIAL_PAGE_KEY
                }
                else -> {
                    params.key ?: INITIAL_PAGE_KEY
                }
            }
            val requestPagingSize = when {
                fellowshipType == FellowshipTypeEnum.FRIEND && search == null ->
                    /**
                     * case for fetching friends to display below the requests.
                     * request one more than the displayable friends
                     * so we can tell whether there are more friends than we display.
                     * */
                    MAX_DISPLAYABLE_FRIENDS + 1
                else ->
                    /**
                     * get paging size + 1 so we can check if we need to display pagination footer
                     * or move on to the next type
                     * */
                    params.loadSize + 1
            }
            val fellowshipResponse =
                remoteSource.getUserContacts(
                    type = fellowshipType.type,
                    offset = pageKey,
                    limit = requestPagingSize,
                    search = search
                )
            var fellowships = fellowshipResponse.fellowships.toModel()
            // Cleared here so only the first load of a new type is reset.
            shouldResetKey = false
            when (fellowshipType) {
                FellowshipTypeEnum.REQUEST -> {
                    // A page of loadSize or fewer means the extra item did not come back, so this
                    // is the last request page.
                    if (fellowships.size <= params.loadSize) {
                        newFellowshipType = FellowshipTypeEnum.FRIEND
                        shouldResetKey = true
                    }
                }
                FellowshipTypeEnum.FRIEND -> {

                    if (search == null) {

                        // Without a search the friends preview is a single page, so the type moves
                        // on however many friends came back. Without contacts it stays on FRIEND.
                        if (shouldFetchContacts) {
                            newFellowshipType = FellowshipTypeEnum.ON_BRIRALIN
                            shouldResetKey = true
                        }
                        val mutualFriendsList = ArrayList<Fellowship>(fellowships.size)

                        /**
                         * Mark every friend with whether more friends exist than can be displayed.
                         * If the result shows 4 friends, we know there are more than 3 but we display only 3.
                         */
                        fellowships.forEach {
                            // Every item gets the same flag: true when 4 came back, false for 0 to
                            // 3.
                            mutualFriendsList.add(it.copy(hasMore = (fellowships.size > MAX_DISPLAYABLE_FRIENDS)))
                        }
                        fellowships = mutualFriendsList
                    } else {
                        // With a search, friends page like the other types and move on only after
                        // their last page.
                        if (fellowships.size <= params.loadSize && shouldFetchContacts) {
                            newFellowshipType = FellowshipTypeEnum.ON_BRIRALIN
                            shouldResetKey = true
                        }
                    }
                }
                FellowshipTypeEnum.ON_BRIRALIN -> {
                    if (fellowships.size <= params.loadSize) {
                        newFellowshipType = FellowshipTypeEnum.NOT_ON_BRIRALIN
                        shouldResetKey = true
                    }
                }
                // Last type, so nothing follows it.
                FellowshipTypeEnum.NOT_ON_BRIRALIN -> {
                }
            }

            /**
             * Special condition for Friend Type to display only maximum of 3 items when self search is null
             * */
            val responseFellowships = when {
                fellowshipType == FellowshipTypeEnum.FRIEND && search == null -> fellowships.take(
                    MAX_DISPLAYABLE_FRIENDS
                )
                /**
                 * if returned list is equal or less from our request size, we take all,
                 * otherwise we take the paging size.
                 * */
                fellowships.size > params.loadSize ->
                    fellowships.take(params.loadSize)
                else -> fellowships
            }

            // With loadSize 20, 21 fetched items give pageKey + 20. An exhausted type still
            // returns a key whenever another type may follow, and the reset makes that load start
            // the next type at zero.
            val nextKey =
                when {
                    /**
                     * Friends without contacts to fetch only get a next key
                     * when a search or more than the displayable friends fill more than a page.
                     * */
                    shouldFetchContacts
                            || fellowshipType != FellowshipTypeEnum.FRIEND
                            || ((search != null || fellowships.size > MAX_DISPLAYABLE_FRIENDS)
                            && fellowships.size > params.loadSize) -> {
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
            // Every type restarts at zero, so the first page of each type has no previous key.
            val response = LoadResult.Page(
                data = responseFellowships,
                prevKey = if (pageKey == INITIAL_PAGE_KEY) null else pageKey - params.loadSize,
                nextKey = nextKey
            )
            // A failing request throws before this line, so fellowshipType is unchanged and a
            // retry fetches the same type.
            fellowshipType = newFellowshipType
            response
        } catch (e: Exception) {
            // Failures become an error result, which Paging exposes as load state instead of
            // propagating them.
            LoadResult.Error(e)
        }
    }

    companion object {
        private const val INITIAL_PAGE_KEY = 0
        private const val MAX_DISPLAYABLE_FRIENDS = 3
    }
}
