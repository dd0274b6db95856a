/*
 * Keeps local cached copies of daily worship responses (info, widget, tree stats, user stats and
 * user sessions), each in its own lazily built ResponseCache with a storage behavior and
 * validation rule chosen for that data type. Callers store results with the cache methods and read
 * them back by request key with the get methods. The widget is the only type read through two
 * separate caches by hand: writes go to the file cache, and reads check a date-validated memory
 * cache first. The tree stats, user stats and user sessions caches share a one-minute TTL rule and
 * are cleared together, and the registered clear command clears all six caches.
 */
package com.briralin.data.datasource.dailyworship

import android.content.Context
import com.briralin.data.datasource.LocalSourceCacheManager
import com.briralin.model.dailyworship.DailyWorshipWidget
import com.briralin.model.modularized_daily_worship.DailyWorshipInfo
import com.briralin.model.modularized_daily_worship.DailyWorshipTreeStats
import com.briralin.model.modularized_daily_worship.DailyWorshipUserSession
import com.briralin.model.modularized_daily_worship.DailyWorshipUserStats
import com.briralin.util.request_efficiency.cache.CompositeResponseCache
import com.briralin.util.request_efficiency.cache.ResponseCache
import com.briralin.util.request_efficiency.cache.behavior.MultipleResponseFileCacheBehavior
import com.briralin.util.request_efficiency.cache.behavior.MultipleResponseMemoryCacheBehavior
import com.briralin.util.request_efficiency.cache.behavior.SingleResponseFileCacheBehavior
import com.briralin.util.request_efficiency.cache.behavior.SingleResponseMemoryCacheBehavior
import com.briralin.util.request_efficiency.cache.validation.CacheValidationRule
import com.briralin.util.request_efficiency.cache.validation.DateBasedCacheValidationRule
import com.briralin.util.request_efficiency.cache.validation.ForceInvalidCacheValidationRule
import com.briralin.util.request_efficiency.cache.validation.TtlCacheValidationRule
import com.briralin.util.request_efficiency.cache.validation.WhileAppAliveCacheValidationRule
import com.briralin.util.service.DateTimeService
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * cacheManager is used only in init to register the clear command and is not kept as a property.
 */
