/*
 * Adds a prefix to promo codes outside production builds: "SPRING" becomes "TESTSPRING" when
 * isProduction is false, and stays "SPRING" in production.
 */
package com.briralin.domain.usecase.paywall

import com.briralin.util.accessor.BuildConfigAccessor

class NormalizePromoCodeForEnvironment(
    private val buildConfigAccessor: BuildConfigAccessor,
) {
    private companion object {
        const val DEV_PROMO_CODE_PREFIX = "TEST"
    }

    operator fun invoke(promoCode: String): String {
        if (buildConfigAccessor.isProduction) return promoCode
        return "$DEV_PROMO_CODE_PREFIX$promoCode"
    }
}
