/*
 * Fronts the paywall's promo-code and subscription endpoints, combining remote sources with a
 * local cache of the applied promo-code response. appliedPromoCode is cold: each collector runs
 * one cache-first lookup, then receives any codes pushed by validatePromoCode. Validation clears
 * that cache, so a later lookup fetches from the remote source again. Purchase validation only
 * maps the purchase data to a request and maps the response back.
 */
package com.briralin.domain.repo.paywall

import com.briralin.core.experiment.feature_flags.HybridPromoCodeFeatureFlag
import com.briralin.data.datasource.paywall.PromoCodesLocalSource
import com.briralin.data.datasource.paywall.PromoCodesRemoteSource
import com.briralin.data.datasource.paywall.SubscriptionsRemoteSource
import com.briralin.domain.mapper.toPromoCode
import com.briralin.domain.mapper.toPromoCodeRequestDto
import com.briralin.domain.mapper.toPurchaseData
import com.briralin.domain.mapper.toValidatePurchaseDto
import com.briralin.domain.model.paywall.PromoCode
import com.briralin.domain.model.paywall.PurchaseData
import com.briralin.domain.model.paywall.ValidatePurchaseData
import com.briralin.model.paywall.Code
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.merge

class PaywallRepository internal constructor(
    private val promoCodesRemoteSource: PromoCodesRemoteSource,
    private val promoCodesLocalSource: PromoCodesLocalSource,
    private val subscriptionsRemoteSource: SubscriptionsRemoteSource,
) {

    var pendingPurchaseIsUpgrade: Boolean = false

    // Emits the applied promo code only when the hybrid flag is on; any failure emits null
    private val appliedPromoCodeFromApi = flow {
        emit(
            if (HybridPromoCodeFeatureFlag.isEnabled()) {
                runCatching { fetchAppliedPromoCode() }.getOrNull()
            } else {
                null
            }
        )
    }

    /**
     * Has no replay or buffer, so a code emitted while nothing collects appliedPromoCode is
     * dropped rather than delivered later.
     */
    private val updatedPromoCode = MutableSharedFlow<PromoCode?>()

    /**
     * Conflation lets a slow collector skip straight to the latest value, for example a validated
     * code that arrives before it has handled the initial null.
     */
    val appliedPromoCode: Flow<PromoCode?> =
        merge(
            appliedPromoCodeFromApi,
            updatedPromoCode,
        ).conflate()

    // Prefers the cached response; a remote response is cached before use
    private suspend fun fetchAppliedPromoCode(): PromoCode? =
        (promoCodesLocalSource.getAppliedPromoCode()
            ?: promoCodesRemoteSource.getAppliedPromoCode()
                ?.also { promoCodesLocalSource.cacheAppliedPromoCode(it) })
            ?.promoCode?.toPromoCode()

    /**
     * Looks a code up without touching the cache or the appliedPromoCode stream.
     */
    suspend fun getPromoCode(
        code: Code,
    ): PromoCode = promoCodesRemoteSource.getPromoCode(
        code.toPromoCodeRequestDto(),
    ).promoCode.toPromoCode()

    suspend fun validatePromoCode(
        code: Code,
    ): PromoCode {
        val response = promoCodesRemoteSource.validate(
            code.toPromoCodeRequestDto(),
        )

        val promo = response.promoCode.toPromoCode()

        // Dropping the cached response makes the next fetchAppliedPromoCode go to the remote
        // source instead of returning the previously applied code.
        promoCodesLocalSource.clearAppliedPromoCodeResponseCache()

        if (HybridPromoCodeFeatureFlag.isEnabled()) updatedPromoCode.emit(promo)
        return promo
    }


    suspend fun validatePurchase(
        purchase: ValidatePurchaseData,
    ): PurchaseData {
        val response = subscriptionsRemoteSource.validate(
            purchase.toValidatePurchaseDto(),
        )
        return response.subscription.purchaseData.toPurchaseData()
    }
}
