/*
 * Promo screen request for a promo code, marked applied or not (false by default).
 */
package com.briralin.app.feature.home

import androidx.compose.runtime.internal.StabilityInferred
import com.briralin.domain.model.paywall.PromoCode

@StabilityInferred(parameters = 0)
data class PromoScreen(val promoCode: PromoCode, val isCodeApplied: Boolean = false) :
  ScreenType(ScreenPriority.PROMO_CODE_PRIORITY)
