/*
 * Asks the feed repository for paged feed items in the requested sort order and hands the image
 * preload callback through unchanged.
 */
package com.briralin.domain.usecase.feed

import com.briralin.domain.PagingDataFlowAndCommands
import com.briralin.domain.model.feed.FeedItem
import com.briralin.domain.model.feed.FeedSortType
import com.briralin.domain.repo.feed.FeedRepository

class GetPagedFeedItems(private val repository: FeedRepository) {
    operator fun invoke(
        sortType: FeedSortType,
        preloadImageUrls: (Collection<String>) -> Unit
    ): PagingDataFlowAndCommands<FeedItem> {
        // Named arguments keep sortType and the callback matched to the repository's parameters.
        return repository.getPagedFeedItems(
            sortType = sortType,
            preloadImageUrls = preloadImageUrls
        )
    }
}