class DailyWorshipLocalSource(
    private val context: Context,
    private val dateTimeService: DateTimeService,
    private val moshi: Moshi,
    cacheManager: LocalSourceCacheManager
) {
    companion object {
        /**
         * 1000 ms × 60 = 60,000 ms, so entries under this TTL last one minute.
         */
        private const val USER_SESSION_CACHE_TTL_MILLIS = 1000L * 60
    }

    init {
        // The lambda calls the suspend clearEntireCache, so the registered command must run from a
        // coroutine context.
        cacheManager.registerLocalSourceClearCommand {
            clearEntireCache()
        }
    }

    // Memory cache keyed by the request's date
    private val dailyWorshipWidgetMemoryResponseCache: ResponseCache<GetDailyWorshipWidgetRequestKey, DailyWorshipWidget> by lazy {
        // The key lambda tells DateBasedCacheValidationRule which date each key belongs to,
        // checked against dateTimeService; this cache holds multiple keys.
        ResponseCache(
            MultipleResponseMemoryCacheBehavior(),
            DateBasedCacheValidationRule(dateTimeService) { key: GetDailyWorshipWidgetRequestKey -> key.date }
        )
    }

    private val dailyWorshipWidgetFileResponseCache: ResponseCache<GetDailyWorshipWidgetRequestKey, DailyWorshipWidget> by lazy {
        // Only cacheDailyWorshipWidget writes here, under the name daily_worship_widget with moshi
        // serialization; getDailyWorshipWidget reads it when the memory cache misses.
        ResponseCache(
            SingleResponseFileCacheBehavior(
                context,
                GetDailyWorshipWidgetRequestKey::class.java,
                DailyWorshipWidget::class.java,
                "daily_worship_widget",
                moshi
            ),
            ForceInvalidCacheValidationRule()
        )
    }

    private val dailyWorshipInfoResponseCache: ResponseCache<GetDailyWorshipInfoRequestKey, DailyWorshipInfo> by lazy {
        // Both layers sit behind one CompositeResponseCache, so caching, reading and clearing info
        // each take a single call; the file layer stores multiple keys under daily_worship_info.
        CompositeResponseCache(
            ResponseCache(SingleResponseMemoryCacheBehavior(), WhileAppAliveCacheValidationRule()),
            ResponseCache(
                MultipleResponseFileCacheBehavior(
                    context,
                    GetDailyWorshipInfoRequestKey::class.java,
                    DailyWorshipInfo::class.java,
                    "daily_worship_info",
                    moshi
                ),
                ForceInvalidCacheValidationRule()
            )
        )
    }

    private val dailyWorshipTreeStatsResponseCache: ResponseCache<GetDailyWorshipTreeStatsRequestKey, DailyWorshipTreeStats> by lazy {
        // Unlike user sessions, tree stats have no file layer; validity comes only from the
        // one-minute TTL rule.
        ResponseCache(SingleResponseMemoryCacheBehavior(), createUserSessionCacheValidationRule())
    }

    private val dailyWorshipUserStatsResponseCache: ResponseCache<GetDailyWorshipUserStatsRequestKey, DailyWorshipUserStats> by lazy {
        ResponseCache(SingleResponseMemoryCacheBehavior(), createUserSessionCacheValidationRule())
    }

    private val dailyWorshipUserSessionsResponseCache: ResponseCache<GetDailyWorshipUserSessionsRequestKey, List<DailyWorshipUserSession>> by lazy {
        CompositeResponseCache(
            ResponseCache(SingleResponseMemoryCacheBehavior(), createUserSessionCacheValidationRule()),
            ResponseCache(
                MultipleResponseFileCacheBehavior(
                    context,
                    GetDailyWorshipUserSessionsRequestKey::class.java,
                    Types.newParameterizedType(List::class.java, DailyWorshipUserSession::class.java),
                    "daily_worship_user_sessions",
                    moshi
                ),
                ForceInvalidCacheValidationRule()
            )
        )
    }

    /**
     * Reading each lazy property creates that cache if it was never used, so clearing may build a
     * cache just to empty it; with clearCachedUserSessionResponses this reaches all six caches.
     */
    private suspend fun clearEntireCache() {
        dailyWorshipInfoResponseCache.clear()
        dailyWorshipWidgetMemoryResponseCache.clear()
        dailyWorshipWidgetFileResponseCache.clear()
        clearCachedUserSessionResponses()
    }

    /**
     * Generic over RequestKey so one factory serves three caches with different key types; each
     * call builds a separate rule instance, and the lambda supplies the current time in millis
     * from dateTimeService.
     */
    private fun <RequestKey : Any> createUserSessionCacheValidationRule(): CacheValidationRule<RequestKey> =
        TtlCacheValidationRule(USER_SESSION_CACHE_TTL_MILLIS) {
            val time = dateTimeService.now()
            dateTimeService.getDateInMillis(time)
        }

    suspend fun cacheDailyWorshipInfo(
        requestKey: GetDailyWorshipInfoRequestKey,
        dailyWorshipInfo: DailyWorshipInfo
    ) {
        dailyWorshipInfoResponseCache.cacheResponse(requestKey, dailyWorshipInfo)
    }

    suspend fun cacheDailyWorshipTreeStats(
        requestKey: GetDailyWorshipTreeStatsRequestKey,
        treeStats: DailyWorshipTreeStats
    ) {
        dailyWorshipTreeStatsResponseCache.cacheResponse(requestKey, treeStats)
    }

    suspend fun cacheDailyWorshipUserSessions(
        requestKey: GetDailyWorshipUserSessionsRequestKey,
        userSessions: List<DailyWorshipUserSession>
    ) {
        dailyWorshipUserSessionsResponseCache.cacheResponse(requestKey, userSessions)
    }

    suspend fun cacheDailyWorshipUserStats(
        requestKey: GetDailyWorshipUserStatsRequestKey,
        userStats: DailyWorshipUserStats
    ) {
        dailyWorshipUserStatsResponseCache.cacheResponse(requestKey, userStats)
    }

    suspend fun cacheDailyWorshipWidget(
        requestKey: GetDailyWorshipWidgetRequestKey,
        widget: DailyWorshipWidget
    ) {
        // Writes only the file cache; the memory cache gets this widget once getDailyWorshipWidget
        // misses in memory and hits the file cache for the same key.
        dailyWorshipWidgetFileResponseCache.cacheResponse(requestKey, widget)
    }

    suspend fun clearCachedDailyWorshipInfo() {
        dailyWorshipInfoResponseCache.clear()
    }

    /**
     * Clears only the three caches built with the TTL rule, leaving info and widget entries in
     * place.
     */
    suspend fun clearCachedUserSessionResponses() {
        dailyWorshipUserSessionsResponseCache.clear()
        dailyWorshipTreeStatsResponseCache.clear()
        dailyWorshipUserStatsResponseCache.clear()
    }

    /**
     * Returns whatever getFromCache yields for this key; the return type is inferred from that
     * call.
     */
    suspend fun getDailyWorshipInfo(requestKey: GetDailyWorshipInfoRequestKey) =
        dailyWorshipInfoResponseCache.getFromCache(requestKey)

    suspend fun getDailyWorshipTreeStats(requestKey: GetDailyWorshipTreeStatsRequestKey) =
        dailyWorshipTreeStatsResponseCache.getFromCache(requestKey)

    suspend fun getDailyWorshipUserSessions(requestKey: GetDailyWorshipUserSessionsRequestKey) =
        dailyWorshipUserSessionsResponseCache.getFromCache(requestKey)

    suspend fun getDailyWorshipUserStats(requestKey: GetDailyWorshipUserStatsRequestKey) =
        dailyWorshipUserStatsResponseCache.getFromCache(requestKey)

    // Memory first; a file hit is copied into the memory cache
    suspend fun getDailyWorshipWidget(requestKey: GetDailyWorshipWidgetRequestKey) =
        dailyWorshipWidgetMemoryResponseCache.getFromCache(requestKey)
            ?: dailyWorshipWidgetFileResponseCache.getFromCache(requestKey)?.also { widget ->
                dailyWorshipWidgetMemoryResponseCache.cacheResponse(requestKey, widget)
            }
}
