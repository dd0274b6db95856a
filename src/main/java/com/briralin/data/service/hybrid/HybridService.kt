/*
 * Declares the Retrofit calls for the hybrid sponsorship, gratitude-card and waitlist endpoints.
 * Each call suspends until its JSON response has been converted into a dto from the dto package.
 * Retrofit supplies the implementation, and the interface keeps no state and needs no call order.
 */
package com.briralin.data.service.hybrid

import com.briralin.data.service.hybrid.dto.HybridGratitudeMessageRequestDto
import com.briralin.data.service.hybrid.dto.HybridGratitudeMessageResponseDto
import com.briralin.data.service.hybrid.dto.HybridRandomSubscriberDto
import com.briralin.data.service.hybrid.dto.HybridSponsorshipScreenDto
import com.briralin.data.service.hybrid.dto.HybridSponsorshipSummaryDto
import com.briralin.data.service.hybrid.dto.HybridWaitlistCountDto
import com.briralin.data.service.hybrid.dto.HybridWaitlistRequestDto
import com.briralin.data.service.hybrid.dto.HybridWaitlistResponseDto
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST

interface HybridService {

    /**
     * These paths begin with a slash, so Retrofit resolves them against the host root of the base
     * URL and drops any path the base URL carries.
     */
    @GET("/api/v3/hybrid/sponsorship-screen")
    suspend fun getHybridSponsorshipScreens(): HybridSponsorshipScreenDto

    /**
     * Sends the whole screen dto as the body and returns the server's copy, so the same dto type
     * serves both directions.
     */
    @PATCH("/api/v3/hybrid/sponsorship-screen")
    suspend fun setHybridSponsorshipScreens(@Body body: HybridSponsorshipScreenDto): HybridSponsorshipScreenDto

    @GET("/api/v3/hybrid/summary")
    suspend fun getHybridSponsorshipSummary(): HybridSponsorshipSummaryDto

    @GET("/api/v3/hybrid/subscriber/random")
    suspend fun getRandomSubscriber(): HybridRandomSubscriberDto

    @POST("/api/v3/hybrid/gratitude-card")
    suspend fun submitGratitudeMessage(@Body hybridGratitudeMessageRequestDto: HybridGratitudeMessageRequestDto): HybridGratitudeMessageResponseDto

    @POST("/api/v3/hybrid/waitlist/join")
    suspend fun joinWaitlist(@Body hybridWaitlistRequestDto: HybridWaitlistRequestDto): HybridWaitlistResponseDto

    @GET("/api/v3/hybrid/waitlist/count")
    suspend fun getWaitlistCount(): HybridWaitlistCountDto
}
