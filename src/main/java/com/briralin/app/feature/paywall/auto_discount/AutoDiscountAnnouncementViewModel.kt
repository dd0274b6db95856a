/*
 * Pairs the applied promo code with the subscription it matches, for the announcement. combine
 * emits again whenever the promo code or the subscription list changes. It emits nothing until
 * setSubscriptions has pushed a first non-empty list. Its value is null when there is no code or
 * no matching subscription.
 */
package com.briralin.app.feature.paywall.auto_discount

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briralin.domain.model.paywall.PaywallSubscription
import com.briralin.domain.model.paywall.PromoCode
import com.briralin.domain.model.paywall.getMatchingSubscription
import com.briralin.domain.usecase.paywall.GetAppliedPromoCodeFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class AutoDiscountAnnouncementViewModel(
    getAppliedPromoCodeFlow: GetAppliedPromoCodeFlow
): ViewModel() {
    private val promoCode: Flow<PromoCode?> = getAppliedPromoCodeFlow() // Only the applied promo code is considered
    /**
     * replay = 1 keeps the latest list, so combine and collectors that subscribe later still
     * receive it.
     */
    private val subscriptions: MutableSharedFlow<List<PaywallSubscription>> = MutableSharedFlow(replay = 1) // Set this value from outside

    val promoCodeAndSubscription: Flow<PromoCodeAndSubscription?> = combine(promoCode, subscriptions) { promoCode, subscriptions ->
        promoCode?.let { promoCode ->
            promoCode.getMatchingSubscription(subscriptions)?.let { matchingSubscription ->
                PromoCodeAndSubscription(promoCode, matchingSubscription)
            }
        }
    }

    fun setSubscriptions(subscriptions: List<PaywallSubscription>) {
        // Empty lists are ignored, so the last non-empty list stays in effect.
        if (subscriptions.isNotEmpty()) {
            viewModelScope.launch {
                this@AutoDiscountAnnouncementViewModel.subscriptions.emit(subscriptions)
            }
        }
    }
}
