/*
 * Reads and writes a nullable handle stored in the feed repository; this class keeps no state of
 * its own.
 */
package com.briralin.domain.usecase.feed

import com.briralin.domain.repo.feed.FeedRepository

class CacheFeedActivityCountPollingRequestHandleId(
    private val repository: FeedRepository,
) {
    val cachedFeedActivityCountPollingRequestHandleId: String?
        get() = repository.cachedFeedActivityCountPollingRequestHandle

    /**
     * Passing null replaces any stored handle with null.
     */
    operator fun invoke(handleId: String?) {
        repository.cachedFeedActivityCountPollingRequestHandle = handleId
    }
}
