/*
 * Passes the caller's image preload callback straight to the feed repository, which returns the
 * paged activity items and their commands.
 */
package com.briralin.domain.usecase.feed

import com.briralin.domain.PagingDataFlowAndCommands
import com.briralin.domain.model.feed.FeedActivityItem
import com.briralin.domain.repo.feed.FeedRepository

class GetPagedFeedActivityItems(private val repository: FeedRepository) {
    /**
     * The callback is only handed on; when it runs is up to the repository.
     */
    operator fun invoke(
        preloadImageUrls: (Collection<String>) -> Unit
    ): PagingDataFlowAndCommands<FeedActivityItem> {
        return repository.getPagedFeedActivityItems(preloadImageUrls)
    }
}
