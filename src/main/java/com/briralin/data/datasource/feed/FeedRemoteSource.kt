/*
 * Fetches feed pages, feed activity pages and the activity summary from the feed service. Each
 * public call passes the IO dispatcher and a block to withContextAndException. Inside that block,
 * the service call is handed to a RequestJoiner together with the call's key object. Each kind of
 * call has its own joiner.
 */
package com.briralin.data.datasource.feed

import com.briralin.data.network.WithContextAndException
import com.briralin.data.service.feed.FeedService
import com.briralin.data.service.feed.dto.FeedActivityItemDto
import com.briralin.data.service.feed.dto.FeedActivitySummaryDto
import com.briralin.data.service.feed.dto.FeedItemDto
import com.briralin.util.request_efficiency.RequestJoiner
import kotlinx.coroutines.Dispatchers

class FeedRemoteSource(
    private val feedService: FeedService,
    private val withContextAndException: WithContextAndException
) {
    /**
     * Each joiner is built on first use, and lazy's default mode synchronizes that first creation.
     */
    private val getFeedItemsJoiner by lazy { RequestJoiner<GetFeedItemsRequestKey, List<FeedItemDto>>() }
    private val getFeedActivityItemsJoiner by lazy { RequestJoiner<GetFeedActivityItemsRequestKey, List<FeedActivityItemDto>>() }
    private val getFeedActivitySummaryRequestJoiner by lazy { RequestJoiner<GetFeedActivitySummaryRequestKey, FeedActivitySummaryDto>() }
    suspend fun getFeedActivityItems(key: GetFeedActivityItemsRequestKey): List<FeedActivityItemDto> =
        withContextAndException(Dispatchers.IO) {
            // The key's pageSize is sent as the service limit, so a key with offset 20 and
            // pageSize 10 asks for limit 10 from offset 20.
            getFeedActivityItemsJoiner.doRequest(key) {
                feedService.getFeedActivityItems(
                    offset = key.offset,
                    limit = key.pageSize
                )
            }
        }

    suspend fun getFeedActivitySummary(key: GetFeedActivitySummaryRequestKey): FeedActivitySummaryDto =
        withContextAndException(Dispatchers.IO) {
            // The key is a data object, so every summary call passes the same key to this joiner.
            getFeedActivitySummaryRequestJoiner.doRequest(key) {
                feedService.getFeedActivitySummary()
            }
        }

    suspend fun getFeedItems(key: GetFeedItemsRequestKey): List<FeedItemDto> = withContextAndException(Dispatchers.IO) {
            getFeedItemsJoiner.doRequest(key) {
                // Offset and pageSize map as for activity items, and sortType is passed through
                // unchanged.
                feedService.getFeedItems(
                    offset = key.offset,
                    limit = key.pageSize,
                    sortType = key.sortType
                )
            }
        }
}
