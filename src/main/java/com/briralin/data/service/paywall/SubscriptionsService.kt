/*
 * Retrofit endpoint that posts a purchase for validation and suspends until a
 * SubscriptionResponseDto comes back.
 */
package com.briralin.data.service.paywall

import com.briralin.data.service.paywall.dto.SubscriptionResponseDto
import com.briralin.data.service.paywall.dto.ValidatePurchaseDto

import retrofit2.http.Body
import retrofit2.http.POST

interface SubscriptionsService {
    /**
     * The leading slash makes Retrofit resolve this path from the host root, ignoring any path in
     * the base URL.
     */
    @POST("/api/v3/subscriptions/iap/validate")
    suspend fun validate(@Body validatePurchaseDto: ValidatePurchaseDto): SubscriptionResponseDto
}
