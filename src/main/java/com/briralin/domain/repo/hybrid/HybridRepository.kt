package com.briralin.domain.repo.hybrid

import com.briralin.data.datasource.hybrid.HybridRemoteSource
import com.briralin.domain.model.hybrid.HybridGratitudeMessageRequest
import com.briralin.domain.model.hybrid.HybridGratitudeMessageResponse
import com.briralin.domain.model.hybrid.HybridRandomSubscriber
import com.briralin.domain.model.hybrid.HybridSponsorshipScreen
import com.briralin.domain.model.hybrid.HybridSponsorshipSummary
import com.briralin.domain.model.hybrid.HybridWaitlistCount
import com.briralin.domain.model.hybrid.HybridWaitlistRequest
import com.briralin.domain.model.hybrid.HybridWaitlistResponse
import com.briralin.domain.model.hybrid.toDto
import com.briralin.domain.model.hybrid.toModel

/**
 * Wraps the remote source so callers deal only in domain models; the constructor is internal, so
 * code outside this module cannot build one.
 */
class HybridRepository internal constructor(
    private val remoteSource: HybridRemoteSource
) {
    /**
     * Each read makes one suspending remote call and maps the reply with toModel, without caching
     * or catching, so remote exceptions reach the caller.
     */
    suspend fun getHybridRandomSubscriber(): HybridRandomSubscriber {
        return remoteSource.getRandomSubscriber().toModel()
    }

    suspend fun getHybridSponsorshipScreens(): HybridSponsorshipScreen {
        return remoteSource.getHybridSponsorshipScreens().toModel()
    }

    suspend fun getHybridSponsorshipSummary(): HybridSponsorshipSummary {
        return remoteSource.getHybridSponsorshipSummary().toModel()
    }

    suspend fun getWaitlistCount(): HybridWaitlistCount {
        return remoteSource.getWaitlistCount().toModel()
    }

    /**
     * Wraps the user id in a domain request, converts it with toDto for the call, then maps the
     * reply back.
     */
    suspend fun joinWaitlist(userId: String): HybridWaitlistResponse {
        return remoteSource.joinWaitlist(
            HybridWaitlistRequest(
                userId = userId
            ).toDto()
        ).toModel()
    }

    /**
     * Returns the screen as mapped from the remote reply, not the argument that was sent.
     */
    suspend fun setHybridSponsorshipScreens(sponsorshipScreen: HybridSponsorshipScreen): HybridSponsorshipScreen {
        return remoteSource.setHybridSponsorshipScreens(sponsorshipScreen.toDto()).toModel()
    }

    /**
     * Follows the same request path as joinWaitlist, with the message text as the only field.
     */
    suspend fun submitGratitudeMessage(message: String): HybridGratitudeMessageResponse {
        return remoteSource.submitGratitudeMessage(
            HybridGratitudeMessageRequest(
                message = message
            ).toDto()
        ).toModel()
    }
}
