package com.briralin.app.feature.home

import com.briralin.app.feature.paywall.auto_discount.AutoApplyPromoCodeResult
import kotlinx.coroutines.flow.FlowCollector

/** Maps each auto-apply result to whether a promo code was applied. */
class TodayFragmentAutoShowPromoCollector<T>(private val collector: FlowCollector<Boolean>) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Any value other than Applied, including null, maps to false.
        return this.collector.emit(value = value is AutoApplyPromoCodeResult.Applied)
    }
}
