/*
 * Validates cache entries by calendar day. It extracts a date string from each key and compares it
 * with today's date formatted with DATE_PATTERN. It also remembers the date of the last cached key
 * until clear is called.
 */
package com.briralin.util.request_efficiency.cache.validation

import com.briralin.util.service.DateTimeService

class DateBasedCacheValidationRule<RequestKey : Any>(
    private val dateTimeService: DateTimeService,
    private val extractDateFromKey: (RequestKey) -> String
) : CacheValidationRule<RequestKey> {

    /**
     * This is null before the first onCacheItem and after clear; in that state only the key's own
     * date decides.
     */
    private var lastCachedDate: String? = null

    override fun clear() {
        lastCachedDate = null
    }

    // Valid only for keys of the current date, and only while the last cached date is still today.
    override fun isCacheValid(requestKey: RequestKey): Boolean {
        val todayDate = extractDateFromKey(requestKey)
        val currentDate = dateTimeService.getDateFormatted(
            dateTimeService.now(),
            DateTimeService.DATE_PATTERN
        )

        // The comparison is plain string equality, so the extractor must produce exactly the
        // DATE_PATTERN format. If the last item was cached on an earlier day, even a key for today
        // is rejected until onCacheItem records a new date.
        return lastCachedDate?.let { cachedDate ->
            cachedDate == currentDate && todayDate == currentDate
        } ?: (todayDate == currentDate)
    }

    override fun onCacheItem(requestKey: RequestKey) {
        lastCachedDate = extractDateFromKey(requestKey)
    }
}
