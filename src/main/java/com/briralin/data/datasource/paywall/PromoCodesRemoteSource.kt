/*
 * Wraps the promo code network calls, running each one on Dispatchers.IO through
 * withContextAndException. Fetching the applied promo code goes through a RequestJoiner, while
 * getPromoCode and validate call the service directly on every call.
 */
package com.briralin.data.datasource.paywall

import com.briralin.data.network.WithContextAndException
import com.briralin.data.service.paywall.PromoCodesService
import com.briralin.data.service.paywall.dto.PromoCodeRequestDto
import com.briralin.data.service.paywall.dto.PromoCodeResponseDto
import com.briralin.util.request_efficiency.RequestJoiner

import kotlinx.coroutines.Dispatchers

class PromoCodesRemoteSource internal constructor(
    internal val promoCodesService: PromoCodesService,
    private val withContextAndException: WithContextAndException,
) {
    private val appliedPromoCodeRequestJoiner: RequestJoiner<Unit, PromoCodeResponseDto> by
        lazy {
            RequestJoiner()
        }

    suspend fun getAppliedPromoCode(): PromoCodeResponseDto? =
        withContextAndException(Dispatchers.IO) {
            // Every call passes the same Unit key, so RequestJoiner treats all applied-code
            // fetches as one request.
            appliedPromoCodeRequestJoiner.doRequest(Unit) {
                promoCodesService.getAppliedPromoCode()
            }
        }

    suspend fun getPromoCode(request: PromoCodeRequestDto): PromoCodeResponseDto {
        return withContextAndException(Dispatchers.IO) {
            promoCodesService.getPromoCode(request)
        }
    }

    suspend fun validate(request: PromoCodeRequestDto): PromoCodeResponseDto {
        return withContextAndException(Dispatchers.IO) {
            promoCodesService.validate(request)
        }
    }

}
