/*
 * Forwards hybrid sponsorship, waitlist, random-subscriber and gratitude-message calls to
 * HybridService, running each one inside withContextAndException with Dispatchers.IO. Every method
 * is a single pass-through: the caller's request DTO, if there is one, goes straight to the
 * service, and the service's DTO comes straight back. Error and dispatcher handling is left to
 * withContextAndException, and no method adds a try/catch of its own.
 */
package com.briralin.data.datasource.hybrid

import com.briralin.data.network.WithContextAndException
import com.briralin.data.service.hybrid.HybridService
import com.briralin.data.service.hybrid.dto.HybridGratitudeMessageRequestDto
import com.briralin.data.service.hybrid.dto.HybridGratitudeMessageResponseDto
import com.briralin.data.service.hybrid.dto.HybridRandomSubscriberDto
import com.briralin.data.service.hybrid.dto.HybridSponsorshipScreenDto
import com.briralin.data.service.hybrid.dto.HybridSponsorshipSummaryDto
import com.briralin.data.service.hybrid.dto.HybridWaitlistCountDto
import com.briralin.data.service.hybrid.dto.HybridWaitlistRequestDto
import com.briralin.data.service.hybrid.dto.HybridWaitlistResponseDto
import kotlinx.coroutines.Dispatchers

/**
 * Keeps no mutable state beyond its two injected dependencies, so its methods need no call order
 * and do not affect one another.
 */
internal class HybridRemoteSource(
    private val hybridService: HybridService,
    private val withContextAndException: WithContextAndException
) {

    /**
     * The read calls take no arguments and return the service's DTO as is, with no mapping here.
     */
    suspend fun getHybridSponsorshipScreens(): HybridSponsorshipScreenDto = withContextAndException(Dispatchers.IO) {
        hybridService.getHybridSponsorshipScreens()
    }

    suspend fun getHybridSponsorshipSummary(): HybridSponsorshipSummaryDto = withContextAndException(Dispatchers.IO) {
        hybridService.getHybridSponsorshipSummary()
    }

    suspend fun getRandomSubscriber(): HybridRandomSubscriberDto = withContextAndException(Dispatchers.IO) {
        hybridService.getRandomSubscriber()
    }

    suspend fun getWaitlistCount(): HybridWaitlistCountDto = withContextAndException(Dispatchers.IO) {
        hybridService.getWaitlistCount()
    }

    /**
     * The write calls pass the caller's request DTO to the service unchanged and return the
     * service's response.
     */
    suspend fun joinWaitlist(request: HybridWaitlistRequestDto): HybridWaitlistResponseDto =
        withContextAndException(Dispatchers.IO) {
            hybridService.joinWaitlist(request)
        }

    /**
     * Sends and returns the same DTO type, but the value returned is the one the service gives
     * back, not the request object.
     */
    suspend fun setHybridSponsorshipScreens(request: HybridSponsorshipScreenDto): HybridSponsorshipScreenDto =
        withContextAndException(Dispatchers.IO) {
            hybridService.setHybridSponsorshipScreens(request)
        }

    suspend fun submitGratitudeMessage(request: HybridGratitudeMessageRequestDto): HybridGratitudeMessageResponseDto =
        withContextAndException(Dispatchers.IO) {
            hybridService.submitGratitudeMessage(request)
        }
}
