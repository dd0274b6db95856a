/*
 * Holds the applied promo code response in a single-slot, in-memory cache that stays valid for
 * five minutes by the injected DateTimeService clock. Callers store the response with
 * cacheAppliedPromoCode and read it with getAppliedPromoCode. Clearing empties the cache and then
 * emits on onInvalidateCachedPromoCode. Clearing can come from a direct call or from the cache
 * manager's clear-all command registered at construction.
 */
package com.briralin.data.datasource.paywall

import com.briralin.data.datasource.LocalSourceCacheManager
import com.briralin.data.service.paywall.dto.PromoCodeResponseDto
import com.briralin.util.request_efficiency.cache.ResponseCache
import com.briralin.util.request_efficiency.cache.behavior.SingleResponseMemoryCacheBehavior
import com.briralin.util.request_efficiency.cache.validation.CacheValidationRule
import com.briralin.util.request_efficiency.cache.validation.TtlCacheValidationRule
import com.briralin.util.service.DateTimeService

import java.time.OffsetDateTime

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

internal class PromoCodesLocalSource(
    private val dateTimeService: DateTimeService,
    cacheManager: LocalSourceCacheManager,
) {
    init {
        // The lambda runs only when the manager invokes it, which is after construction, so it can
        // use members declared further down.
        cacheManager.registerLocalSourceClearCommand { clearEntireCache() }
    }

    private suspend fun clearEntireCache() {
        clearAppliedPromoCodeResponseCache()
    }

    /**
     * Associate cache as user session scoped and expired after the given interval.
     */
    private fun <RequestKey : Any> createUserSessionCacheValidationRule(
        ttlMillis: Long,
    ): CacheValidationRule<RequestKey> {
        // The rule gets a time provider rather than a fixed timestamp: the lambda reads now from
        // dateTimeService and converts it to milliseconds.
        return TtlCacheValidationRule(
            ttlMillis,
        ) {
            val time: OffsetDateTime = dateTimeService.now()
            dateTimeService.getDateInMillis(time)
        }
    }

    /**
     * Created with no replay and no buffer, so emit suspends until current collectors take the
     * value, and an emit with no collector is simply dropped.
     */
    private val _onInvalidateCachedPromoCode = MutableSharedFlow<Unit>()
    val onInvalidateCachedPromoCode: Flow<Unit> = _onInvalidateCachedPromoCode.asSharedFlow()


    /**
     * Unit is the only key used, so this cache holds at most one response; because it is lazy,
     * clearing before first use just builds an empty cache.
     */
    private val appliedPromoCodeResponseCache: ResponseCache<Unit, PromoCodeResponseDto> by lazy {
        ResponseCache(
            cacheBehavior = SingleResponseMemoryCacheBehavior(),
            cacheValidationRule =
                createUserSessionCacheValidationRule(
                    ttlMillis = APPLIED_PROMO_CODE_CACHE_TTL_MILLIS,
                ),
        )
    }

    suspend fun cacheAppliedPromoCode(promoCodeResponseDto: PromoCodeResponseDto) {
        appliedPromoCodeResponseCache.cacheResponse(Unit, promoCodeResponseDto)
    }

    suspend fun clearAppliedPromoCodeResponseCache() {
        appliedPromoCodeResponseCache.clear()
        // Emitted after clear(), so a collector that reacts by reading getAppliedPromoCode no
        // longer gets the old cached value.
        _onInvalidateCachedPromoCode.emit(Unit)
    }

    suspend fun getAppliedPromoCode(): PromoCodeResponseDto? {
        return appliedPromoCodeResponseCache.getFromCache(Unit)
    }

    companion object {
        /**
         * 5 * 60 * 1000 = 300000 ms, which is five minutes.
         */
        private const val APPLIED_PROMO_CODE_CACHE_TTL_MILLIS = 5 * 60 * 1000L
    }
}
