/*
 * Keeps in-memory copies of activity summary pages and thumbnail library URL lists, each in its
 * own ResponseCache keyed by a request-key data class. Callers store a result with a cache method
 * and later read it back with the matching get method using an equal key. Thumbnail entries use a
 * rule tied to the app's lifetime, while activity summaries use a 30-second TTL rule clocked by
 * the injected DateTimeService.
 */
package com.briralin.data_groups.datasource.spaces

import com.briralin.data_groups.service.groups.dto.GroupsActivitySummaryItemDto
import com.briralin.data_groups.service.groups.dto.SpaceThumbnailLibraryUrlDto
import com.briralin.util.request_efficiency.cache.ResponseCache
import com.briralin.util.request_efficiency.cache.behavior.SingleResponseMemoryCacheBehavior
import com.briralin.util.request_efficiency.cache.validation.TtlCacheValidationRule
import com.briralin.util.request_efficiency.cache.validation.WhileAppAliveCacheValidationRule
import com.briralin.util.service.DateTimeService

class SpacesLocalSource(private val dateTimeService: DateTimeService) {

    /**
     * Built lazily on first access, so nothing is allocated until a thumbnail URL list is first
     * cached or read.
     */
    private val getSpaceThumbnailLibraryUrlsResponseCache: ResponseCache<GetSpaceThumbnailLibraryUrlsRequestKey, List<SpaceThumbnailLibraryUrlDto>> by lazy {
        ResponseCache(
            SingleResponseMemoryCacheBehavior(),
            WhileAppAliveCacheValidationRule(),
        )
    }

    /**
     * Also lazy; the TTL rule gets the 30_000 ms limit plus a lambda that acts as its time source.
     */
    private val getActivitySummaryResponseCache: ResponseCache<GetActivitySummaryRequestKey, List<GroupsActivitySummaryItemDto>> by lazy {
        ResponseCache(
            SingleResponseMemoryCacheBehavior(),
            TtlCacheValidationRule(ACTIVITY_SUMMARY_CACHE_TTL_MILLIS) {
                // The time is read from dateTimeService inside the lambda rather than captured
                // once, so it is fresh on every invocation.
                val currentDateTime = dateTimeService.now()
                dateTimeService.getDateInMillis(currentDateTime)
            },
        )
    }

    suspend fun cacheActivitySummary(
        requestKey: GetActivitySummaryRequestKey,
        items: List<GroupsActivitySummaryItemDto>,
    ) {
        getActivitySummaryResponseCache.cacheResponse(requestKey, items)
    }

    suspend fun cacheSpaceThumbnailLibraryUrls(
        requestKey: GetSpaceThumbnailLibraryUrlsRequestKey,
        urls: List<SpaceThumbnailLibraryUrlDto>,
    ) {
        getSpaceThumbnailLibraryUrlsResponseCache.cacheResponse(requestKey, urls)
    }

    /**
     * The nullable result from getFromCache is returned unchanged, so callers must handle null.
     */
    suspend fun getActivitySummary(requestKey: GetActivitySummaryRequestKey): List<GroupsActivitySummaryItemDto>? {
        return getActivitySummaryResponseCache.getFromCache(requestKey)
    }

    suspend fun getSpaceThumbnailLibraryUrls(requestKey: GetSpaceThumbnailLibraryUrlsRequestKey): List<SpaceThumbnailLibraryUrlDto>? {
        return getSpaceThumbnailLibraryUrlsResponseCache.getFromCache(requestKey)
    }

    companion object {
        private const val ACTIVITY_SUMMARY_CACHE_TTL_MILLIS = 30_000L
    }
}
