/*
 * Keeps a referral-leaderboard response in an in-memory cache whose validation rule is tied to the
 * app staying alive. Every read and write uses the same singleton key. When nothing valid is held,
 * the cache yields null to callers.
 */
package com.briralin.data.datasource.evangelism

import com.briralin.data.datasource.LocalSourceCacheManager
import com.briralin.data.service.user.dto.ReferralLeaderboardResponseDto
import com.briralin.util.request_efficiency.cache.ResponseCache
import com.briralin.util.request_efficiency.cache.behavior.SingleResponseMemoryCacheBehavior
import com.briralin.util.request_efficiency.cache.validation.WhileAppAliveCacheValidationRule

class EvangelismLocalSource(
    cacheManager: LocalSourceCacheManager,
) {
    /**
     * Built on first access. A clear command that runs before anything was cached creates the
     * cache and then empties it.
     */
    private val referralLeaderboardResponseCache: ResponseCache<GetReferralLeaderboardRequestKey, ReferralLeaderboardResponseDto> by lazy {
        ResponseCache<GetReferralLeaderboardRequestKey, ReferralLeaderboardResponseDto>(
            cacheBehavior = SingleResponseMemoryCacheBehavior(),
            cacheValidationRule = WhileAppAliveCacheValidationRule()
        )
    }

    init {
        // Lets the shared cache manager wipe this cache. The registered lambda holds this instance
        // for as long as the manager keeps it.
        cacheManager.registerLocalSourceClearCommand { clearEntireCache() }
    }

    private suspend fun clearEntireCache() {
        referralLeaderboardResponseCache.clear()
    }

    suspend fun cacheReferralLeaderboard(response: ReferralLeaderboardResponseDto) {
        referralLeaderboardResponseCache.cacheResponse(
            requestKey = GetReferralLeaderboardRequestKey,
            response = response
        )
    }

    /**
     * Null means no cached response is available, so callers have to fetch the leaderboard
     * elsewhere.
     */
    suspend fun getReferralLeaderboard(): ReferralLeaderboardResponseDto? =
        referralLeaderboardResponseCache.getFromCache(GetReferralLeaderboardRequestKey)
}
