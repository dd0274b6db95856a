/*
 * Sends a purchase to SubscriptionsService for validation on Dispatchers.IO through
 * withContextAndException and returns the service's subscription response.
 */
package com.briralin.data.datasource.paywall

import com.briralin.data.network.WithContextAndException
import com.briralin.data.service.paywall.SubscriptionsService
import com.briralin.data.service.paywall.dto.SubscriptionResponseDto
import com.briralin.data.service.paywall.dto.ValidatePurchaseDto

import kotlinx.coroutines.Dispatchers

class SubscriptionsRemoteSource internal constructor(
    private val subscriptionsService: SubscriptionsService,
    private val withContextAndException: WithContextAndException,
) {
    /**
     * There is no request joining here, so every call reaches the service.
     */
    suspend fun validate(purchase: ValidatePurchaseDto): SubscriptionResponseDto =
        withContextAndException(Dispatchers.IO) {
            subscriptionsService.validate(purchase)
        }
}
